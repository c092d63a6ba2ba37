/*
 * Builds the argument-free navigation action that leads from the e-sign pending bottom sheet to
 * the single onboarding webview screen.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R

public abstract class EsignPendingBottomsheetDirections {
  public companion object {
    public fun actionToSingleOnboardingWebviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_esignPendingBottomsheet_to_singleOnboardingWebviewFragment)
  }
}
