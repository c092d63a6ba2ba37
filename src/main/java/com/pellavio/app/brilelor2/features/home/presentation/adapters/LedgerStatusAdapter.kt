/*
 * Shows one Compose status row when the ledger or outstanding data needs attention, and no row
 * otherwise. Each holder's composition is built once in onCreateViewHolder and given a shared
 * LiveData. onBindViewHolder then only pushes a pair into that LiveData: the current
 * ledgerViewData and outstandingData mapped through mapToUnpaidOutStanding. After the owner
 * replaces ledgerViewData or outstandingData, it must notify the adapter so that getItemCount and
 * the bind run again.
 */
package com.pellavio.app.brilelor2.features.home.presentation.adapters

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.features.home.presentation.model.LedgerViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.features.home.presentation.ui.UnpaidOutStanding
import com.pellavio.app.brilelor2.features.home.presentation.ui.mapToUnpaidOutStanding

class LedgerStatusAdapter(
    var ledgerViewData: LedgerViewData,
    var outstandingData: OutstandingData,
    var onPayNowClick: (String) -> Unit,
    private val onWidgetClicked: (Bundle) -> Unit,
) : RecyclerView.Adapter<LedgerStatusAdapter.LedgerStatusVH>() {
    /**
     * Shared by every holder this adapter creates. Each bind overwrites its single value, which
     * LiveData requires to be set on the main thread, where onBindViewHolder runs.
     */
    private val ledgerDataLiveViewData = MutableLiveData<Pair<LedgerViewData, UnpaidOutStanding>>()

    inner class LedgerStatusVH(val view: ComposeView) : RecyclerView.ViewHolder(view)

    /**
     * One row if any of the four flags is true, otherwise zero, so the section disappears. For
     * example, only outstandingData.showDialog being true still gives 1.
     */
    override fun getItemCount(): Int =
        if (ledgerViewData.isCreditLineStatusOnHold || ledgerViewData.showOrderingBlocked ||
            ledgerViewData.showDialog || outstandingData.showDialog
        ) 1 else 0

    override fun onBindViewHolder(holder: LedgerStatusVH, position: Int) {
        // Rebuilds the unpaid outstanding mapping on every bind and pairs it with the current
        // ledger data.
        ledgerDataLiveViewData.value = ledgerViewData to mapToUnpaidOutStanding(outstandingData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LedgerStatusVH {
        return LedgerStatusVH(
            ComposeView(parent.context).apply {
                // setContent runs once per created holder; later updates reach the view only
                // through the LiveData passed in.
                setContent {
                    LedgerStatusView(
                        liveData = ledgerDataLiveViewData,
                        onPayNowClick = onPayNowClick,
                        onClick = onWidgetClicked
                    )
                }
            }
        )
    }



}
