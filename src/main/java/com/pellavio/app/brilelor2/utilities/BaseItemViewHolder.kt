/*
 * Base for item holders: a subclass supplies createItemView, which runs lazily on the first read
 * of itemView, and bind, which fills that view from TemplateData. The attach, detach and recycle
 * hooks do nothing by default. Each holder owns its own main-thread coroutine scope, which stays
 * usable until cancelScope is called.
 */
package com.pellavio.app.brilelor2.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.contract.ItemCallback
import com.pellavio.app.brilelor2.model.TemplateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseItemViewHolder(
    layoutInflater: LayoutInflater,
    group: ViewGroup?
) {

    protected var callback: ItemCallback? = null
        private set
    open fun onViewAttached() {}
    open fun onViewDetached() {}

    /**
     * The holder's current position. Must be assigned before first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vhPosition: () -> Int

    /**
     * A null parent falls back to the inflater's context.
     */
    protected val context: Context = group?.context ?: layoutInflater.context
    abstract fun bind(templateData: TemplateData)
    abstract fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View

    var screenName: String = "NA"

    fun setItemCallback(callback: ItemCallback?) {
        this.callback = callback
    }

    open fun onViewRecycled() {


    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. After cancel, nothing
     * launched in this scope runs again.
     */
    protected val viewHolderScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    open fun cancelScope() {
        viewHolderScope.cancel()
    }

    /**
     * createItemView runs once, on first access, with the constructor's inflater and parent, and
     * later reads return the same view.
     */
    val itemView by lazy {
        createItemView(layoutInflater,group)
    }
}
