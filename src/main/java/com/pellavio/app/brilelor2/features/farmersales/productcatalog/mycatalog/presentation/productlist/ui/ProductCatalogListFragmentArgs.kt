/*
 * Rebuilds the catalog list's arguments from a navigation Bundle in which every key is optional,
 * so an empty Bundle gives false, false and 0.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments the product catalog list is opened with; each one is readable by the screen.
 */
data class ProductCatalogListFragmentArgs(
    val isNewProductAdded : Boolean = false,
    val fromSearchedProductsScreen : Boolean = false,
    val productId : Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCatalogListFragmentArgs {
            bundle.setClassLoader(ProductCatalogListFragmentArgs::class.java.classLoader)

            return ProductCatalogListFragmentArgs(
                isNewProductAdded = if (bundle.containsKey("isNewProductAdded")) bundle.getBoolean("isNewProductAdded") else false,
                fromSearchedProductsScreen = if (bundle.containsKey("fromSearchedProductsScreen")) bundle.getBoolean("fromSearchedProductsScreen") else false,
                productId = if (bundle.containsKey("productId")) bundle.getInt("productId") else 0
                )
        }
    }
}
