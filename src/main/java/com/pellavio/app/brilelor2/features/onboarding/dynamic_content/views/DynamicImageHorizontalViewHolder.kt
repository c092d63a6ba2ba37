/*
 * Shows one media entry as a tappable image with a title, sized to a quarter of the screen width
 * for the horizontal row. bind casts the data to OBMediaData. loadImage then sizes the view and
 * loads the url through ImageBinder, or falls back to a placeholder drawable. It also attaches a
 * click handler that opens the entry's deep link.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import imageloader.ImageBinder
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.TemplateDynamicContentImageHorizontalBinding
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class DynamicImageHorizontalViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val imageBinder: ImageBinder
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateDynamicContentImageHorizontalBinding.inflate(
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
        loadImage(template.url, template.deeplink)
        bindTitle(template.title ?: "")
    }

    private fun loadImage(url: String?, deepLink: String?): ImageView {
        val imageView = binding.image
        // Runs on every bind, so a recycled view gets its width set again.
        resizeImage(imageView)
        if (!AppUtils.isEmpty(url)) {
            if (url != null) {
                imageBinder.load(ImageRequest(url), imageView)
            }
        } else {
            imageView.setImageResource(DrawableIds.no_product_image)
        }
        // The listener captures this bind's deep link and replaces any listener from an earlier
        // bind. Taps with a null or empty link do nothing.
        imageView.setOnClickListener{ onImageClick(deepLink) }
        return imageView
    }

    private fun onImageClick(url: String?) {
        if (!url.isNullOrEmpty()) {
            openDeepLink(url)
        }
    }

    private fun openDeepLink(url: String) {
        // A new manager is built for each tap, with a listener whose onHandled does nothing.
        val deepLinkManager = DeepLinkFragmentManager(context).setOnHandleListener(
            object : DeepLinkFragmentManager.OnHandleListener {
                override fun onHandled() {
                }

            }
        )
        deepLinkManager.handleDeepLink(url)
    }

    private fun bindTitle(text: String): TemplateDynamicContentImageHorizontalBinding {
        binding.titleText.text = text
        return binding
    }

    // Image takes a quarter of the screen width
    private fun resizeImage(image: ImageView) {
        // Resources.getSystem() reports the full display rather than the window; a screen 1080
        // pixels wide gives 270 pixels.
        val sizeWidth = Resources.getSystem().displayMetrics.widthPixels/4
        (image.layoutParams as LinearLayout.LayoutParams).apply {
            width = sizeWidth
        }.also {
            image.layoutParams = it
        }
    }
}
