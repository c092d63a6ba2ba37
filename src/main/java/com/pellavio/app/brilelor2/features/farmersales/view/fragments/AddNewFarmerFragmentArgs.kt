/*
 * Rebuilds the add-farmer screen's four navigation arguments from a Bundle. Each key is read only
 * when it is present and otherwise falls back to a default, so a Bundle missing any key still
 * yields a complete instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddNewFarmerFragmentArgs(
    val isFinancedDc: Boolean,
    val phoneNumber: String?,
    val name: String?,
    val skipFarmerDetail: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewFarmerFragmentArgs {
            bundle.setClassLoader(AddNewFarmerFragmentArgs::class.java.classLoader)
            // An absent boolean key defaults to false here and for skipFarmerDetail.
            val isFinancedDc: Boolean = if (bundle.containsKey("isFinancedDc")) {
                bundle.getBoolean("isFinancedDc")
            } else {
                false
            }
            // A key that is present but holds null yields null, while an absent key yields an
            // empty string; name follows the same rule.
            val phoneNumber: String? = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
            } else {
                ""
            }
            val name: String? = if (bundle.containsKey("name")) {
                bundle.getString("name")
            } else {
                ""
            }
            val skipFarmerDetail: Boolean = if (bundle.containsKey("skipFarmerDetail")) {
                bundle.getBoolean("skipFarmerDetail")
            } else {
                false
            }
            return AddNewFarmerFragmentArgs(
                isFinancedDc,
                phoneNumber,
                name,
                skipFarmerDetail
            )
        }
    }
}
