/*
 * Rebuilds the success dialog's arguments from a navigation Bundle whose only entry is a required,
 * non-null product; a missing key and a stored null both end in IllegalArgumentException.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import java.io.Serializable

data class ModifyPriceSuccessDialogArgs(
    val product: CatalogProductViewData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModifyPriceSuccessDialogArgs {
            val __product : CatalogProductViewData?
            bundle.setClassLoader(ModifyPriceSuccessDialogArgs::class.java.classLoader)
            if (bundle.containsKey("product")) {
                // This check depends only on the class, so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java) || Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
                    // A value of another type stored under the key fails this cast with
                    // ClassCastException.
                    __product = bundle.get("product") as CatalogProductViewData?
                } else {
                    throw UnsupportedOperationException(CatalogProductViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            requireNotNull(__product) { "Argument \"product\" is marked as non-null but was passed a null value." }

            return ModifyPriceSuccessDialogArgs(
                product = __product
                )
        }
    }
}
