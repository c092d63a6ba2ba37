/*
 * Binds the same OBDynamicContentItem shape as the grid holder but lays its media out in one
 * horizontally scrolling row. bindContent builds a fresh TemplateListAdapter on the shared
 * ViewHolderFactoryRegistry, sets the texts, and then converts each media entry into a Template
 * that the registry resolves to a tile holder. Images here map to the horizontal image tile type,
 * while videos reuse the same video tile type as the grid.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import imageloader.ImageBinder
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.databinding.TemplateDynamicContentHorizontalBinding
import com.pellavio.app.brilelor2.features.onboarding.data.OBDynamicContentItem
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import viewholder.ViewHolderFactoryRegistry

class DynamicContentHorizontalViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val provider: ViewHolderFactoryRegistry,
    private val imageBinder: ImageBinder
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateDynamicContentHorizontalBinding.inflate(
        layoutInflater,
        group,
        false
    )
    /**
     * Replaced on each setupList call, so it must be assigned there before submitMedia uses it.
     */
    private lateinit var mediaListAdapter: TemplateListAdapter

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun bind(data: TemplateData) {
        // Any TemplateData other than OBDynamicContentItem fails this cast with
        // ClassCastException.
        bindContent(data as OBDynamicContentItem)
    }

    fun bindContent(data: OBDynamicContentItem) {
        setupList()
        // A null title or description becomes blank text, so a recycled holder never shows the
        // previous block's text.
        bindTitle(data.title ?: "")
        bindDescription(data.description ?: "")
        submitMedia(data.mediaList)
    }

    private fun setupList() {
        mediaListAdapter = TemplateListAdapter(
            provider = provider
        )
        // Unlike the grid, no item decoration is added here, so repeated binds only swap the
        // layout manager and the adapter.
        binding.horizontalList.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = mediaListAdapter
        }
    }

    private fun bindTitle(text: String): TemplateDynamicContentHorizontalBinding {
        binding.titleText.text = text
        return binding
    }

    private fun bindDescription(text: String): TemplateDynamicContentHorizontalBinding {
        binding.descriptionText.text = text
        return binding
    }

    private fun submitMedia(list: List<OBMediaData>) {
        mediaListAdapter.replaceItems(buildTemplates(list))
    }

    private fun buildTemplates(data: List<OBMediaData>): ArrayList<Template> {
        val numList = arrayListOf<Template>()
        data.forEach {
            // Only the exact viewType values "image" and "video" produce tiles, and any other
            // value is skipped, so the row can be shorter than mediaList.
            if (it.viewType == "image") {
                numList.add(
                    Template(
                        type = "dynamic_content_image_horizontal",
                        templateData = it,
                        templateType = ViewTemplateType.DYNAMIC_CONTENT_IMAGE_HORIZONTAL,
                    )
                )
            }
            if (it.viewType == "video") {
                numList.add(
                    Template(
                        type = "video",
                        templateData = it,
                        templateType = ViewTemplateType.DYNAMIC_CONTENT_VIDEO,
                    )
                )
            }
        }
        return numList
    }
}
