/*
 * Builds the navigation action from the farmer list screen to the promotional message success
 * destination. Callers go through the companion factory, which hides the private NavDirections
 * class that packs the farmer count into a bundle.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R

public abstract class PromotionalMessageFarmerListFragmentDirections private constructor() {
  private data class ActionPromotionalMessageFarmerListFragmentToPromotionalMessageSuccess(
    public val numberOfFarmers: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_promotionalMessageFarmerListFragment_to_promotionalMessageSuccess

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A fresh Bundle is built on each read of arguments, and the receiving side must look up
        // this exact key.
        result.putInt("numberOfFarmers", this.numberOfFarmers)
        return result
      }
  }

  public companion object {
    public fun actionToPromotionalMessageSuccess(numberOfFarmers: Int): NavDirections =
        ActionPromotionalMessageFarmerListFragmentToPromotionalMessageSuccess(numberOfFarmers)
  }
}
