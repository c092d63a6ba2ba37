/*
 * Describes the one navigation step from the permission screen to the farm sale landing screen,
 * packing its three values into a Bundle on request.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

abstract class PermissionFragmentDirections private constructor() {
  private data class FarmSaleLandingAction(
    private val screenType: String?,
    private val deeplink: String?,
    private val fromBanner: Boolean
  ) : NavDirections {
    override val actionId: Int =
        com.pellavio.app.brilelor2.ResourceIds.action_permission_to_farmSaleLandingFragment

    /**
     * Builds a new Bundle on each read, keyed by strings that the landing screen must read under
     * the same names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("screenType", this.screenType)
        result.putString("deeplink", this.deeplink)
        result.putBoolean("fromBanner", this.fromBanner)
        return result
      }

    override fun toString(): String =
        "ActionPermissionToFarmSaleLandingFragment(screenType=$screenType, deeplink=$deeplink" +
            ", fromBanner=$fromBanner)"
  }

  companion object {
    /**
     * The defaults put the four-letter text "null" into the Bundle, not a null reference, so
     * omitted values still reach the screen as that text.
     */
    public fun actionToFarmSaleLanding(
      screenType: String? = "null",
      deeplink: String? = "null",
      fromBanner: Boolean = false
    ): NavDirections = FarmSaleLandingAction(screenType, deeplink, fromBanner)
  }
}
