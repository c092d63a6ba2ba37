/*
 * Builds the two navigation actions that leave the lender OTP screen, one to farmer detail and one
 * to payment. Each private action carries its own resource id and turns its fields into a new
 * Bundle whenever arguments is read. The companion functions are the only way to create these
 * actions. The farmer-detail action writes the same keys, with the same defaults, as the matching
 * action from the add-farmer screen.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

abstract class LenderOtpFragmentDirections private constructor() {
    private data class ActionLenderOtpFragmentToFarmerDetail(
        val farmerId: Long,
        val authId: String,
        val welreVikFlow: Boolean,
        val isFinancedDc: Boolean,
        val isNonFinancedFarmer: Boolean,
        val isFinancedFarmer: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_lenderOtpFragment_to_farmer_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("auth_id", this.authId)
                // welreVikFlow is stored under the credit_portfolio_flow key, not under its own
                // name.
                result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
                result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
                return result
            }
    }

    private data class ActionLenderOtpFragmentToPayment(
        val transactionType: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_lenderOtpFragment_to_payment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // transactionType is non-null, so the destination always receives a string under
                // transaction_type.
                result.putString("transaction_type", this.transactionType)
                return result
            }
    }

    companion object {
        /**
         * Only farmerId and authId are required; the flags default to a non-financed farmer
         * outside the financed-DC flow.
         */
        fun actionLenderOtpFragmentToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false
        ): NavDirections = ActionLenderOtpFragmentToFarmerDetail(
            farmerId,
            authId,
            welreVikFlow,
            isFinancedDc,
            isNonFinancedFarmer,
            isFinancedFarmer
        )

        fun actionLenderOtpFragmentToPayment(transactionType: String): NavDirections =
            ActionLenderOtpFragmentToPayment(transactionType)
    }
}
