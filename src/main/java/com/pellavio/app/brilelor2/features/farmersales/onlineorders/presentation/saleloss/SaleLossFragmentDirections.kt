/*
 * Describes the move from the sale-loss screen to order detail as NavDirections that carry the
 * order id under the "order_id" key.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.saleloss

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

/**
 * The private constructor means instances come only from the companion factory.
 */
public class SaleLossFragmentDirections private constructor() {

  private data class ActionToOrderDetail(
    private val orderId: Long,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.action_to_order_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("order_id", this.orderId)
        return result
      }
  }

  public companion object {
    public fun actionToOrderDetail(orderId: Long): NavDirections = ActionToOrderDetail(orderId)
  }
}
