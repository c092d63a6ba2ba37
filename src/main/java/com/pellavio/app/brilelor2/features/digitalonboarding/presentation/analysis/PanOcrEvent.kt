/*
 * Adds the OCR result as a string and the "from_login" preference as a boolean to a screen-view
 * record.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class PanOcrEvent(private val success : Boolean) :
    Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        // A true flag becomes "Successful" and false becomes "Failure", so the attribute is a
        // label rather than a boolean.
        track.addString("OCR Status",if (success) "Successful" else "Failure")
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
