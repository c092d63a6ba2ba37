/*
 * Rebuilds the price-change dialog's arguments from a navigation Bundle. The product is required
 * and must be non-null. The flag for arriving from the reasons screen and the order id fall back
 * to false and 0 when their keys are absent.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import java.io.Serializable

data class ModifyPriceDialogArgs(
    val product: CatalogProductViewData,
    val fromReasonsScreen: Boolean = false,
    val orderId: Long = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModifyPriceDialogArgs {
            val __product: CatalogProductViewData?
            bundle.setClassLoader(ModifyPriceDialogArgs::class.java.classLoader)
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java) || Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
                    __product = bundle.get("product") as CatalogProductViewData?
                } else {
                    throw UnsupportedOperationException(CatalogProductViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check, yet fails here
            // with IllegalArgumentException.
            requireNotNull(__product) { "Argument \"product\" is marked as non-null but was passed a null value." }

            return ModifyPriceDialogArgs(
                product = __product,
                fromReasonsScreen = if (bundle.containsKey("fromReasonsScreen"))
                    bundle.getBoolean("fromReasonsScreen") else false,
                orderId = if (bundle.containsKey("orderId")) bundle.getLong("orderId") else 0
            )
        }
    }
}
