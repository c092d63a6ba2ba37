/*
 * Shows one Compose widget for an approved credit limit as a single RecyclerView row. It follows
 * the same pattern as CreditLimitAdapter: the adapter always reports one item, and bind composes
 * only while showData is true. The widget receives the click callback plus two AppPreference
 * strings, read under limitEnhancementAmount and limitEnhancementStatus. Both strings are read
 * fresh on each bind, so a rebind picks up newly saved values.
 */
package com.pellavio.app.brilelor2.features.home.presentation.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.features.home.presentation.viewholder.CreditLimitApprovedWidgetVH
import com.pellavio.app.brilelor2.utilities.AppPreference

internal class CreditLimitApprovedAdapter(
    var showData: Boolean = false,
    private val onWidgetClicked: () -> Unit,
) : RecyclerView.Adapter<CreditLimitApprovedAdapter.CreditLimitApprovedVH>() {

    inner class CreditLimitApprovedVH(val view: ComposeView) : RecyclerView.ViewHolder(view) {

        fun bind() {
            // When showData is false setContent is skipped, leaving any earlier composition in
            // place.
            if (showData) {
                view.setContent {
                    CreditLimitApprovedWidgetVH(
                        onWidgetClicked,
                        AppPreference.getString("limitEnhancementAmount"),
                        AppPreference.getString("limitEnhancementStatus"),
                    )
                }
            }
        }
    }

    /**
     * Fixed at one row; whether it shows anything depends on showData at bind time.
     */
    override fun getItemCount(): Int = 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditLimitApprovedVH {
        return CreditLimitApprovedVH(ComposeView(parent.context))
    }

    override fun onBindViewHolder(holder: CreditLimitApprovedVH, position: Int) {
        holder.bind()
    }

}
