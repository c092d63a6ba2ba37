/*
 * Picks which ordering-progress UI to draw from an OrderingProgressViewData. When the data is
 * null, nothing is drawn. When anySlabReached is false, only a nudge about the amount left to
 * reach the next slab is drawn. Otherwise the private helper draws a titled block: the progress
 * bars built from orderingProgressList, then an optional nudge chosen by showTextNudge and
 * isLastSlab. Both message variants reuse KeepOrderingNudge with the same background color.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components.orderinginfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.viewdata.OrderingProgressViewData
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.neutral90Color
import com.brilelor.core_ui.theme.secondaryTwo110Alpha4
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.StringRes

@Composable
fun OrderingProgressInfo(orderingProgressInfo: OrderingProgressViewData?) {
    // The let block means null input emits no layout at all, not even the trailing spacer.
    orderingProgressInfo?.let { data ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            if (!data.anySlabReached) {
                Spacer(modifier = Modifier.height(getDimens().spacingMedium))
                // The string resource is filled positionally: first the amount still needed
                // (valueToReachNextSlab), then the discount.
                KeepOrderingNudge(
                    label = stringResource(
                        StringRes.order_items_worth,
                        data.valueToReachNextSlab,
                        data.discount
                    ),
                    bgColor = secondaryTwo110Alpha4
                )
            } else {
                ShowMultiSlabProgressTod(data)
            }
        }
        // This spacer sits outside the Box but inside let, so it follows either branch, but only
        // when data is non-null.
        Spacer(modifier = Modifier.height(getDimens().spacingMedium))
    }
}

@Composable
private fun ShowMultiSlabProgressTod(orderingProgressData: OrderingProgressViewData) {
    // The top padding separates the slab section from whatever precedes OrderingProgressInfo.
    Column(
        modifier = Modifier.padding(top = getDimens().spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringRes.cashback_slab),
            style = textSemiBold14Sp(neutral90Color)
        )
        Spacer(modifier = Modifier.height(getDimens().spacingSmall))
        // The slab list is passed through unchanged, and the bars composable decides how to draw
        // each entry.
        TodProgressInfoBars(orderingProgressList = orderingProgressData.orderingProgressList)
        Spacer(modifier = Modifier.height(getDimens().spacingMedium))
        // When showTextNudge is false, the block ends after the bars and spacer. When it is true,
        // isLastSlab picks between a keep-ordering message that takes only the discount and the
        // same amount-plus-discount message used before any slab is reached.
        if (orderingProgressData.showTextNudge) {
            if (orderingProgressData.isLastSlab) {
                KeepOrderingNudge(
                    label = stringResource(
                        StringRes.keep_ordering_tbs,
                        orderingProgressData.discount
                    ),
                    bgColor = secondaryTwo110Alpha4
                )
            } else {
                KeepOrderingNudge(
                    label = stringResource(
                        StringRes.order_items_worth,
                        orderingProgressData.valueToReachNextSlab,
                        orderingProgressData.discount
                    ),
                    bgColor = secondaryTwo110Alpha4
                )
            }
        }
    }
}
