/*
 * Builds the navigation actions that leave the payment screen: sale cart, farmer detail, lender
 * OTP, two transaction-detail routes and an e-sign pending bottom sheet. Actions without arguments
 * use ActionOnlyNavDirections directly. The rest go through private data classes whose arguments
 * getter writes a new Bundle on each read. The class has a private constructor, so the companion
 * factory methods are the only entry points.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

class PaymentFragmentDirections private constructor() {

    /**
     * Writes the same six keys as the contact list's farmer-detail action, so the farmer detail
     * screen reads one layout from either origin.
     */
    private data class ActionPaymentToFarmerDetail(
        val farmerId: Long,
        val authId: String,
        val welreVikFlow: Boolean,
        val isFinancedDc: Boolean,
        val isNonFinancedFarmer: Boolean,
        val isFinancedFarmer: Boolean
    ) : NavDirections {
        override val actionId = ResourceIds.action_payment_to_farmer_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("auth_id", this.authId)
                // The flag is stored under credit_portfolio_flow rather than under its property
                // name.
                result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
                result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
                return result
            }
    }

    private data class ActionPaymentToLenderOtpFragment(
        val farmerOtpVerificationType: Int
    ) : NavDirections {
        override val actionId = ResourceIds.action_payment_to_lenderOtpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The verification type is passed through unchanged; nothing here checks its
                // range.
                result.putInt("farmerOtpVerificationType", this.farmerOtpVerificationType)
                return result
            }
    }

    private data class ActionPaymentToTransactionDetail(
        val farmerId: Long,
        val transactionId: String,
        val posTransactionCategory: String
    ) : NavDirections {
        override val actionId = ResourceIds.action_payment_to_transaction_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("transaction_id", this.transactionId)
                result.putString("pos_transaction_category", this.posTransactionCategory)
                return result
            }
    }

    /**
     * Carries the same keys and values as ActionPaymentToTransactionDetail. Only the action id
     * differs, so the navigation graph entry for each action decides where it leads.
     */
    private data class ActionPaymentToTransactionDetailFromRecordRepayment(
        val farmerId: Long,
        val transactionId: String,
        val posTransactionCategory: String
    ) : NavDirections {
        override val actionId =
            ResourceIds.action_payment_to_transaction_detail_from_record_repayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("transaction_id", this.transactionId)
                result.putString("pos_transaction_category", this.posTransactionCategory)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty Bundle, so the sale cart destination receives
         * no arguments from here.
         */
        fun actionPaymentFragmentToSaleCart(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_sale_cart)

        /**
         * The defaults match the contact list factory: every flag is false except
         * isNonFinancedFarmer, which starts as true.
         */
        fun actionToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false
        ): NavDirections =
            ActionPaymentToFarmerDetail(
                farmerId, authId,
                welreVikFlow, isFinancedDc, isNonFinancedFarmer, isFinancedFarmer
            )

        fun actionToLenderOtpFragment(farmerOtpVerificationType: Int): NavDirections =
            ActionPaymentToLenderOtpFragment(farmerOtpVerificationType)

        /**
         * Takes the same parameters as the record-repayment variant below. Calling the wrong
         * factory still compiles but follows the other graph action.
         */
        fun actionToTransactionDetail(
            farmerId: Long,
            transactionId: String,
            posTransactionCategory: String
        ): NavDirections =
            ActionPaymentToTransactionDetail(
                farmerId, transactionId, posTransactionCategory
            )

        fun actionToTransactionDetailFromRecordRepayment(
            farmerId: Long,
            transactionId: String,
            posTransactionCategory: String
        ): NavDirections =
            ActionPaymentToTransactionDetailFromRecordRepayment(
                farmerId, transactionId, posTransactionCategory
            )

        /**
         * Like the sale cart action, this carries no arguments.
         */
        fun actionToEsignPendingBottomsheet(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_payment_to_esignPendingBottomsheet)
    }
}
