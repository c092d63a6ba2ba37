/*
 * Adds the license type and a fixed "Interface" value to a screen-view record; the license string
 * may be null and is handed to addString as given.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

internal class LicenseUploadedEvent(
    private val license: String?
) : Function1<TrackingData.ScreenView, Unit> {
    override fun invoke(track: TrackingData.ScreenView) {
        track.addString("License Type", license)
        track.addString(
            "Interface",
            "dba"
        )
    }
}
