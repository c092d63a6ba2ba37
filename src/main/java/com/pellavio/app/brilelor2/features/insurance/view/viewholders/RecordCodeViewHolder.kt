/*
 * Binds one record-code row. The layout is inflated once at construction. Each bind looks up the
 * code text and the remove button again, recolours the text by the item's state and replaces the
 * click listener.
 */
package com.pellavio.app.brilelor2.features.insurance.view.viewholders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.insurance.model.CodeItem
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import listeners.ItemCallback

/**
 * One scanned or entered code of the record-code list: the code, coloured by its check (1 verified, 2 failed,
 * else pending), and its removal through the list's [ItemCallback].
 */
class RecordCodeViewHolder(layoutInflater: LayoutInflater, group: ViewGroup?) : BaseItemViewHolder(layoutInflater, group) {

    private val root: View = layoutInflater.inflate(R.layout.template_record_code_item, group, false)

    override fun createItemView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View = root

    override fun bind(templateData: TemplateData) {
        val item = templateData as CodeItem
        // requireViewById throws if the layout lacks the id, instead of returning null.
        root.requireViewById<TextView>(R.id.code).apply {
            text = item.code
            // The colours are fixed RGB values, not theme resources. For example, state 2 gives
            // rgb(198, 40, 40) and state 0 gives dark grey.
            setTextColor(when (item.state) { 1 -> Color.rgb(46, 125, 50); 2 -> Color.rgb(198, 40, 40); else -> Color.DKGRAY })
        }
        // The listener is set again on every bind, so a recycled row removes its current item. The
        // position is read at click time. If callback is not an ItemCallback, the click does
        // nothing.
        root.requireViewById<View>(R.id.remove).setOnClickListener { (callback as? ItemCallback)?.onItemRemove(item, vhPosition()) }
    }
}
