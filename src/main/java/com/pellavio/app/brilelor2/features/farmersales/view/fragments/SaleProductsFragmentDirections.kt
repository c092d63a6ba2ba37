/*
 * Builds the navigation requests that leave the sale products screen: one to the cart with no
 * arguments, one to the price and quantity editor and one to the product search. Each companion
 * function wraps its inputs in a private NavDirections class. That class's arguments getter packs
 * the inputs into a Bundle under the keys the destination reads and pairs them with a fixed action
 * id.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import java.io.Serializable

abstract class SaleProductsFragmentDirections private constructor() {
  /**
   * saleItemEditType defaults to the four-letter string "null", not to a null reference, so an
   * omitted argument reaches the editor as that text.
   */
  private data class SaleEditPriceAndQtyAction(
    private val editableSaleItem: EditableSaleItem,
    private val saleItemEditType: String? = "null"
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_sale_products_to_edit_price_and_qty

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle do not carry into later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The item goes in as whichever bundle type its class supports
        if (Parcelable::class.java.isAssignableFrom(EditableSaleItem::class.java)) {
          result.putParcelable("editableSaleItem", this.editableSaleItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditableSaleItem::class.java)) {
          result.putSerializable("editableSaleItem", this.editableSaleItem as Serializable)
        } else {
          // Reached only if the EditableSaleItem class is neither Parcelable nor Serializable; the
          // check is on the class, not on the instance.
          throw UnsupportedOperationException(EditableSaleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        result.putString("sale_item_edit_type", this.saleItemEditType)
        return result
      }

    override fun toString(): String =
        "ActionSaleProductsToEditPriceAndQty(editableSaleItem=${editableSaleItem}, saleItemEditType=${saleItemEditType})"
  }

  private data class SaleFarmerProductSearchAction(
    private val screenName: String
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_sale_products_to_farmerSaleProductSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key here is camel case, unlike the snake case sale_item_edit_type used by the edit
        // action.
        result.putString("screenName", this.screenName)
        return result
      }

    override fun toString(): String =
        "ActionSaleProductsToFarmerSaleProductSearchFragment(screenName=${screenName})"
  }

  public companion object {
    public fun saleCartAction(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.action_sale_products_to_sale_cart)

    public fun editPriceAndQtyAction(editableSaleItem: EditableSaleItem, saleItemEditType: String?
        = "null"): NavDirections = SaleEditPriceAndQtyAction(editableSaleItem,
        saleItemEditType)

    public fun farmerProductSearchAction(screenName: String): NavDirections =
        SaleFarmerProductSearchAction(screenName)
  }
}
