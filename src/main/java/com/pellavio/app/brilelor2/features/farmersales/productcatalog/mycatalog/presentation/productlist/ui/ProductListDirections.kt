/*
 * Builds the navigation actions that lead away from the product list: each private action class
 * pairs a fixed destination action id with the values it must carry. The companion factories are
 * the only way callers get these actions, and they are typed as plain NavDirections. When
 * navigation reads arguments, each action packs its fields into a fresh Bundle under fixed string
 * keys, and the receiving screen must read them back under the same names. equals and hashCode
 * cover every carried field, so two directions with the same values are interchangeable.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain.ProductFilterData
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData
import java.io.Serializable

/**
 * The class is abstract and has a private constructor, so it can never be instantiated and only
 * holds the companion factories.
 */
abstract class ProductListDirections private constructor() {
  /**
   * Carries the product to reprice, whether the dialog was opened from the reasons screen, and the
   * related order id.
   */
  private class ModifyPriceDialogAction(
    private val product: CatalogProductViewData,
    private val fromReasonsScreen: Boolean,
    private val orderId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_hyperLocalProducts_to_modifyPriceDialog

    /**
     * Each cast below runs only after the class check has confirmed the interface, so the
     * annotation silences a static warning without letting an unchecked cast through.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The interface test runs on the declared class, not on the instance, so every call takes
        // the same branch. Parcelable is tried before Serializable, and a class with neither fails
        // with UnsupportedOperationException at the moment navigation reads the arguments, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(CatalogProductViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromReasonsScreen", this.fromReasonsScreen)
        // orderId defaults to 0L in the factory, so a receiver sees 0 whenever no order was
        // supplied.
        result.putLong("orderId", this.orderId)
        return result
      }

    /**
     * The identity check short-circuits, then a foreign type returns false, then each field is
     * compared in declaration order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ModifyPriceDialogAction) return false
      if (product != other.product) return false
      if (fromReasonsScreen != other.fromReasonsScreen) return false
      if (orderId != other.orderId) return false
      return true
    }

    override fun hashCode(): Int {
      // Each field is folded in with a multiplier of 31. For example, with product hash h,
      // fromReasonsScreen true (Boolean hash 1231) and orderId 5 (Long hash 5), the result is 31 *
      // (31 * h + 1231) + 5, wrapping on Int overflow.
      var result = product.hashCode()
      result = 31 * result + fromReasonsScreen.hashCode()
      result = 31 * result + orderId.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionHyperLocalProductsToModifyPriceDialog(product=$product, fromReasonsScreen=$fromReasonsScreen, orderId=$orderId)"
  }

  /**
   * Carries only the product whose price change succeeded. It uses the same
   * Parcelable-or-Serializable packing as the other product actions.
   */
  private class PriceModificationSuccessDialogAction(
    private val product: CatalogProductViewData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_hyperLocalProducts_to_priceModificationSuccessDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(CatalogProductViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality depends on the product alone, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceModificationSuccessDialogAction) return false
      if (product != other.product) return false
      return true
    }

    override fun hashCode(): Int {
      return product.hashCode()
    }

    override fun toString(): String =
        "ActionHyperLocalProductsToPriceModificationSuccessDialog(product=$product)"
  }

