/*
 * Shows one media entry as a tappable image with its title below it. No resizing is done, so its
 * size comes from the inflated layout. bind casts the data to OBMediaData, and loadImage loads the
 * url through ImageBinder or sets a placeholder drawable. The click handler opens the entry's deep
 * link through DeepLinkFragmentManager.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import imageloader.ImageBinder
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.databinding.TemplateImageWithDownTitleBinding
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class ImageDownTitleViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val imageBinder: ImageBinder
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateImageWithDownTitleBinding.inflate(
        layoutInflater,
        group,
        false
    )

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun bind(data: TemplateData) {
        // Any TemplateData other than OBMediaData fails this cast with ClassCastException.
        bindMedia(data as OBMediaData)
    }

    fun bindMedia(template: OBMediaData) {
        loadImage(template.url, template.deeplink)
        bindTitle(template.title ?: "")
    }

    private fun loadImage(url: String?, deepLink: String?): ImageView {
        val imageView = binding.image
        // The else branch sets the placeholder explicitly, so a recycled view does not keep the
        // previous entry's picture.
        if (!AppUtils.isEmpty(url)) {
            if (url != null) {
                imageBinder.load(ImageRequest(url), imageView)
            }
        } else {
            imageView.setImageResource(DrawableIds.no_product_image)
        }
        // Set on every bind, replacing the earlier listener. The deep link is captured here, so a
        // tap always uses the current entry.
        imageView.setOnClickListener{ onImageClick(deepLink) }
        return imageView
    }

    private fun onImageClick(url: String?) {
        // Null or empty links are ignored, which leaves the image inert.
        if (!url.isNullOrEmpty()) {
            openDeepLink(url)
        }
    }

    private fun openDeepLink(url: String) {
        // Built for each tap, with an onHandled listener that does nothing.
        val deepLinkManager = DeepLinkFragmentManager(context).setOnHandleListener(
            object : DeepLinkFragmentManager.OnHandleListener {
                override fun onHandled() {
                }

            }
        )
        deepLinkManager.handleDeepLink(url)
    }

    private fun bindTitle(text: String): TemplateImageWithDownTitleBinding {
        binding.titleText.text = text
        return binding
    }
}
