/*
 * Produces the two navigation actions that leave the contact list: one adds a new farmer and one
 * opens a farmer's detail. The class cannot be instantiated, so callers use the companion
 * factories. These wrap their arguments in private data classes whose arguments getter packs them
 * into a Bundle under the keys the destination reads.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

class ContactListFragmentDirections private constructor() {

    private data class ActionContactListToAddNewFarmer(
        val isFinancedDc: Boolean,
        val phoneNumber: String?,
        val name: String?,
        val skipFarmerDetail: Boolean
    ) : NavDirections {
        override val actionId = ResourceIds.action_contact_list_to_add_new_farmer

        /**
         * A fresh Bundle is built on every read, so changes made to a returned Bundle do not
         * affect this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("name", this.name)
                result.putBoolean("skipFarmerDetail", this.skipFarmerDetail)
                return result
            }
    }

    private data class ActionContactListToFarmerDetail(
        val farmerId: Long,
        val authId: String,
        val welreVikFlow: Boolean,
        val isFinancedDc: Boolean,
        val isNonFinancedFarmer: Boolean,
        val isFinancedFarmer: Boolean
    ) : NavDirections {
        override val actionId = ResourceIds.action_contact_list_to_farmer_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("auth_id", this.authId)
                // welreVikFlow is stored under the key credit_portfolio_flow, so the receiving
                // side must read that key, not the property name.
                result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
                result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
                return result
            }
    }

    companion object {
        /**
         * Unlike the other flags, isNonFinancedFarmer defaults to true, so a call with only
         * farmerId and authId marks the farmer as non-financed.
         */
        fun actionToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false
        ): NavDirections =
            ActionContactListToFarmerDetail(
                farmerId,
                authId,
                welreVikFlow,
                isFinancedDc,
                isNonFinancedFarmer,
                isFinancedFarmer
            )

        /**
         * phoneNumber and name default to empty strings, but an explicit null is still accepted
         * and put into the Bundle as null.
         */
        fun actionToAddNewFarmer(
            isFinancedDc: Boolean = false,
            phoneNumber: String? = "",
            name: String? = "",
            skipFarmerDetail: Boolean = false
        ): NavDirections =
            ActionContactListToAddNewFarmer(isFinancedDc, phoneNumber, name, skipFarmerDetail)
    }
}
