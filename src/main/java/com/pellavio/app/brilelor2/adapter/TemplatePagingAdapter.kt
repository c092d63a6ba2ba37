/*
 * Binds templates the same way as TemplateListAdapter, but items come from paged data, so getItem
 * can return null for positions not yet loaded. Out-of-range positions and such placeholders fall
 * back to view type 0, and bindTemplate skips placeholders. Holders are built by the
 * ViewHolderFactoryRegistry and wrapped with the callback for their type. Diffing compares
 * templateData, as in the list version.
 */
package com.pellavio.app.brilelor2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.ViewCallbackMap
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import com.pellavio.app.brilelor2.viewholders.GenericViewHolder
import viewholder.ViewHolderFactoryRegistry

class TemplatePagingAdapter(
    private val provider: ViewHolderFactoryRegistry,
    private val screenName: String = "NA",
    vararg callbackTypes: VHCallbackType,
) :
    PagingDataAdapter<Template, GenericViewHolder>(DIFF_UTIL) {
    /**
     * Keyed by ViewTemplateType and read once per created holder.
     */
    private val callbackMap = ViewCallbackMap.createCallbackMap(*callbackTypes)

    companion object {
        // One stateless callback is shared by all instances.
        private val DIFF_UTIL = TemplateDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        // The bounds check covers positions outside the current snapshot; a null item (an unloaded
        // placeholder) also yields view type 0.
        if (position in 0 until itemCount) return getItem(position)?.templateType?.ordinal ?: 0
        return 0
    }

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        bindTemplate(holder, position)
    }

    override fun onViewAttachedToWindow(holder: GenericViewHolder) {
        handleAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: GenericViewHolder) {
        handleDetached(holder)
    }

    override fun onViewRecycled(holder: GenericViewHolder) {
        handleRecycled(holder)
    }

    open fun bindTemplate(holder: GenericViewHolder, position: Int) {
        // Any exception thrown while binding is caught and dropped, so the holder is left unbound
        // for that pass.
        kotlin.runCatching {
            // getItem also tells Paging which position is being read, which can trigger loading of
            // nearby pages; a null placeholder returns early.
            val item = getItem(position) ?: return@runCatching
            holder.bind(item.templateData, screenName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, intViewOrdinal: Int): GenericViewHolder {
        val viewType = ViewTemplateType.fromOrdinal(intViewOrdinal)
        val layoutInflater = LayoutInflater.from(parent.context)
        val vh = provider.createViewHolder(
            viewType = viewType,
            layoutInflater = layoutInflater,
            parent = parent
        )
        val callback =
            callbackMap[ViewTemplateType.fromOrdinal(intViewOrdinal)]
        return GenericViewHolder(vh, callback)
    }

    fun handleAttached(holder: GenericViewHolder) {
        // The holder hook runs first, then the base behaviour.
        holder.onAttach()
        super.onViewAttachedToWindow(holder)
    }

    fun handleDetached(holder: GenericViewHolder) {
        holder.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    fun handleRecycled(holder: GenericViewHolder) {
        holder.onRecycle()
        super.onViewRecycled(holder)
    }

    private class TemplateDiffCallback : DiffUtil.ItemCallback<Template>() {
        override fun areItemsTheSame(oldItem: Template, newItem: Template): Boolean {
            return oldItem.templateData.areItemsTheSame(newItem.templateData)
        }

        override fun areContentsTheSame(oldItem: Template, newItem: Template): Boolean {
            return oldItem.templateData.areContentsTheSame(newItem.templateData)
        }
    }
}
