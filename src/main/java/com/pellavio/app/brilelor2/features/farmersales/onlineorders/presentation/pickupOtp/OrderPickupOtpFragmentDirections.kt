/*
 * Provides the only navigation action from the pickup-OTP fragment. The action carries no
 * arguments, and the order reaches the success screen through the fragment result.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

abstract class OrderPickupOtpFragmentDirections private constructor() {
  companion object {
    public fun toOtpVerificationSuccess(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.to_otp_verification_success_fragment)
  }
}
