/*
 * Copies the three fields of a VideoRecordingSubmitted onto a screen view, each under its own key,
 * then adds the from_login flag.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

import com.pellavio.app.brilelor2.analytics.TrackingData.ScreenView
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class VideoRecordingSubmittedTracker(private val videoRecordingSubmitted: VideoRecordingSubmitted) : Function1<ScreenView, Unit> {
    override fun invoke(track: ScreenView) {
        track.addBoolean("Video Submission Success", videoRecordingSubmitted.status)
        // Duration is sent as the model's Long and size as its String, unchanged; no unit
        // conversion happens in this tracker.
        track.addLong("KYC Video Duration Sec", videoRecordingSubmitted.duration)
        track.addString("Video Size MB", videoRecordingSubmitted.size)
        track.addBoolean("FromLoginFlow ", AppPreference.getBoolean("from_login"))
    }
}