  /**
   * Passes the current brand and category selection to the filter dialog so it can open with those
   * choices.
   */
  private class ProductFilterDialogAction(
    private val selectedBrandsAndCategories: ProductFilterData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_hyperLocalProducts_to_productFilterDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductFilterData::class.java)) {
          // The Bundle key repeats the property name, so the filter dialog must read it back as
          // "selectedBrandsAndCategories".
          result.putParcelable("selectedBrandsAndCategories",
              this.selectedBrandsAndCategories as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductFilterData::class.java)) {
          result.putSerializable("selectedBrandsAndCategories",
              this.selectedBrandsAndCategories as Serializable)
        } else {
          throw UnsupportedOperationException(ProductFilterData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductFilterDialogAction) return false
      if (selectedBrandsAndCategories != other.selectedBrandsAndCategories) return false
      return true
    }

    override fun hashCode(): Int {
      return selectedBrandsAndCategories.hashCode()
    }

    override fun toString(): String =
        "ActionHyperLocalProductsToProductFilterDialog(selectedBrandsAndCategories=$selectedBrandsAndCategories)"
  }

  /**
   * Every field is nullable, so this action can be built with any subset of values, including none
   * at all.
   */
  private class ProductPromotionAction(
    private val productData: ProductData?,
    private val tab: String?,
    private val filterId: String?,
    private val utmSource: String?,
    private val utmMedium: String?,
    private val utmCampaign: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProductPromotion

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductData::class.java)) {
          // The nullable cast lets a null productData through, and Bundle stores that null under
          // the key.
          result.putParcelable("productData", this.productData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductData::class.java)) {
          result.putSerializable("productData", this.productData as Serializable?)
        } else {
          throw UnsupportedOperationException(ProductData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Several keys differ from the property names (filter_id, utm_source, utm_medium,
        // utm_campaign), so the receiver must use these snake_case keys.
        result.putString("tab", this.tab)
        result.putString("filter_id", this.filterId)
        result.putString("utm_source", this.utmSource)
        result.putString("utm_medium", this.utmMedium)
        result.putString("utm_campaign", this.utmCampaign)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductPromotionAction) return false
      if (productData != other.productData) return false
      if (tab != other.tab) return false
      if (filterId != other.filterId) return false
      if (utmSource != other.utmSource) return false
      if (utmMedium != other.utmMedium) return false
      if (utmCampaign != other.utmCampaign) return false
      return true
    }

    override fun hashCode(): Int {
      // Null fields count as 0, so a null value and a value whose hash is 0 contribute the same
      // amount.
      var result = productData?.hashCode() ?: 0
      result = 31 * result + (tab?.hashCode() ?: 0)
      result = 31 * result + (filterId?.hashCode() ?: 0)
      result = 31 * result + (utmSource?.hashCode() ?: 0)
      result = 31 * result + (utmMedium?.hashCode() ?: 0)
      result = 31 * result + (utmCampaign?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionToProductPromotion(productData=$productData, tab=$tab, filterId=$filterId, utmSource=$utmSource, utmMedium=$utmMedium, utmCampaign=$utmCampaign)"
  }

  /**
   * Opens the stock dialog for one product. ProductStockBottomSheetDialogArgs.fromBundle reads the
   * "product" key back.
   */
  private class ProductStockDialogAction(
    private val product: CatalogProductViewData,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProductStockDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogProductViewData::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(CatalogProductViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProductStockDialogAction) return false
      if (product != other.product) return false
      return true
    }

    override fun hashCode(): Int {
      return product.hashCode()
    }

    override fun toString(): String = "ActionToProductStockDialog(product=$product)"
  }

  companion object {
    /**
     * Only the product is required, because fromReasonsScreen defaults to false and orderId
     * defaults to 0L.
     */
    fun modifyPriceDialog(
      product: CatalogProductViewData,
      fromReasonsScreen: Boolean = false,
      orderId: Long = 0L,
    ): NavDirections = ModifyPriceDialogAction(product, fromReasonsScreen, orderId)

    fun priceModificationSuccessDialog(product: CatalogProductViewData): NavDirections =
        PriceModificationSuccessDialogAction(product)

    fun productFilterDialog(selectedBrandsAndCategories: ProductFilterData): NavDirections =
        ProductFilterDialogAction(selectedBrandsAndCategories)

    /**
     * This action carries no arguments, so it uses the library's ActionOnlyNavDirections with only
     * the action id.
     */
    fun brilelorCatalog(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrilelorCatalog)

    /**
     * Every parameter must be passed explicitly, even though each one may be null.
     */
    fun productPromotion(
      productData: ProductData?,
      tab: String?,
      filterId: String?,
      utmSource: String?,
      utmMedium: String?,
      utmCampaign: String?,
    ): NavDirections = ProductPromotionAction(productData, tab, filterId, utmSource, utmMedium,
        utmCampaign)

    fun productStockDialog(product: CatalogProductViewData): NavDirections =
        ProductStockDialogAction(product)
  }
}
