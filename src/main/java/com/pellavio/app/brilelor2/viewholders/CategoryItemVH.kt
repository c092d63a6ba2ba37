/*
 * Shows a category tile with an image and a title. A click asks the item callback to render the
 * widget and logs the click as coming from "Home". It uses the same impression scheme as the
 * banner holder: attach or recycle arms shouldCaptureImpression, and the first detach after a bind
 * reports once. Here the report goes to the callback's onWidgetAction, not to the click tracker.
 */
package com.pellavio.app.brilelor2.viewholders

import imageloader.ImageBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import imagemodel.ImageRequest
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.controllers.WidgetClickTracker
import com.pellavio.app.brilelor2.databinding.ItemCategoryBinding
import com.pellavio.app.brilelor2.extensions.joinNonEmpty
import com.pellavio.app.brilelor2.features.home.presentation.model.CommonWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import app.ui.contract.WidgetContract

class CategoryItemVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val controller: WidgetClickTracker,
    private val imageBinder: ImageBinder,
) : BaseItemViewHolder(layoutInflater, group) {
    /**
     * Inflated on first access by createItemView or bindTemplate, which then share it.
     */
    private val binding by lazy { ItemCategoryBinding.inflate(layoutInflater, group, false) }
    private var viewItem: CommonWidgetViewData? = null
    /**
     * True from attach or recycle until one impression has been reported.
     */
    private var shouldCaptureImpression: Boolean = false

    private fun loadImage(url: String) {
            // placeholder_category is shown while the image loads.
            imageBinder.load(
                ImageRequest(url, DrawableIds.placeholder_category),
                binding.productImage
            )
    }

    override fun bind(data: TemplateData) {
        // The cast fails with ClassCastException if the data is not CommonWidgetViewData.
        bindTemplate(data as CommonWidgetViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun onViewAttached() {
        super.onViewAttached()
        shouldCaptureImpression = true
    }

    override fun onViewDetached() {
        super.onViewDetached()
        if (shouldCaptureImpression) {
            // A callback of another type makes the cast throw, while a null callback skips the
            // report. In both cases that get here, the flag is still cleared, so no retry happens
            // in this attach.
            viewItem?.let {
                (callback as WidgetContract?)?.onWidgetAction(
                    it.productGroupId, it.title, it.id, vhPosition() + 1
                )
                shouldCaptureImpression = false
            }
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        shouldCaptureImpression = true
    }

    fun bindTemplate(template: CommonWidgetViewData) {
        // A null image clears the drawable, so a reused tile does not show the previous picture.
        template.image?.let {
            loadImage(it)
        } ?: binding.productImage.setImageDrawable(null)

        binding.category.text = template.title
        // Replaced on every bind. It passes the whole template to renderWidget and to the tracker,
        // along with the joined item ids.
        binding.root.setOnClickListener {
            (callback as WidgetContract?)?.renderWidget(template)

            controller.trackWidgetClick(
                "Home",
                template.items.map { it.id }.joinNonEmpty(), template
            )
        }


        // Stored after the views are set, for onViewDetached to use.
        viewItem = template
    }

}
