/*
 * Shows one Compose pending document widget as a single RecyclerView row whose only input is the
 * click callback. The adapter always reports one item, and bind composes the widget only while
 * showData is true. Changing showData takes effect only once the owner triggers a rebind.
 */
package com.pellavio.app.brilelor2.features.home.presentation.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.features.home.presentation.viewholder.PendingDocumentWidgetVH

internal class PendingDocumentAdapter(
    var showData: Boolean = false,
    private val onWidgetClicked: () -> Unit,
) : RecyclerView.Adapter<PendingDocumentAdapter.PendingDocumentVH>() {

    inner class PendingDocumentVH(val view: ComposeView) : RecyclerView.ViewHolder(view) {

        fun bind() {
            // When showData is false nothing is composed, so the row stays empty or keeps earlier
            // content.
            if (showData) {
                view.setContent {
                    PendingDocumentWidgetVH(onWidgetClicked)
                }
            }
        }
    }

    /**
     * Always one row, regardless of showData.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: PendingDocumentVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingDocumentVH {
        return PendingDocumentVH(ComposeView(parent.context))
    }


}
