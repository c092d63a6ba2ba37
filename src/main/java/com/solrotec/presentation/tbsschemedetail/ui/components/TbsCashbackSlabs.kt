/*
 * Draws a cashback slab table as a header strip followed by one value strip per slab, all inside a
 * titled container. TbsCashbackSlabs picks each slab's background and shape and passes them to
 * CashbackSlabValueStrip, which lays out the amount and cashback columns. A selected slab gets a
 * distinct background plus a start-edge indicator. The first header column depends on the slab
 * type string.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import colors.SlabTitleBackground
import com.brilelor.core_ui.theme.SelectedSlabBackground
import com.brilelor.core_ui.theme.SelectionIndicatorColor
import com.brilelor.core_ui.theme.SlabBackground
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.smallShape
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.ui.components.CashbackSlabTitleItem
import com.solrotec.presentation.garvidor.ui.components.CashbackSlabValueItem
import com.solrotec.presentation.garvidor.ui.components.ContainerTitle
import app.booking.viewdata.FormattedSlabViewData

@Composable
fun TbsCashbackSlabs(
    slabs: List<FormattedSlabViewData>,
    slabType: String,
) {
    // The header strip is emitted first and every slab strip follows it in list order; an empty
    // list leaves only the header.
    ContainerTitle(title = stringResource(id = R.string.cashback_slabs)) {
        CashbackSlabTitleStrip(slabType)
        // Each strip gets top padding of slabSpacing, so the strips are separated from the header
        // and from each other.
        slabs.forEachIndexed { index, item ->
            val modifier = Modifier.padding(top = getDimens().slabSpacing)
            // Only a true value picks the selected background; any other value falls to the plain
            // SlabBackground.
            val container = when (item.isSelected) {
                true -> SelectedSlabBackground
                else -> SlabBackground
            }
            // Only the last slab gets rounded bottom corners
            val shape = when (index) {
                // With a single slab, index 0 equals lastIndex, so that one strip gets the rounded
                // bottom corners.
                slabs.lastIndex -> RoundedCornerShape(
                    bottomStart = getDimens().cornerRadius,
                    bottomEnd = getDimens().cornerRadius
                )

                else -> RectangleShape
            }

            CashbackSlabValueStrip(
                modifier.background(container, shape),
                orderAmount = item.slab ?: stringResource(
                    id = R.string.above,
                    item.lastSlab.orEmpty()
                ),
                cashback = item.discount,
                showSelection = item.isSelected
            )
        }
    }
}

@Composable
fun CashbackSlabValueStrip(
    modifier: Modifier = Modifier,
    orderAmount: String,
    cashback: String,
    showSelection: Boolean
) {
    // The Box stacks the text row and the optional indicator, and its fixed slabHeight is what the
    // indicator fills vertically.
    Box(
        modifier = modifier.height(getDimens().slabHeight),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = getDimens().contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CashbackSlabValueItem(orderAmount, TextAlign.Start)
            CashbackSlabValueItem(cashback, TextAlign.End)
        }
        // Selection indicator along the start edge of the strip
        if (showSelection) {
            // Drawn after the Row, so it sits over the text at the CenterStart position; its width
            // reuses cornerRadius, and only its end corners are rounded so it stays flush with the
            // start edge.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(getDimens().cornerRadius)
                    .background(
                        color = SelectionIndicatorColor,
                        shape = RoundedCornerShape(
                            topEnd = getDimens().indicatorCornerRadius,
                            bottomEnd = getDimens().indicatorCornerRadius
                        )
                    )
            )
        }
    }
}

@Composable
fun CashbackSlabTitleStrip(slabType: String) {
    Row(
        modifier = Modifier
            .background(color = SlabTitleBackground, shape = smallShape())
            .padding(getDimens().contentPadding)
    ) {
        // The left header label comes from getTitle, so it follows the slab type passed down from
        // TbsCashbackSlabs.
        CashbackSlabTitleItem(getTitle(slabType), TextAlign.Start)
        CashbackSlabTitleItem(stringResource(id = R.string.cashback), TextAlign.End)
    }
}

// Value-based slab types are measured by order amount, the others by volume
@Composable
private fun getTitle(slabType: String) = when (slabType) {
    "VALUE", "DATE_VALUE" -> stringResource(id = R.string.total_order_amount)
    else -> stringResource(id = R.string.total_volume)
}
