/*
 * Builds the navigation requests that leave the transaction detail screen: to the sale cart, to
 * the price and quantity editor, to the farmer detail screen by either of two action ids, and to
 * the credit details screen. Each companion function forwards its inputs to a private
 * NavDirections class. That class's arguments getter writes them into a new Bundle under the
 * destination's keys, alongside a fixed action id. The two farmer detail actions share the same
 * six arguments and keys, so a destination that reads one also reads the other.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import java.io.Serializable

abstract class TransactionDetailDirections private constructor() {
  /**
   * Same shape as the edit action on the sale products screen, including the string "null" default
   * for saleItemEditType, but tied to this screen's own action id.
   */
  private data class TransactionEditPriceAndQtyAction(
    private val editableSaleItem: EditableSaleItem,
    private val saleItemEditType: String? = "null"
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_transaction_detail_to_edit_price_and_qty

    /**
     * Like the sale products version, the getter builds a fresh Bundle on each read and throws
     * UnsupportedOperationException only if EditableSaleItem is neither Parcelable nor
     * Serializable.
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
          throw UnsupportedOperationException(EditableSaleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        result.putString("sale_item_edit_type", this.saleItemEditType)
        return result
      }

    override fun toString(): String =
        "ActionTransactionDetailToEditPriceAndQty(editableSaleItem=${editableSaleItem}, saleItemEditType=${saleItemEditType})"
  }

  /**
   * Carries a farmer id, an auth id and four flags; isNonFinancedFarmer is the only flag that
   * defaults to true, so with no flags given the Bundle marks the farmer as non-financed.
   */
  private data class TransactionFarmerDetailAction(
    private val farmerId: Long,
    private val authId: String,
    private val welreVikFlow: Boolean = false,
    private val isFinancedDc: Boolean = false,
    private val isNonFinancedFarmer: Boolean = true,
    private val isFinancedFarmer: Boolean = false
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_transaction_detail_to_farmer_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("farmer_id", this.farmerId)
        result.putString("auth_id", this.authId)
        // The flag travels under credit_portfolio_flow, not under its property name, so the
        // destination must read that key.
        result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
        result.putBoolean("isFinancedDc", this.isFinancedDc)
        result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
        result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
        return result
      }

    override fun toString(): String =
        "ActionTransactionDetailToFarmerDetail(farmerId=${farmerId}, authId=${authId}, welreVikFlow=${welreVikFlow}, isFinancedDc=${isFinancedDc}, isNonFinancedFarmer=${isNonFinancedFarmer}, isFinancedFarmer=${isFinancedFarmer})"
  }

  /**
   * Has identical arguments and keys to TransactionFarmerDetailAction; only the action id differs,
   * so the two reach farmer detail through different graph actions.
   */
  private data class TransactionFarmerDetailSkipAction(
    private val farmerId: Long,
    private val authId: String,
    private val welreVikFlow: Boolean = false,
    private val isFinancedDc: Boolean = false,
    private val isNonFinancedFarmer: Boolean = true,
    private val isFinancedFarmer: Boolean = false
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_transaction_detail_to_farmer_detail_skip

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("farmer_id", this.farmerId)
        result.putString("auth_id", this.authId)
        result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
        result.putBoolean("isFinancedDc", this.isFinancedDc)
        result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
        result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
        return result
      }

    override fun toString(): String =
        "ActionTransactionDetailToFarmerDetailSkip(farmerId=${farmerId}, authId=${authId}, welreVikFlow=${welreVikFlow}, isFinancedDc=${isFinancedDc}, isNonFinancedFarmer=${isNonFinancedFarmer}, isFinancedFarmer=${isFinancedFarmer})"
  }

  /**
   * loanIds is passed as a single String under the key loanIds, unchanged.
   */
  private data class TransactionCreditDetailsAction(
    private val loanIds: String
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_transaction_detail_to_transactionCreditDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("loanIds", this.loanIds)
        return result
      }

    override fun toString(): String =
        "ActionTransactionDetailToTransactionCreditDetailsFragment(loanIds=${loanIds})"
  }

  public companion object {
    /**
     * Takes no arguments, so ActionOnlyNavDirections supplies just the action id and an empty
     * Bundle.
     */
    public fun saleCartAction(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.action_transaction_detail_to_sale_cart)

    /**
     * saleItemEditType keeps the "null" string default here too, so a caller that wants a real
     * null must pass null explicitly.
     */
    public fun editPriceAndQtyAction(editableSaleItem: EditableSaleItem, saleItemEditType: String?
        = "null"): NavDirections = TransactionEditPriceAndQtyAction(editableSaleItem,
        saleItemEditType)

    /**
     * The defaults repeat those on the data class, so a caller that omits the flags sends
     * welreVikFlow false and isNonFinancedFarmer true.
     */
    public fun farmerDetailAction(
      farmerId: Long,
      authId: String,
      welreVikFlow: Boolean = false,
      isFinancedDc: Boolean = false,
      isNonFinancedFarmer: Boolean = true,
      isFinancedFarmer: Boolean = false
    ): NavDirections = TransactionFarmerDetailAction(
        farmerId,
        authId,
        welreVikFlow,
        isFinancedDc,
        isNonFinancedFarmer,
        isFinancedFarmer
    )

    /**
     * Mirrors farmerDetailAction with the same defaults, but yields the skip action.
     */
    public fun farmerDetailSkipAction(
      farmerId: Long,
      authId: String,
      welreVikFlow: Boolean = false,
      isFinancedDc: Boolean = false,
      isNonFinancedFarmer: Boolean = true,
      isFinancedFarmer: Boolean = false
    ): NavDirections = TransactionFarmerDetailSkipAction(
        farmerId,
        authId,
        welreVikFlow,
        isFinancedDc,
        isNonFinancedFarmer,
        isFinancedFarmer
    )

    public fun transactionCreditDetailsAction(loanIds: String): NavDirections =
        TransactionCreditDetailsAction(loanIds)
  }
}
