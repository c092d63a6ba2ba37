/*
 * Shows one Compose credit limit widget as a single RecyclerView row. The adapter always reports
 * one item, and each bind fills the holder's ComposeView only while showData is true. The widget
 * gets the click callback and the string stored in AppPreference under limitEnhancementAmount.
 * Setting showData alone redraws nothing, so the owner has to trigger a rebind afterwards.
 */
package com.pellavio.app.brilelor2.features.home.presentation.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.features.home.presentation.viewholder.CreditLimitWidgetVH
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class CreditLimitAdapter(
    var showData: Boolean = false,
    private val onWidgetClicked: () -> Unit,
) : RecyclerView.Adapter<CreditLimitAdapter.CreditLimitVH>() {

    inner class CreditLimitVH(val view: ComposeView) : RecyclerView.ViewHolder(view) {

        /**
         * With showData false no content is set, so a fresh holder stays empty and a reused one
         * keeps its earlier composition.
         */
        fun bind() {
            if (showData) {
                view.setContent {
                    CreditLimitWidgetVH(
                        onWidgetClicked,AppPreference.getString("limitEnhancementAmount")
                    )
                }
            }
        }
    }

    /**
     * Always one row, even while showData is false.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: CreditLimitVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditLimitVH {
        return CreditLimitVH(ComposeView(parent.context))
    }


}
