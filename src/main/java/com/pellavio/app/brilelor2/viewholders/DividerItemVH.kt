/*
 * Inflates the divider layout when the holder is constructed and returns its root as the item
 * view; bind casts the incoming template to Divider and passes it on to bindDivider.
 */
package com.pellavio.app.brilelor2.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.ContentDividerBinding
import com.pellavio.app.brilelor2.model.Divider
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class DividerItemVH(layoutInflater: LayoutInflater, group: ViewGroup?) :
    BaseItemViewHolder(layoutInflater, group) {

    private val binding: ContentDividerBinding =
        ContentDividerBinding.inflate(layoutInflater, group, false)


    fun bindDivider(template: Divider){}


    override fun bind(data: TemplateData) {
        // The cast throws ClassCastException if any TemplateData other than Divider reaches this
        // holder.
        bindDivider(data as Divider)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }
}
