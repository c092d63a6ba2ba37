package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.runtime.Composable

// Composable lambdas shared by the PAN scan onboarding step screen.
object `ComposableSingletons$OnBoardingStepPanScanScreenKt` {

   // Empty content slot.
   internal var `lambda-1`: @Composable () -> Unit = {
   }
}
