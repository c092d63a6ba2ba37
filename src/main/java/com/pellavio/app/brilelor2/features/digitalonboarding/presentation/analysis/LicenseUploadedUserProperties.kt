/*
 * Writes the same two values as the license uploaded event, but as user properties: the possibly
 * null license type and the constant "Interface" value.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData

internal class LicenseUploadedUserProperties(
    private val license: String?
) : Function1<TrackingData.UserProperties, Unit> {
    override fun invoke(trackUser: TrackingData.UserProperties) {
        trackUser.putUserProperty("License Type", license)
        trackUser.putUserProperty(
            "Interface",
            "dba"
        )
    }
}
