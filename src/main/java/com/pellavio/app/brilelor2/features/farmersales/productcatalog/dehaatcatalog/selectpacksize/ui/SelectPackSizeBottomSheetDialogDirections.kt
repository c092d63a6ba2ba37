/*
 * Describes the navigation action from the pack-size dialog back to the product catalog. Its three
 * values are packed into a Bundle under fixed key names that the destination reads back.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pellavio.app.brilelor2.ResourceIds

abstract class SelectPackSizeBottomSheetDialogDirections private constructor() {
    private data class ActionToProductCatalog(
        val isNewProductAdded: Boolean,
        val fromSearchedProductsScreen: Boolean,
        val productId: Int
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_product_catalog

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so no two callers share one
                // instance.
                val bundle = Bundle()
                bundle.putBoolean("isNewProductAdded", this.isNewProductAdded)
                bundle.putBoolean("fromSearchedProductsScreen", this.fromSearchedProductsScreen)
                bundle.putInt("productId", this.productId)
                return bundle
            }
    }

    companion object {
        /**
         * Callers pass only what differs from the defaults. For example, isNewProductAdded = true
         * yields false and 0 for the other two keys.
         */
        fun actionToProductCatalog(
            isNewProductAdded: Boolean = false,
            fromSearchedProductsScreen: Boolean = false,
            productId: Int = 0
        ): NavDirections {
            return ActionToProductCatalog(isNewProductAdded, fromSearchedProductsScreen, productId)
        }
    }
}
