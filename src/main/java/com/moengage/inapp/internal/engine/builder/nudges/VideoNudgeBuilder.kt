/*
 * Builds a video nudge: a frame that holds one video view and an overlay of play, pause and mute
 * buttons, sized from the video's own width and height. createView fetches the video's URI, reads
 * its metadata, works out the size, then wires the error, prepared, click and completion
 * listeners. Those listeners and the controller buttons all act on the shared videoView. The media
 * player is stored only once playback is prepared, so updateVolume does nothing before then. If
 * the video or its metadata can't be found, createView throws instead of returning a view.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.inapp.R
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.buildInAppConfigMeta
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.internal.widgets.MoEVideoView
import app.model.Dimension2
import listeners.VideoPlaybackListener
import app.inapp.layout.InAppLayoutCalculator
import widgetmodel.InAppWidget
import widgetmodel.VideoMeta
import widgetmodel.WidgetBuilderMeta

internal class VideoNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val inAppWidget: InAppWidget,
) : ResizeableNudgeBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.7.1_VideoNudgeBuilder"

    /**
     * A single video view per builder, shared by createView, the controller buttons and
     * updateVolume.
     */
    private val videoView = MoEVideoView(
        widgetBuilderMeta.sdkInstance,
        widgetBuilderMeta.context
    )

    private val inAppFileManager = InAppFileManager(
        widgetBuilderMeta.context,
        widgetBuilderMeta.sdkInstance
    )

    /**
     * Assigned only in the prepared callback. Before that updateVolume() leaves the volume alone;
     * the prepared callback then applies the mute state the view holds.
     */
    private lateinit var mediaPlayer: MediaPlayer

    override fun createView(
        parentOrientation: Orientation,
        primaryContainerLayout: RelativeLayout,
        toExclude: Dimension2,
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : Will create video widget: $inAppWidget" }
        val primaryContainerStyle = containerStyle()
        applyContentStyle(contentStyle())
        val videoContainerLayout = FrameLayout(widgetBuilderMeta.context)
        // A null URI ends building with VideoNotFoundException. A null payload URL is passed on as
        // an empty string.
        val videoUri = inAppFileManager.fetchVideoUri(
            inAppWidget.payload.url ?: "", widgetBuilderMeta.campaignPayload.campaignId
        ) ?: throw VideoNotFoundException("Error while fetching video from url: ${inAppWidget.payload.url}")

        // On a playback error the nudge is dismissed and the failure stat "IMP_VDO_LOAD_FLR" is
        // recorded on the SDK task handler, not in the callback itself. Any throwable there is
        // only logged. Returning true marks the error as handled, as the MediaPlayer
        // error-listener contract defines.
        videoView.setOnErrorListener { _, what, extra ->
            widgetBuilderMeta.sdkInstance.logger.log(1) { "$tag createView(): onErrorListener(): error type:$what, extra: $extra" }
            widgetBuilderMeta.sdkInstance.taskHandler.executeRunnable {
                try {
                    widgetBuilderMeta.sdkInstance.logger.log(1) { "$tag createView(): onErrorListener(): handling error" }
                    val viewHandler =
                        InAppInstanceProvider.getControllerForInstance(widgetBuilderMeta.sdkInstance).viewHandler
                    val inAppConfigMeta = buildInAppConfigMeta(
                        widgetBuilderMeta.campaignPayload,
                        widgetBuilderMeta.sdkInstance
                    )
                    widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): onErrorListener(): dismiss ${widgetBuilderMeta.campaignPayload.campaignId}" }
                    viewHandler.dismissInApp(widgetBuilderMeta.context, inAppConfigMeta, primaryContainerLayout)
                    InAppInstanceProvider.getDeliveryLoggerForInstance(widgetBuilderMeta.sdkInstance)
                        .updateStatForCampaign(widgetBuilderMeta.campaignPayload, "IMP_VDO_LOAD_FLR")
                } catch (e: Throwable) {
                    widgetBuilderMeta.sdkInstance.logger.log(1, e) { "$tag createView(): onErrorListener(): " }
                }
            }
            true
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): videoUri: $videoUri" }
        videoView.setVideoURI(videoUri)
        // Must follow the URI check. It throws CouldNotCreateViewException when the width or
        // height can't be read.
        val videoMeta = fetchVideoMeta(videoUri)
        val campaignDimension = InAppLayoutCalculator.computeStyledDimension(
            widgetBuilderMeta.screenDimension.size,
            primaryContainerStyle
        )
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): Campaign Dimension: $campaignDimension" }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): Video Dimension: ${videoMeta.dimension}" }
        // FULLSCREEN takes the inner screen width and derives the height from the video's aspect
        // ratio, with integer division. For example, a 1920x1080 video at width 1000 gives
        // 1080*1000/1920 = 562. MINIMISED keeps the styled width and derives only the height. Any
        // other size keeps the styled dimension.
        when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                val fullScreenDimension = InAppLayoutCalculator.computeInnerDimension(
                    widgetBuilderMeta.screenDimension,
                    primaryContainerStyle
                )
                widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): fullScreen dimension: $fullScreenDimension" }
                campaignDimension.width = fullScreenDimension.width
                campaignDimension.height =
                    (videoMeta.dimension.height * campaignDimension.width) / videoMeta.dimension.width
            }
            DisplaySize.MINIMISED -> {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): setting displaySize: minimised" }
                campaignDimension.height =
                    (videoMeta.dimension.height * campaignDimension.width) / videoMeta.dimension.width
            }
            else -> {}
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): final computed dimension: $campaignDimension" }
        // The excluded width is taken off only the width given to the view's layout params. The
        // MINIMISED branch of the prepared listener adds it back.
        campaignDimension.width -= toExclude.width
        val videoViewParam = FrameLayout.LayoutParams(
            campaignDimension.width, campaignDimension.height
        )
        videoViewParam.gravity = Gravity.CENTER
        videoView.layoutParams = videoViewParam
        videoContainerLayout.addView(videoView)
        // Built before the prepared listener is set, because that listener shows this controller.
        val videoController = createVideoController(
            primaryContainerLayout,
            videoContainerLayout,
            videoMeta,
            displaySize
        )
        // Runs once the player has loaded the video. It crops to fill the view, keeps the player
        // so updateVolume can set its volume, and applies the view's current mute state. It then
        // shows the controls and resizes the view. FULLSCREEN uses the player's reported size
        // rather than the metadata's size, so the height follows what will actually be drawn.
        videoView.setOnPreparedListener {
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag createView(): onPrepareListener(): currentPosition= ${it.currentPosition} " +
                    "videoHeight= ${it.videoHeight} videoWidth= ${it.videoWidth} " +
                    "aspectRatio= ${it.videoWidth.toFloat() / it.videoHeight}"
            }
            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mediaPlayer = it
            updateVolume()
            videoController.setControllerVisibility(true)
            when (displaySize) {
                DisplaySize.FULLSCREEN -> {
                    val parentDimension = InAppLayoutCalculator.computeInnerDimension(
                        widgetBuilderMeta.screenDimension,
                        primaryContainerStyle
                    )
                    videoView.layoutParams.width = parentDimension.width
                    videoView.layoutParams.height =
                        (it.videoHeight * parentDimension.width) / it.videoWidth
                    widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): onPrepareListener(): fullscreen dimensions: $parentDimension" }
                }
                DisplaySize.MINIMISED -> {
                    videoView.layoutParams.width = campaignDimension.width + toExclude.width
                    videoView.layoutParams.height = campaignDimension.height
                    widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): onPrepareListener(): minimised dimensions: $campaignDimension" }
                }
                else -> {
                    // nothing to do
                }
            }
            videoView.refresh()
        }

        videoContainerLayout.setOnClickListener {
            videoController.setControllerVisibility(true)
        }
        // At the end of playback the view is paused and reset and the controls are hidden. A later
        // tap on the container shows them again.
        videoView.setOnCompletionListener {
            widgetBuilderMeta.sdkInstance.logger.log { "$tag createView(): setOnCompletion(): " }
            videoView.pause()
            videoView.reset()
            videoController.setControllerVisibility(false)
        }
        videoContainerLayout.addView(videoController)
        // LinearLayout params with weight 0.9 mean the returned frame is laid out inside a
        // LinearLayout, in which it takes its weighted share of the space.
        videoContainerLayout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            weight = 0.9f
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createView() : created widget: $inAppWidget" }
        return videoContainerLayout
    }

    /**
     * Builds a full-size overlay, hidden at first, that is stacked over the video inside
     * videoContainer. Play and pause share the centre; the mute pair sits at the bottom start and
     * is added only when the video has an audio track. The overlay is shown by the prepared
     * listener or by a tap on the container.
     */
    private fun createVideoController(
        overlayContainer: RelativeLayout,
        videoContainer: FrameLayout,
        videoMeta: VideoMeta,
        displaySize: DisplaySize
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoController() : Will create video controller" }
        val videoController = FrameLayout(widgetBuilderMeta.context)
        // Both centre buttons start hidden. The playback listener below decides which one appears.
        val playButton = createControlButton(Gravity.CENTER, R.drawable.moengage_inapp_play)
        playButton.setOnClickListener { videoView.start() }
        playButton.setVisibility(View.GONE)
        videoController.addView(playButton)
        val pauseButton = createControlButton(Gravity.CENTER, R.drawable.moengage_inapp_pause)
        pauseButton.setOnClickListener { videoView.pause() }
        pauseButton.setVisibility(View.GONE)
        videoController.addView(pauseButton)
        // Each callback checks isPlaying first, so a start or pause event that doesn't match the
        // view's real state leaves the buttons as they are.
        videoView.setVideoPlaybackListener(object : VideoPlaybackListener {
            override fun onStart() {
                if (!videoView.isPlaying()) return
                playButton.setVisibility(View.GONE)
                pauseButton.setVisibility(View.VISIBLE)
            }

            override fun onPause() {
                if (videoView.isPlaying()) return
                pauseButton.setVisibility(View.GONE)
                playButton.setVisibility(View.VISIBLE)
            }
        })

        // audioOffButton carries the mute drawable, and tapping it unmutes. audioOnButton carries
        // the unmute drawable, and tapping it mutes. Each tap sets the view's mute flag first,
        // then pushes that flag to the player through updateVolume, and then swaps which button
        // shows.
        if (videoMeta.hasAudio) {
            val audioOffButton = createControlButton(
                Gravity.START or Gravity.BOTTOM,
                R.drawable.moengage_inapp_mute
            )
            val audioOnButton = createControlButton(
                Gravity.START or Gravity.BOTTOM,
                R.drawable.moengage_inapp_unmute
            )
            audioOffButton.setOnClickListener {
                videoView.setMute(false)
                updateVolume()
                updateMuteButtons(false, audioOffButton, audioOnButton)
            }
            audioOnButton.setOnClickListener {
                videoView.setMute(true)
                updateVolume()
                updateMuteButtons(true, audioOffButton, audioOnButton)
            }
            videoController.addView(audioOffButton)
            videoController.addView(audioOnButton)
            // The buttons start in the muted state. This is set before the player exists, so the
            // player's volume follows only after the prepared callback runs updateVolume.
            updateMuteButtons(true, audioOffButton, audioOnButton)
        }
        layoutVideoContainer(
            overlayContainer,
            videoContainer,
            videoMeta.dimension,
            displaySize,
            videoController,
            videoView
        )
        videoController.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
        // Kept hidden until the video is prepared, so no controls appear over a video that can't
        // play yet.
        videoController.setVisibility(View.GONE)
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoController() : completed" }
        return videoController
    }

    /**
     * Fetches metadata of the provided video URI
     * @param videoUri [Uri] of the video
     * @return metadata of the video
     */
    private fun fetchVideoMeta(videoUri: Uri): VideoMeta {
        // Opens the URI with MediaMetadataRetriever and reads the width, height and has-audio
        // keys. A missing width or height, a value that isn't a number, or any failure in the
        // retriever becomes one CouldNotCreateViewException. hasAudio is true only when the key
        // reads "yes" in any letter case, and a missing key gives false. The retriever is released
        // on every path.
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoMeta() : uri: $videoUri" }
        var videoMeta: VideoMeta
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(widgetBuilderMeta.context, videoUri)
            videoMeta = VideoMeta(
                dimension = Dimension2(
                    width = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toInt()
                        ?: throw CouldNotCreateViewException("unable to parse video width"),
                    height = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toInt()
                        ?: throw CouldNotCreateViewException("unable to parse video height")
                ),
                hasAudio = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                    ?.equals("yes", ignoreCase = true) ?: false
            )
            widgetBuilderMeta.sdkInstance.logger.log { "$tag getVideoMeta() : metadata: $videoMeta" }
        } catch (e: Throwable) {
            widgetBuilderMeta.sdkInstance.logger.log(1, e) { "$tag unable to fetch video dimensions" }
            throw CouldNotCreateViewException("unable to fetch video dimensions")
        } finally {
            retriever.release()
        }
        return videoMeta
    }

    /**
     * Updates volume for the [videoView]
     */
    private fun updateVolume() {
        // Returns early until the prepared callback has assigned mediaPlayer, since a lateinit
        // read would throw before then.
        if (!this::mediaPlayer.isInitialized) return
        val state = videoView.isMuted()
        widgetBuilderMeta.sdkInstance.logger.log { "$tag updateVolume(): will try to update the media state to isMute=$state" }
        with(mediaPlayer) {
            // Muted means both channels are at 0. Otherwise both are set to full volume, 1, on
            // MediaPlayer's 0 to 1 scale.
            if (state) setVolume(0F, 0F) else setVolume(1F, 1F)
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag updateVolume(): updated media state to isMute=$state" }
    }
}
