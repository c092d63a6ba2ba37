/*
 * Describes each navigation that can start from the farmer detail screen as a NavDirections value,
 * which pairs an action resource id with an argument Bundle. Callers reach them only through the
 * companion factories, which return the NavDirections interface and keep the data classes private.
 * Each arguments getter builds a new Bundle on every read. Its keys must match what the
 * destination reads; the sale-products keys, for example, are the ones
 * FarmerSaleProductsFragmentArgs.fromBundle reads back. Because these are data classes, two
 * directions with equal fields compare equal.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentDetails
import java.io.Serializable

class FarmerDetailFragmentDirections private constructor() {
  /**
   * Carries only the skip flag. Its key is camel case, unlike the snake-case farmer_id and auth_id
   * keys used elsewhere, so the destination must read this exact spelling.
   */
  private data class ActionFarmerList(
    val skipFarmerDetails: Boolean,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.actionFarmerList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("skipFarmerDetails", this.skipFarmerDetails)
        return result
      }
  }

  private data class ActionFarmerDetailToSaleProducts(
    public val farmerId: Long,
    public val authId: String,
    public val skipFarmerDetails: Boolean,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_farmer_detail_to_sale_products

    override val arguments: Bundle
      get() {
        // Keys and types line up with FarmerSaleProductsFragmentArgs.fromBundle: farmer_id as a
        // Long, auth_id as a non-null String and skipFarmerDetails as a Boolean. All three are
        // always written, so that reader never falls back to its defaults for this action.
        val result = Bundle()
        result.putLong("farmer_id", this.farmerId)
        result.putString("auth_id", this.authId)
        result.putBoolean("skipFarmerDetails", this.skipFarmerDetails)
        return result
      }
  }

  private data class ActionFarmerDetailToPaymentReminder(
    val phoneNumber: String,
    val name: String,
    val pendingCredit: Float,
    val lastReminderDate: String,
    val payWithUpi: Boolean,
    val upiNumber: String,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_farmer_detail_to_payment_reminder

    /**
     * All six values are written every time, and the factory gives them no defaults, so callers
     * must supply each one. pendingCredit is stored as a Float and has to be read back as a float.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("name", this.name)
        result.putFloat("pendingCredit", this.pendingCredit)
        result.putString("lastReminderDate", this.lastReminderDate)
        result.putBoolean("payWithUpi", this.payWithUpi)
        result.putString("upiNumber", this.upiNumber)
        return result
      }
  }

  private data class ActionFarmerDetailToPayment(
    val transactionType: String,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_farmer_detail_to_payment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transaction_type", this.transactionType)
        return result
      }
  }

  private data class ActionFarmerDetailToPaymentDetails(
    val paymentDetails: PaymentDetails,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_farmer_detail_to_payment_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type checks test the class rather than the instance, so a given PaymentDetails type
        // takes the same branch on every call. If the type is neither Parcelable nor Serializable,
        // reading arguments throws UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(PaymentDetails::class.java)) {
          result.putParcelable("payment_details", this.paymentDetails as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(PaymentDetails::class.java)) {
          result.putSerializable("payment_details", this.paymentDetails as Serializable)
        }
        else {
          throw UnsupportedOperationException(PaymentDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identifies the transaction by its id string, whereas the hyperlocal variant below passes the
   * whole FarmerTransaction object. Both write the farmer_id and pos_transaction_category keys.
   */
  private data class ActionFarmerDetailToTransactionDetail(
    public val farmerId: Long,
    public val transactionId: String,
    public val posTransactionCategory: String,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_farmer_detail_to_transaction_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("farmer_id", this.farmerId)
        result.putString("transaction_id", this.transactionId)
        result.putString("pos_transaction_category", this.posTransactionCategory)
        return result
      }
  }

  private data class ActionFarmerDetailToTransactionDetailHyperlocal(
    public val farmerId: Long,
    public val transaction: FarmerTransaction,
    public val posTransactionCategory: String,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_farmer_detail_to_transaction_detail_hyperlocal

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("farmer_id", this.farmerId)
        // Uses the same class-level choice of Parcelable first, then Serializable. If it throws,
        // farmer_id has already been put, but the Bundle is lost along with the exception.
        if (Parcelable::class.java.isAssignableFrom(FarmerTransaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(FarmerTransaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        }
        else {
          throw UnsupportedOperationException(FarmerTransaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("pos_transaction_category", this.posTransactionCategory)
        return result
      }
  }

  /**
   * These factories are the only way to build the private classes above. Only the farmer-list and
   * sale-products factories have defaults; farmerId -1L and the authId and skip defaults equal
   * what FarmerSaleProductsFragmentArgs.fromBundle uses for absent keys.
   */
  companion object {
    public fun actionFarmerList(skipFarmerDetails: Boolean = false): NavDirections =
        ActionFarmerList(skipFarmerDetails)

    public fun actionFarmerDetailToSaleProducts(
      farmerId: Long = -1L,
      authId: String = "",
      skipFarmerDetails: Boolean = false,
    ): NavDirections = ActionFarmerDetailToSaleProducts(farmerId, authId, skipFarmerDetails)

    public fun actionFarmerDetailToPaymentReminder(
      phoneNumber: String,
      name: String,
      pendingCredit: Float,
      lastReminderDate: String,
      payWithUpi: Boolean,
      upiNumber: String,
    ): NavDirections = ActionFarmerDetailToPaymentReminder(phoneNumber, name, pendingCredit,
        lastReminderDate, payWithUpi, upiNumber)

    public fun actionFarmerDetailToPayment(transactionType: String): NavDirections =
        ActionFarmerDetailToPayment(transactionType)

    public fun actionFarmerDetailToPaymentDetails(paymentDetails: PaymentDetails): NavDirections =
        ActionFarmerDetailToPaymentDetails(paymentDetails)

    public fun actionFarmerDetailToTransactionDetail(
      farmerId: Long,
      transactionId: String,
      posTransactionCategory: String,
    ): NavDirections = ActionFarmerDetailToTransactionDetail(farmerId, transactionId,
        posTransactionCategory)

    public fun actionFarmerDetailToTransactionDetailHyperlocal(
      farmerId: Long,
      transaction: FarmerTransaction,
      posTransactionCategory: String,
    ): NavDirections = ActionFarmerDetailToTransactionDetailHyperlocal(farmerId, transaction,
        posTransactionCategory)

    /**
     * These two actions carry no arguments, so ActionOnlyNavDirections supplies just the action id
     * with an empty Bundle.
     */
    public fun actionFarmerDetailToLoanForeclosureBottomsheet(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.action_farmer_detail_to_loan_foreclosure_bottomsheet)

    public fun actionFarmerDetailToFarmerOutstandingDetails(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.action_farmer_detail_to_farmerOutstandingDetails)
  }
}
