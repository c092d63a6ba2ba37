/*
 * Displays a list of Template items whose view type is the ordinal of their templateType.
 * onCreateViewHolder maps that int back through ViewTemplateType.fromOrdinal, asks the
 * ViewHolderFactoryRegistry for a holder and wraps it in a GenericViewHolder with the callback
 * registered for that type. Item identity and content comparisons are delegated to each item's
 * templateData, which ListAdapter uses to diff submitted lists. Attach, detach and recycle events
 * pass through open handle methods, so subclasses can hook them while the base RecyclerView
 * behaviour still runs.
 */
package com.pellavio.app.brilelor2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.model.VHCallbackType
import com.pellavio.app.brilelor2.utilities.ViewCallbackMap
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import com.pellavio.app.brilelor2.viewholders.GenericViewHolder
import viewholder.ViewHolderFactoryRegistry

open class TemplateListAdapter(
    private val provider: ViewHolderFactoryRegistry,
    private val screenName: String = "NA",
    vararg callbackTypes: VHCallbackType,
) :
    ListAdapter<Template, GenericViewHolder>(diff) {
    /**
     * Built once from the vararg callback types and looked up by view type in onCreateViewHolder.
     */
    private val callbackMap = ViewCallbackMap.createCallbackMap(*callbackTypes)

    companion object {
        // Protected and JvmStatic so subclasses can reuse the same diff rules.
        @JvmStatic
        protected val diff = object : DiffUtil.ItemCallback<Template>() {
            override fun areItemsTheSame(oldItem: Template, newItem: Template): Boolean {
                return oldItem.templateData.areItemsTheSame(newItem.templateData)
            }

            override fun areContentsTheSame(oldItem: Template, newItem: Template): Boolean {
                return oldItem.templateData.areContentsTheSame(newItem.templateData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal round-trips through fromOrdinal, so reordering the enum changes which int
        // each type gets.
        return getItem(position).templateType.ordinal
    }

    fun appendItems(newItems: List<Template>) {
        // A fresh list is needed because ListAdapter ignores a resubmitted currentList instance;
        // copying then appending gives, e.g., 10 existing plus 5 new = 15 items.
        val items = mutableListOf<Template>()
        items.addAll(currentList)
        items.addAll(newItems)
        submitList(items)
    }

    fun getTemplateAt(pos: Int): Template {
        return getItem(pos)
    }

    open fun bindTemplate(holder: GenericViewHolder, position: Int) {
        holder.bind(getItem(position).templateData, screenName)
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

    open fun handleAttached(holder: GenericViewHolder) {
        // The holder is notified before the base call runs.
        holder.onAttach()
        super.onViewAttachedToWindow(holder)
    }

    open fun handleDetached(holder: GenericViewHolder) {
        holder.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    open fun handleRecycled(holder: GenericViewHolder) {
        holder.onRecycle()
        super.onViewRecycled(holder)
    }

    fun replaceItems(newList: List<Template>) {
        // Diffed in the background against currentList, so the change appears only after the diff
        // completes.
        submitList(newList)
    }
}
