/*
 * Binds one UserContact item to an inflated TemplateUserContactBinding row. The binding is created
 * when the holder is constructed, and its root is returned as the item view. Each bind call sets a
 * fresh UserContactPresenter on the binding and then flushes the binding.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.app.brilelor2.databinding.TemplateUserContactBinding
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.UserContactPresenter
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.UserContactListener

class UserContactViewHolder(
    layoutInflater: LayoutInflater, parent: ViewGroup
) : BaseItemViewHolder(layoutInflater, parent) {
    private val binding = TemplateUserContactBinding.inflate(layoutInflater, parent, false)

    override fun bind(data: TemplateData) {
        // bind only accepts UserContact data. Any other TemplateData subtype throws a
        // ClassCastException here.
        bindUserContact(data as UserContact)
    }

    override fun createItemView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        return binding.root
    }

    fun bindUserContact(template: UserContact) {
        // The holder's callback must be a UserContactListener, or this cast throws.
        // executePendingBindings applies the new presenter right away, not on the next frame.
        binding.setPresenter(UserContactPresenter(template, callback as UserContactListener))
        binding.executePendingBindings()
    }
}
