/*
 * Records on a ScreenView the blur variance and whether the blur-image dialog was shown, both
 * fixed at construction, plus the from_login preference read at invoke time.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class BlurPhotoUploadedTracker(
    private val blurVariance: Double,
    private val isDialogShown: Boolean
) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        // The variance is written as given, a double with no rounding or range check.
        screenView.addDouble("Blur Variance", blurVariance)
        screenView.addBoolean("Is Blur Image Dialog Shown", isDialogShown)
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
