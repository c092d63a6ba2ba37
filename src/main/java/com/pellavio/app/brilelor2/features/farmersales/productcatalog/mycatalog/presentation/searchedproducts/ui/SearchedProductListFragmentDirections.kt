/*
 * Builds navigation directions to the product catalog list. A companion factory with default
 * arguments returns a private data class that implements NavDirections. That class carries a fixed
 * action id and turns its three values into an arguments Bundle.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

class SearchedProductListFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults are false, false and 0, so callers pass only what they need.
     */
    fun toProductCatalogListFragment(
      isNewProductAdded: Boolean = false,
      fromSearchedProductsScreen: Boolean = false,
      productId: Int = 0,
    ): NavDirections = ToProductCatalogListFragment(
      isNewProductAdded, 
      fromSearchedProductsScreen, 
      productId)

  }

  /**
   * Being a data class, two instances with the same three values compare equal.
   */
  private data class ToProductCatalogListFragment(
    private val isNewProductAdded: Boolean,
    private val fromSearchedProductsScreen: Boolean,
    private val productId: Int,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.to_product_catalog_list_fragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing one returned bundle does not affect
        // later reads.
        val result = Bundle()
        result.putBoolean("isNewProductAdded", this.isNewProductAdded)
        result.putBoolean("fromSearchedProductsScreen", this.fromSearchedProductsScreen)
        result.putInt("productId", this.productId)
        return result
      }
  }
}
