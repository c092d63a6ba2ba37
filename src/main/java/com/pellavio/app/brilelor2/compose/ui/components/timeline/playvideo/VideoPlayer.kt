package com.pellavio.app.brilelor2.compose.ui.components.timeline.playvideo

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Plays the video at [videoUrl] with the platform's playback controls; playback starts when the
 * user taps play.
 */
@Composable
fun VideoPlayer(videoUrl: String, modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            VideoView(context).apply {
                setMediaController(MediaController(context).also { it.setAnchorView(this) })
            }
        },
        update = { view -> view.setVideoURI(Uri.parse(videoUrl)) },
    )
}
