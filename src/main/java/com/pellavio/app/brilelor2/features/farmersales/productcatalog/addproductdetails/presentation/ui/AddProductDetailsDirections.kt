/*
 * Builds the Navigation NavDirections objects that leave the add product details screen: one for
 * the add image step, one for the brand list and one for the product catalog. Callers only use the
 * companion factory functions, because the private constructor blocks instances of the outer
 * class. Two factories wrap their arguments in private data classes, which give the action id and
 * pack the values into a Bundle whenever it is read. The brand list action has no arguments, so it
 * uses ActionOnlyNavDirections.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

abstract class AddProductDetailsDirections private constructor() {

    companion object {
        /**
         * productName and entityId are required, while brandName may be left out and then travels
         * as null.
         */
        fun actionToAddImage(
            productName: String,
            entityId: String,
            brandName: String? = null
        ): NavDirections {
            return ActionToAddImage(
                productName,
                entityId,
                brandName
            )
        }

        fun actionToBrandList(): NavDirections {
            // With no arguments to pass, the library class is enough and yields an empty Bundle.
            return ActionOnlyNavDirections(ResourceIds.action_to_brand_list)
        }

        /**
         * A bare call sends false, false and 0, so a productId of 0 means no id was given.
         */
        fun actionToProductCatalog(
            isNewProductAdded: Boolean = false,
            fromSearchedProductsScreen: Boolean = false,
            productId: Int = 0
        ): NavDirections {
            return ActionToProductCatalog(
                isNewProductAdded,
                fromSearchedProductsScreen,
                productId
            )
        }
    }

    /**
     * Being a data class, two of these with equal arguments compare equal.
     */
    private data class ActionToAddImage(
        private val productName: String,
        private val entityId: String,
        private val brandName: String?
    ) : NavDirections {
        override val actionId: Int
            get() = ResourceIds.action_to_add_image

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, under plain string keys that the
                // receiving side has to read by the same names.
                val result = Bundle()
                result.putString("productName", this.productName)
                // putString accepts null, so the brandName key is still written when no brand was
                // chosen.
                result.putString("brandName", this.brandName)
                result.putString("entityId", this.entityId)
                return result
            }
    }

    private data class ActionToProductCatalog(
        private val isNewProductAdded: Boolean,
        private val fromSearchedProductsScreen: Boolean,
        private val productId: Int
    ) : NavDirections {
        override val actionId: Int
            get() = ResourceIds.action_to_product_catalog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNewProductAdded", this.isNewProductAdded)
                result.putBoolean("fromSearchedProductsScreen", this.fromSearchedProductsScreen)
                result.putInt("productId", this.productId)
                return result
            }
    }
}
