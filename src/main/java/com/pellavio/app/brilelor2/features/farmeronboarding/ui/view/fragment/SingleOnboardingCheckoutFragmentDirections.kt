/*
 * Builds the navigation actions that leave the single onboarding checkout screen. One goes to the
 * webview and carries no arguments. The other goes to the transaction detail screen and uses a
 * private data class that packs its three values into a fresh Bundle each time the navigation
 * component reads its arguments.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R

public abstract class SingleOnboardingCheckoutFragmentDirections {
  private data class SingleOnboardingCheckoutFragmentToTransactionDetail(
    public val farmerId: Long,
    public val transactionId: String,
    public val posTransactionCategory: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.singleOnboardingCheckoutFragment_to_transaction_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination reads these values by these string keys, so a renamed key must
        // be renamed on both sides.
        result.putLong("farmer_id", this.farmerId)
        result.putString("transaction_id", this.transactionId)
        result.putString("pos_transaction_category", this.posTransactionCategory)
        return result
      }
  }

  public companion object {
    public fun actionToSingleOnboardingWebviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleOnboardingCheckoutFragment_to_singleOnboardingWebviewFragment)

    /**
     * Only this factory can create the private class, so callers see it only as NavDirections.
     */
    public fun actionToTransactionDetail(
      farmerId: Long,
      transactionId: String,
      posTransactionCategory: String,
    ): NavDirections = SingleOnboardingCheckoutFragmentToTransactionDetail(
        farmerId,
        transactionId,
        posTransactionCategory)
  }
}
