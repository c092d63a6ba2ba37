/*
 * Builds the cashback-slab progress nudge for two scheme variants, each passing KeepOrderingNudge
 * a label that depends on whether the progress data is already on its last slab. The Tbs variant
 * wraps the nudge in a Column, forwards the accumulated cashback and sets a fixed tinted
 * background.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.secondaryTwo110Alpha4
import com.pellavio.app.brilelor2.features.home.presentation.model.OrderingProgressViewData
import com.solrotec.presentation.R

@Composable
fun ShowMultiSlabProgressAbs(
    orderingProgressData: OrderingProgressViewData
) {
    // On the last slab there is no further target, so the label is a fixed string with no format
    // arguments.
    if (orderingProgressData.isLastSlab) {
        KeepOrderingNudge(
            label = stringResource(R.string.maximum_cashback_slab_availed),
            showTextNudge = orderingProgressData.showTextNudge
        )
    } else {
        // Format arguments fill the resource's placeholders by position: discount rate first, then
        // the value still needed to reach the next slab.
        KeepOrderingNudge(
            label = stringResource(
                R.string.order_more_cashback,
                orderingProgressData.discountRate,
                orderingProgressData.valueToReachNextSlab
            ),
            showTextNudge = orderingProgressData.showTextNudge
        )
    }
}

@Composable
fun ShowMultiSlabProgressTbs(
    orderingProgressData: OrderingProgressViewData,
    accumulatedCashback: String
) {
    Column {
        if (orderingProgressData.isLastSlab) {
            KeepOrderingNudge(
                label = stringResource(
                    R.string.keep_ordering_tbs,
                    orderingProgressData.discountRate
                ),
                accumulatedCashback = accumulatedCashback,
                showTextNudge = orderingProgressData.showTextNudge,
                bgColor = secondaryTwo110Alpha4
            )
        } else {
            // The arguments go in the opposite order from the Abs variant (amount, then rate), so
            // they must stay aligned with this resource's placeholder positions.
            KeepOrderingNudge(
                label = stringResource(
                    R.string.order_items_worth,
                    orderingProgressData.valueToReachNextSlab,
                    orderingProgressData.discountRate
                ),
                accumulatedCashback = accumulatedCashback,
                showTextNudge = orderingProgressData.showTextNudge,
                bgColor = secondaryTwo110Alpha4
            )
        }
    }
}
