/*
 * Plays one YouTube video full screen, chosen by the id in the intent. onCreate sets the
 * data-bound layout and reads "video_id". setupPlayer then ties the player view to the activity
 * lifecycle and loads the video once the player reports ready. The close button goes through
 * onBackPressed. The binding exists only from onCreate to onDestroy, and its getter throws outside
 * that span.
 */
package com.pellavio.app.brilelor2.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.databinding.ActivityFullscreenVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class FullScreenVideoActivity : HiltFullScreenVideoBaseActivity() {

    private var _binding: ActivityFullscreenVideoBinding? = null
    private val binding: ActivityFullscreenVideoBinding
        get() = _binding!!

    lateinit var videoId: String

    private fun setupPlayer() {
        val youTubePlayerView: YouTubePlayerView = binding.toiYoutubePlayerView
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })

        binding.imageClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, LayoutResources.activity_fullscreen_video)
        setContentView(binding.root)

        // A bundle without the key gives the empty default. A missing extras bundle gives null,
        // which toString turns into the text "null".
        videoId = intent.extras?.getString("video_id", "").toString()

        // setupPlayer runs after videoId is assigned, because onReady reads this lateinit field
        // once the player is ready.
        setupPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
