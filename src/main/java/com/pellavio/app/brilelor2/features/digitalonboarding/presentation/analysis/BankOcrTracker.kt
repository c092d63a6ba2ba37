/*
 * Tags a ScreenView with an OCR Status string and the from_login preference, which is read when
 * invoked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

class BankOcrTracker(private val success: Boolean) : (ScreenView) -> Unit {
    override fun invoke(screenView: ScreenView) {
        // A true flag writes "Successful" and false writes "Failure", so no other value can
        // appear.
        screenView.addString("OCR Status",  if (success) "Successful" else "Failure")
        screenView.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
