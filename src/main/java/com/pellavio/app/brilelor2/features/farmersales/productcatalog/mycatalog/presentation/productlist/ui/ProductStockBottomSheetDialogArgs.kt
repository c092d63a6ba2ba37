/*
 * Holds the single argument the product stock sheet needs and rebuilds it from a navigation Bundle
 * in fromBundle, which requires a non-null value under the "product" key. That is the key
 * ProductListDirections.productStockDialog writes.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import java.io.Serializable

class ProductStockBottomSheetDialogArgs(
  val product: CatalogProductViewData,
) : NavArgs {
  /**
   * Equality and hashing depend on the product alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductStockBottomSheetDialogArgs) return false
    if (product != other.product) return false
    return true
  }

  override fun hashCode(): Int {
    return product.hashCode()
  }

  override fun toString(): String = "ProductStockBottomSheetDialogArgs(product=$product)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductStockBottomSheetDialogArgs {
      // The class loader is set first so the Bundle can resolve the app's own product class when
      // it unpacks the stored value.
      bundle.setClassLoader(ProductStockBottomSheetDialogArgs::class.java.classLoader)
      val __product : CatalogProductViewData?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          // The stored value is cast directly, so a value of another type under "product" raises
          // ClassCastException here, not IllegalArgumentException.
          __product = bundle.get("product") as CatalogProductViewData?
        } else {
          throw UnsupportedOperationException(CatalogProductViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor always receives a product.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return ProductStockBottomSheetDialogArgs(__product)
    }
  }
}
