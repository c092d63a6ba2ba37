/*
 * Shows a video entry as a thumbnail at half the screen width with a title below it, and launches
 * an activity on tap. bind casts the data to OBMediaData. loadThumbnail builds the thumbnail url
 * from youtubeVideoId with AppUtils.youtubeThumbnailUrl and loads it through ImageBinder. It uses
 * green_background both as the placeholder and as the fallback when the id is empty. A tap hands
 * the id to openVideo, which passes it under "video_id" to ActivityLauncher with the "fsv" key.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import imageloader.ImageBinder
import androidx.core.os.bundleOf
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.TemplateVideoThumbnailBinding
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.ActivityLauncher
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class VideoThumbnailViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val imageBinder: ImageBinder
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateVideoThumbnailBinding.inflate(
        layoutInflater,
        group,
        false
    )

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun bind(data: TemplateData) {
        // Throws ClassCastException for any TemplateData that is not OBMediaData.
        bindMedia(data as OBMediaData)
    }

    fun bindMedia(template: OBMediaData) {
        loadThumbnail(template.youtubeVideoId)
        bindTitle(template.title ?: "")
    }

    private fun loadThumbnail(videoId: String?): ImageView {
        val imageView = binding.image
        resizeImage(imageView)
        // The placeholder is the same drawable as the fallback, so a thumbnail that is still
        // loading looks the same as a missing one.
        if (!AppUtils.isEmpty(videoId)) {
            videoId?.let {
                imageBinder.load(ImageRequest(AppUtils.youtubeThumbnailUrl(it), placeholder = DrawableIds.green_background), imageView)
            }
        } else {
            imageView.setImageResource(DrawableIds.green_background)
        }
        // The listener is attached even without an id. openVideo filters that case, so the tap
        // then does nothing.
        imageView.setOnClickListener{ onThumbnailClick(videoId) }
        return imageView
    }

    private fun onThumbnailClick(videoId: String?) {
        openVideo(videoId)
    }

    private fun openVideo(videoId: String?) {
        // A null or empty id is ignored.
        videoId?.takeIf { !AppUtils.isEmpty(it) }?.let {
            val extras = bundleOf(
                "video_id" to videoId
            )
            ActivityLauncher.openActivity(
                context.findActivity(),
                "fsv",
                extras
            )
        }
    }

    private fun bindTitle(text: String): TemplateVideoThumbnailBinding {
        binding.titleText.text = text
        return binding
    }

    // Thumbnail takes half of the screen width
    private fun resizeImage(image: ImageView) {
        // Uses the full display width from Resources.getSystem(); a screen 1080 pixels wide gives
        // a 540-pixel thumbnail.
        val sizeWidth = Resources.getSystem().displayMetrics.widthPixels / 2
        (image.layoutParams as FrameLayout.LayoutParams).apply {
            width = sizeWidth
        }.also {
            image.layoutParams = it
        }
    }
}
