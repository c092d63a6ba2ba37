/*
 * Renders the cashback progress section for an order from an optional OrderingProgressViewData.
 * SchemeOrderingProgressInfo chooses one of four layouts: a general nudge when there is no data,
 * an "order more to earn" nudge when no slab is reached, a single slab label with a nudge, or a
 * row of slab bars followed by a nudge. Every layout ends with KeepOrderingNudge, which shows a
 * bulb icon beside one line of text. SlabProgressInfo keeps an animation counter that its
 * SlabProgressItem children read and advance through a callback.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.booking.viewdata.OrderingProgressViewData
import app.booking.viewdata.SlabProgressViewData
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getFrenchBlue100
import com.brilelor.core_ui.theme.getFrenchBlue120
import com.brilelor.core_ui.theme.getNeutral80Color
import com.brilelor.core_ui.theme.getNeutral90Color
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium12Sp
import com.brilelor.core_ui.theme.textSemiBold10Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.common.ui.components.SlabProgressItem
import com.solrotec.presentation.garvidor.ui.components.BookingInfo

@Composable
fun SchemeOrderingProgressInfo(orderingProgressData: OrderingProgressViewData?) {
    // The null case is handled first so the inner branches can read fields without safe calls.
    when (orderingProgressData) {
        null -> {
            Spacer(modifier = Modifier.height(getDimens().getSpacingMedium()))
            KeepOrderingNudge(stringResource(id = StringRes.order_more_to_get_more_cashback))
        }
        else -> when {
            // This check runs before the list size check, so a single-slab list with nothing
            // reached still shows the "order more to earn" text. The amount and unit are joined
            // with a space, so 50 and "kg" give "50 kg".
            orderingProgressData.anySlabReached.not() -> {
                Spacer(modifier = Modifier.height(getDimens().getSpacingMedium()))
                KeepOrderingNudge(
                    stringResource(
                        id = StringRes.order_more_to_earn,
                        "${orderingProgressData.valueToReachNextSlab} ${orderingProgressData.uom}"
                    )
                )
            }
            // Only a list of exactly one entry takes the single-slab layout. An empty list with a
            // slab reached falls through to the multi-slab layout, which then draws an empty bar
            // row.
            orderingProgressData.orderingProgressList.size == 1 -> ShowSingleSlabProgress(
                orderingProgressData
            )
            else -> ShowMultiSlabProgress(orderingProgressData)
        }
    }
}

@Composable
fun ShowMultiSlabProgress(orderingProgressData: OrderingProgressViewData) {
    Spacer(modifier = Modifier.height(getDimens().getSpacingLarge()))
    Text(
        text = stringResource(id = StringRes.cashback_slab),
        style = textSemiBold14Sp(color = getNeutral90Color())
    )
    Spacer(modifier = Modifier.height(getDimens().getSpacingLarge()))
    SlabProgressInfo(orderingProgressData.orderingProgressList)
    Spacer(modifier = Modifier.height(getDimens().getSpacingXLarge()))
    when {
        // When isLastSlab is set, the message about the next slab is replaced by the "maximum slab
        // availed" text, and discount and valueToReachNextSlab are not shown.
        orderingProgressData.isLastSlab -> {
            KeepOrderingNudge(stringResource(id = StringRes.maximum_cashback_slab_availed))
        }
        else -> {
            KeepOrderingNudge(
                stringResource(
                    id = StringRes.order_more_cashback,
                    orderingProgressData.discount,
                    "${orderingProgressData.valueToReachNextSlab} ${orderingProgressData.uom}"
                )
            )
        }
    }
}

@Composable
fun ShowSingleSlabProgress(orderingProgressData: OrderingProgressViewData) {
    Column {
        // This is reached from the size-one branch, so slab is the only entry. If the list were
        // empty, the Column would render nothing.
        orderingProgressData.orderingProgressList.firstOrNull()?.let { slab ->
            Spacer(modifier = Modifier.height(getDimens().getSpacingXSmall()))
            BookingInfo(
                key = stringResource(id = StringRes.cashback_slab_label),
                value = slab.discountValue
            )
            Spacer(modifier = Modifier.height(getDimens().getSpacingXSmall()))
            KeepOrderingNudge(
                label = stringResource(id = StringRes.keep_ordering_cashback, slab.discountValue)
            )
        }
    }
}

@Composable
fun SlabProgressInfo(
    orderingProgressList: List<SlabProgressViewData>
) {
    // remember keeps the counter across recompositions. Every item receives the same current value
    // and the same callback that increments it, so the counter is shared by the whole row rather
    // than kept per item.
    var currentAnimationIndex by remember { mutableStateOf(0) }
    Row {
        orderingProgressList.forEachIndexed { index, slab ->
            Column(
                modifier = Modifier.weight(weight = slab.totalSlabWidth),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SlabProgressItem(
                    index = index,
                    lastIndex = orderingProgressList.lastIndex,
                    progress = slab.slabProgress,
                    color = getFrenchBlue100(),
                    currentAnimationIndex = currentAnimationIndex,
                    updateAnimationIndex = { currentAnimationIndex++ }
                )
                Spacer(modifier = Modifier.height(getDimens().getSpacingTiny()))
                Text(
                    text = slab.discountValue,
                    style = textSemiBold10Sp(
                        color = getNeutral80Color(),
                        lineHeight = getTextDimens().caption
                    )
                )
            }
            // A tiny spacer follows every column, including the last, so the row always ends with
            // a gap.
            Spacer(modifier = Modifier.width(getDimens().getSpacingTiny()))
        }
    }
}

@Composable
fun KeepOrderingNudge(label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The bulb icon and the label are vertically centred in the row, and the label is offset
        // from the icon by small start padding.
        Image(
            painter = painterResource(id = DrawableRes.ic_bulb_yellow),
            contentDescription = ""
        )
        Text(
            text = label, modifier = Modifier.padding(start = getDimens().getSpacingSmall()),
            style = textMedium12Sp(color = getFrenchBlue120())
        )
    }
}
