/*
 * Builds the navigation directions that lead from the single onboarding webview screen to the
 * transaction detail screen. Instances come only from the companion factory, which wraps the
 * farmer id, transaction id and category in a private NavDirections. The navigation controller
 * then reads the action id and the argument bundle from that object.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

class SingleOnboardingWebviewFragmentDirections private constructor() {
    private data class SingleOnboardingWebviewFragmentToTransactionDetail(
        val farmerId: Long,
        val transactionId: String,
        val posTransactionCategory: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.singleOnboardingWebviewFragment_to_transaction_detail

        /**
         * A new Bundle is built on each read, and its keys must match the argument names the
         * destination expects.
         */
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
        fun toTransactionDetail(
            farmerId: Long,
            transactionId: String,
            posTransactionCategory: String
        ): NavDirections = SingleOnboardingWebviewFragmentToTransactionDetail(farmerId, transactionId, posTransactionCategory)
    }
}
