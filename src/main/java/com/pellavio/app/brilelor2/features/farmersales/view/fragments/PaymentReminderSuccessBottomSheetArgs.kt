/*
 * Holds the single required lastReminderDate argument for the reminder success sheet, with
 * equality and hashing based on that string alone. fromBundle reads it back from the key that
 * PaymentReminderSuccessBottomSheetDirections writes.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

class PaymentReminderSuccessBottomSheetArgs(
  public val lastReminderDate: String,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentReminderSuccessBottomSheetArgs) return false

    if (lastReminderDate != other.lastReminderDate) return false

    return true
  }

  override fun hashCode(): Int = lastReminderDate.hashCode()
    override fun toString(): String {
        return "PaymentReminderSuccessBottomSheetArgs(lastReminderDate=$lastReminderDate)"
    }
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentReminderSuccessBottomSheetArgs {
      bundle.setClassLoader(PaymentReminderSuccessBottomSheetArgs::class.java.classLoader)
      val __lastReminderDate : String?
      if (bundle.containsKey("lastReminderDate")) {
        __lastReminderDate = bundle.getString("lastReminderDate")
        if (__lastReminderDate == null) {
          throw IllegalArgumentException("Argument \"lastReminderDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastReminderDate\" is missing and does not have an android:defaultValue")
      }
      return PaymentReminderSuccessBottomSheetArgs(__lastReminderDate)
    }
  }
}
