/*
 * Binds an onboarding dynamic-content block as a title, a description and a two-column grid of
 * media tiles. bind casts the incoming TemplateData to OBDynamicContentItem. bindContent then
 * rebuilds the grid's adapter, layout manager and divider before it fills the texts and the list.
 * Each media entry becomes a Template whose templateType tells the shared
 * ViewHolderFactoryRegistry which tile holder to create, so the grid's cells come from the same
 * registry as this holder. setupList must run before submitMedia, because it assigns the lateinit
 * adapter that submitMedia writes into.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import imageloader.ImageBinder
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.databinding.TemplateDynamicContentGridBinding
import com.pellavio.app.brilelor2.features.onboarding.data.OBDynamicContentItem
import com.pellavio.app.brilelor2.features.onboarding.dynamic_content.data.OBMediaData
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import com.pellavio.app.brilelor2.utilities.GridDividerDecoration
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import viewholder.ViewHolderFactoryRegistry

class DynamicContentGridViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup,
    private val provider: ViewHolderFactoryRegistry,
    private val imageBinder: ImageBinder
) : BaseItemViewHolder(layoutInflater, group) {

    private val binding = TemplateDynamicContentGridBinding.inflate(
        layoutInflater,
        group,
        false
    )
    /**
     * Assigned anew in every setupList call, so each bind replaces the grid's adapter and all of
     * its items.
     */
    private lateinit var mediaListAdapter: TemplateListAdapter

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    override fun bind(data: TemplateData) {
        // Throws ClassCastException if the registry routes any other TemplateData type to this
        // holder.
        bindContent(data as OBDynamicContentItem)
    }

    fun bindContent(data: OBDynamicContentItem) {
        setupList()
        // A null title or description is shown as blank text, which also clears text left over
        // from a previous bind.
        bindTitle(data.title ?: "")
        bindDescription(data.description ?: "")
        submitMedia(data.mediaList)
    }

    private fun setupList() {
        mediaListAdapter = TemplateListAdapter(
            provider = provider
        )
        val layoutManager = GridLayoutManager(
            binding.gridViewList.context,
            2
        )
        // The span count of 2 matches the GridLayoutManager above, and the divider colour comes
        // from the secondary text colour resource.
        val dividerItemDecoration = GridDividerDecoration(binding.gridViewList.context, 2)
        dividerItemDecoration.setDividerColor(
            ContextCompat.getColor(binding.gridViewList.context, ColorResIds.secondaryTextColor)
        )
        binding.gridViewList.layoutManager = layoutManager
        // Holders are rebound many times, and without this check each bind would add another
        // decoration, so the dividers would stack.
        if (binding.gridViewList.itemDecorationCount == 0) {
            binding.gridViewList.addItemDecoration(dividerItemDecoration)
        }
        binding.gridViewList.adapter = mediaListAdapter
    }

    private fun bindTitle(text: String): TemplateDynamicContentGridBinding {
        binding.titleText.text = text
        return binding
    }

    private fun bindDescription(text: String): TemplateDynamicContentGridBinding {
        binding.descriptionText.text = text
        return binding
    }

    private fun submitMedia(list: List<OBMediaData>) {
        mediaListAdapter.replaceItems(buildTemplates(list))
    }

    private fun buildTemplates(data: List<OBMediaData>): ArrayList<Template> {
        val numList = arrayListOf<Template>()
        // Matching is exact and case-sensitive, and entries whose viewType is neither "image" nor
        // "video" are dropped; for example, viewTypes [image, video, gif] yield two tiles.
        data.forEach {
            if (it.viewType == "image") {
                numList.add(
                    Template(
                        type = "image",
                        templateData = it,
                        templateType = ViewTemplateType.DYNAMIC_CONTENT_IMAGE,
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
