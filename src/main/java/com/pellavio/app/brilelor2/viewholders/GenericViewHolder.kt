/*
 * Lets any BaseItemViewHolder serve as a RecyclerView holder by passing bind and lifecycle calls
 * through to it. The init block sets vhPosition, and bind sets screenName and the callback before
 * the inner bind, so the inner holder can use them. onImpression and onDetach make the same call,
 * so when both run in one attach, only the first can report.
 */
package com.pellavio.app.brilelor2.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import app.ui.contract.ItemCallback

class GenericViewHolder(
    private val viewHolder: BaseItemViewHolder,
    private val callback: ItemCallback?,
) :
    RecyclerView.ViewHolder(viewHolder.itemView) {
    init {
        viewHolder.apply {
            vhPosition = createPositionProvider()
        }
    }

    // Reads the holder's position each time it is asked for
    private fun createPositionProvider(): () -> Int {
        // absoluteAdapterPosition is NO_POSITION (-1) while the holder is not bound to a position,
        // so the +1 positions reported by the wrapped holders become 0 then.
        return { absoluteAdapterPosition }
    }

    fun bind(templateData: TemplateData,
             screenName:String) {
        viewHolder.apply {
            this.screenName = screenName
            setItemCallback(this@GenericViewHolder.callback)
            bind(templateData)
        }
    }

    fun onImpression() {
        viewHolder.onViewDetached()
    }

    fun onAttach() {
        viewHolder.onViewAttached()
    }

    fun onDetach() {
        viewHolder.onViewDetached()
    }

    fun onViewRecycled() {
        viewHolder.onViewRecycled()
    }

    /**
     * cancelScope is separate from onViewRecycled and runs only when this method is called.
     */
    fun onRecycle() {
        viewHolder.cancelScope()
    }
}
