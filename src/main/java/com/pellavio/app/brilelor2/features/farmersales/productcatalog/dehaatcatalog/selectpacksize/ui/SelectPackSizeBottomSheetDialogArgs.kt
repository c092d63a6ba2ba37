/*
 * Rebuilds the pack-size dialog's typed argument from a navigation Bundle. fromBundle reads the
 * required "product" entry and checks that its type can be stored in a Bundle. A missing or null
 * entry throws instead of returning.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView

import java.io.Serializable

data class SelectPackSizeBottomSheetDialogArgs(
    val product: BrilelorCatalogProductView
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPackSizeBottomSheetDialogArgs {
            var product: BrilelorCatalogProductView?
            bundle.setClassLoader(SelectPackSizeBottomSheetDialogArgs::class.java.getClassLoader())
            if (bundle.containsKey("product")) {
                if (!Parcelable::class.java.isAssignableFrom(BrilelorCatalogProductView::class.java)
                    && !Serializable::class.java.isAssignableFrom(BrilelorCatalogProductView::class.java)
                ) {
                    throw UnsupportedOperationException("${BrilelorCatalogProductView::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get is untyped, so the value is cast. A key that is present but holds
                // null reaches the null check below.
                product = bundle.get("product") as BrilelorCatalogProductView?
                if (product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return SelectPackSizeBottomSheetDialogArgs(product)
        }
    }
}
