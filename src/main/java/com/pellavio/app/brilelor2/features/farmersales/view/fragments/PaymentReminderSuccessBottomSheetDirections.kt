/*
 * Exposes one navigation action whose Bundle stores lastReminderDate under the exact key
 * PaymentReminderSuccessBottomSheetArgs.fromBundle requires, so a direction built here always
 * satisfies that reader.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

class PaymentReminderSuccessBottomSheetDirections private constructor() {
  private data class ActionPaymentReminderToReminderSuccess(
    val lastReminderDate: String,
  ) : NavDirections {
    override val actionId: Int = ResourceIds.actionPaymentReminderToReminderSuccess

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lastReminderDate", this.lastReminderDate)
        return result
      }
  }

  companion object {
    /**
     * The parameter is non-null and has no default, matching the reader, which throws when the
     * date is missing.
     */
    public fun actionPaymentReminderToReminderSuccess(lastReminderDate: String): NavDirections =
        ActionPaymentReminderToReminderSuccess(lastReminderDate)
  }
}
