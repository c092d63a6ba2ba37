/*
 * Describes the navigation steps out of the transaction detail screen. Each companion function
 * wraps its values in a private action object. That object's actionId names the step, and its
 * arguments getter packs the values into a fresh Bundle when read. Callers see only NavDirections,
 * so the private classes can change without touching them. Packing errors, such as an unsupported
 * sale item type, surface only when the Bundle is built, not when the action is created.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import java.io.Serializable

abstract class TransactionDetailFragmentDirections private constructor() {
  /**
   * Passes the loan ids as a single non-null string under the key "loanIds".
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
        "ActionTransactionDetailToTransactionCreditDetailsFragment(loanIds=$loanIds)"
  }

  private data class EditPriceAndQtyAction(
    private val editableSaleItem: EditableSaleItem,
    private val saleItemEditType: String?
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_transaction_detail_to_edit_price_and_qty

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle call by checking at run time which interface EditableSaleItem
        // implements. Parcelable is tested first, so a type that implements both goes in as a
        // parcel, and a type that implements neither makes this getter throw.
        if (Parcelable::class.java.isAssignableFrom(EditableSaleItem::class.java)) {
          result.putParcelable("editableSaleItem", this.editableSaleItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditableSaleItem::class.java)) {
          result.putSerializable("editableSaleItem", this.editableSaleItem as Serializable)
        } else {
          throw UnsupportedOperationException(EditableSaleItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key here is sale_item_edit_type, not the property name, so the receiving screen must
        // read that snake-case key.
        result.putString("sale_item_edit_type", this.saleItemEditType)
        return result
      }

    override fun toString(): String =
        "ActionTransactionDetailToEditPriceAndQty(editableSaleItem=$editableSaleItem, saleItemEditType=$saleItemEditType)"
  }

  /**
   * Holds the farmer identity and four flags. welreVikFlow is stored under the key
   * credit_portfolio_flow, so the receiving screen knows it only by that name.
   */
  private data class FarmerDetailAction(
    private val farmerId: Long,
    private val authId: String,
    private val welreVikFlow: Boolean,
    private val isFinancedDc: Boolean,
    private val isNonFinancedFarmer: Boolean,
    private val isFinancedFarmer: Boolean
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_transaction_detail_to_farmer_detail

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
        "ActionTransactionDetailToFarmerDetail(farmerId=$farmerId, authId=$authId" +
            ", welreVikFlow=$welreVikFlow, isFinancedDc=$isFinancedDc" +
            ", isNonFinancedFarmer=$isNonFinancedFarmer, isFinancedFarmer=$isFinancedFarmer)"
  }

  /**
   * Uses the same values and keys as FarmerDetailAction, and only actionId differs, so the two
   * differ solely in which navigation action runs.
   */
  private data class FarmerDetailSkipAction(
    private val farmerId: Long,
    private val authId: String,
    private val welreVikFlow: Boolean,
    private val isFinancedDc: Boolean,
    private val isNonFinancedFarmer: Boolean,
    private val isFinancedFarmer: Boolean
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
        "ActionTransactionDetailToFarmerDetailSkip(farmerId=$farmerId, authId=$authId" +
            ", welreVikFlow=$welreVikFlow, isFinancedDc=$isFinancedDc" +
            ", isNonFinancedFarmer=$isNonFinancedFarmer, isFinancedFarmer=$isFinancedFarmer)"
  }

  companion object {
    public fun actionTransactionDetailToTransactionCreditDetailsFragment(loanIds: String): NavDirections
        = TransactionCreditDetailsAction(loanIds)

    /**
     * saleItemEditType defaults to the text "null" rather than a null reference, so omitting it
     * still puts that text in the Bundle.
     */
    public fun actionTransactionDetailToEditPriceAndQty(editableSaleItem: EditableSaleItem, saleItemEditType: String? = "null"): NavDirections
        = EditPriceAndQtyAction(editableSaleItem, saleItemEditType)

    /**
     * With every flag left at its default, the farmer is sent as non-financed, with isFinancedDc,
     * isFinancedFarmer and welreVikFlow all false. A caller marking a financed farmer has to set
     * isNonFinancedFarmer to false as well, since nothing here ties the two flags together.
     */
    public fun actionToFarmerDetail(
      farmerId: Long,
      authId: String,
      welreVikFlow: Boolean = false,
      isFinancedDc: Boolean = false,
      isNonFinancedFarmer: Boolean = true,
      isFinancedFarmer: Boolean = false
    ): NavDirections = FarmerDetailAction(farmerId, authId, welreVikFlow, isFinancedDc,
        isNonFinancedFarmer, isFinancedFarmer)

    /**
     * Takes the same parameters and defaults as actionToFarmerDetail but builds
     * FarmerDetailSkipAction.
     */
    public fun actionToFarmerDetailSkip(
      farmerId: Long,
      authId: String,
      welreVikFlow: Boolean = false,
      isFinancedDc: Boolean = false,
      isNonFinancedFarmer: Boolean = true,
      isFinancedFarmer: Boolean = false
    ): NavDirections = FarmerDetailSkipAction(farmerId, authId, welreVikFlow, isFinancedDc,
        isNonFinancedFarmer, isFinancedFarmer)

    /**
     * Moves to the sale cart with no arguments, and ActionOnlyNavDirections supplies an empty
     * Bundle.
     */
    public fun actionToSaleCart(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_transaction_detail_to_sale_cart)
  }
}
