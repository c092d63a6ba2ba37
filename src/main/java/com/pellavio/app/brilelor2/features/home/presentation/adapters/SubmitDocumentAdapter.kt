/*
 * Lists onboarding documents, with one Compose widget per entry of list, each drawn with the same
 * showPendingTag flag. getItemCount follows list.size. Because list is a var, the owner can swap
 * it and then notify the adapter to redraw.
 */
package com.pellavio.app.brilelor2.features.home.presentation.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.OnboardingDashboardDocumentViewData
import com.pellavio.app.brilelor2.features.home.presentation.viewholder.SubmitDocumentWidgetVH

class SubmitDocumentAdapter(
    var list: List<OnboardingDashboardDocumentViewData>,
    private val showPendingTag: Boolean = false
) :
    RecyclerView.Adapter<SubmitDocumentAdapter.SubmitDocumentVH>() {

    inner class SubmitDocumentVH(val view: ComposeView) :
        RecyclerView.ViewHolder(view)

    private val docDataLiveViewData = MutableLiveData<Any>()

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SubmitDocumentVH, position: Int) {
        // Calls setContent on every bind, replacing the holder's previous composition.
        holder.view.setContent {
            // Reads the holder's current adapterPosition rather than the position argument. It is
            // -1 while the holder has no position, for example after removal, and the guard then
            // skips drawing instead of indexing list with -1, which would throw.
            if (holder.adapterPosition != -1) {
                SubmitDocumentWidgetVH(list[holder.adapterPosition], showPendingTag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubmitDocumentVH {
        return SubmitDocumentVH(ComposeView(parent.context))
    }


}
