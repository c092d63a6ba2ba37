/*
 * Holds a video submission's success flag, its size as text, and a duration.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis

data class VideoRecordingSubmitted(
    val status: Boolean,
    val size: String,
    val duration: Long
)
