/*
 * Builds the NavDirections for the two actions leaving the proof detail screen, which callers get
 * only through the companion factories because the outer constructor is private. Both carry the
 * given transaction type under the "transaction_type" key and differ only in the action id the
 * navigation controller looks up.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pellavio.app.brilelor2.ResourceIds

class ProofDetailFragmentDirections private constructor() {
    companion object {
        fun actionProofDetailToPaymentPage(transactionType: String): NavDirections = ActionProofDetailToPaymentPage(transactionType)

        fun orderPlaced(transactionType: String): NavDirections = OrderPlaced(transactionType)
    }

    /**
     * Opens the order-placed destination with the same "transaction_type" argument.
     */
    private data class OrderPlaced(
        val transactionType: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.orderPlaced
        /**
         * The getter makes a fresh Bundle on each read, so changes made to one returned bundle do
         * not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transaction_type", this.transactionType)
                return result
            }
    }

    private data class ActionProofDetailToPaymentPage(
        val transactionType: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_proof_detail_to_payment_page
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transaction_type", this.transactionType)
                return result
            }
    }
}
