/*
 * Builds the bottom action panel of a buzz order notification: a heading carrying the total price,
 * a two-part price breakdown, and a pair of reject and accept buttons. BuzzOrderActionsSection
 * stacks these pieces in a dark column with rounded top corners and hands its two click callbacks
 * down to OrderActionsView, which passes each to one OrderActionItem. PriceSplitInfoView lays out
 * the formatted cost and profit strings from PriceSplit with a plus sign between them, each drawn
 * by PriceSplitInfoItem. The only state is the infinite pulse animation remembered inside each
 * action item.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.AutoResizeText
import com.pellavio.app.brilelor2.compose.ui.components.AutoResizeTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.color0E7A41
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.colorCC293F
import com.pellavio.app.brilelor2.compose.ui.theme.colorCED8E0
import com.pellavio.app.brilelor2.compose.ui.theme.colorD4F5C4
import com.pellavio.app.brilelor2.compose.ui.theme.colorE6EBF0
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold24Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.BuzzOrderNotificationViewData

@Composable
internal fun BuzzOrderActionsSection(
    totalPrice: String,
    priceSplit: BuzzOrderNotificationViewData.PriceSplit,
    onAcceptClicked: () -> Unit,
    onRejectClicked: () -> Unit,
) {
    // The background comes before the padding in the modifier chain, so the dark fill and rounded
    // top corners cover the padded area; radius_16 serves as both the corner radius and the inner
    // padding on all four sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = color171B1F,
                shape = RoundedCornerShape(topStart = dimens().radius_16, topEnd = dimens().radius_16),
            )
            .padding(dimens().radius_16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // totalPrice is passed as the format argument of the string resource and shown as given,
        // so callers must supply it already formatted.
        Text(
            text = stringResource(id = R.string.is_order_par_aapko_milega, totalPrice),
            style = textMedium16Sp(colorCED8E0, textSizes().titleTextSize),
        )

        Spacer(modifier = Modifier.height(dimens().itemSpacing))

        PriceSplitInfoView(priceSplit = priceSplit)

        Spacer(modifier = Modifier.height(dimens().sectionSpacing))

        // The accept and reject callbacks pass through unchanged; this section adds no handling of
        // its own around a click.
        OrderActionsView(
            onAcceptClicked = onAcceptClicked,
            onRejectClicked = onRejectClicked,
        )
    }
}

@Composable
private fun OrderActionsView(
    onAcceptClicked: () -> Unit,
    onRejectClicked: () -> Unit,
) {
    // The weighted spacer takes all width the two items do not use, which pins reject to the start
    // edge and accept to the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // With shouldAnimate false, no pulse circle is drawn, so only the accept button pulses.
        OrderActionItem(
            icon = R.drawable.ic_reject_order,
            label = stringResource(id = R.string.reject),
            pulseColor = colorCC293F,
            shouldAnimate = false,
            onClick = onRejectClicked,
        )

        Spacer(modifier = Modifier.weight(weight = 1f))

        OrderActionItem(
            icon = R.drawable.ic_accept_order,
            label = stringResource(id = R.string.accept),
            pulseColor = color0E7A41,
            shouldAnimate = true,
            onClick = onAcceptClicked,
        )
    }
}

/**
 * Unlike the other composables here, this one is public, so it can be reused outside this file.
 */
@Composable
fun OrderActionItem(
    icon: Int,
    label: String,
    pulseColor: Color,
    shouldAnimate: Boolean,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The transition is created and keeps running whether or not shouldAnimate is true; the
        // flag only decides whether the pulse circle is drawn.
        val infiniteTransition = rememberInfiniteTransition()

        // Size goes linearly from actionIconSize to pulseMaxSize over 500 ms and then back again
        // because of the Reverse mode, so one full grow-and-shrink cycle takes 1000 ms.
        val animatedPulseSize by infiniteTransition.animateValue(
            initialValue = dimens().actionIconSize,
            targetValue = dimens().pulseMaxSize,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        )

        // The box fixes the slot at actionIconSize and centers its children, which are stacked in
        // order, so the pulse circle is drawn beneath the icon image.
        Box(
            modifier = Modifier.size(size = dimens().actionIconSize),
            contentAlignment = Alignment.Center,
        ) {
            // Pulsing circle drawn behind the icon
            if (shouldAnimate) {
                // Clipping before the background makes the fill circular, and the 0.5 alpha keeps
                // the icon behind it visible.
                Box(
                    modifier = Modifier
                        .size(size = animatedPulseSize)
                        .clip(shape = CircleShape)
                        .background(color = pulseColor.copy(alpha = 0.5f)),
                )
            }

            // Only the image is clickable, not the label below it; the label also serves as the
            // image's content description for accessibility.
            Image(
                painter = painterResource(id = icon),
                contentDescription = label,
                modifier = Modifier.clickable(onClick = onClick),
            )
        }

        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = text14Sp(colorCED8E0, fontSize = textSizes().labelTextSize),
        )
    }
}

@Composable
private fun PriceSplitInfoView(priceSplit: BuzzOrderNotificationViewData.PriceSplit) {
    // All three children carry weight 1f, so the cost, the plus sign and the profit each get one
    // third of the padded row width.
    Row(
        modifier = Modifier.padding(horizontal = dimens().horizontalPadding),
    ) {
        // Start alignment pushes the cost to the left edge of its third, mirroring the End
        // alignment of the profit item.
        PriceSplitInfoItem(
            modifier = Modifier.weight(weight = 1f),
            horizontalAlignment = Alignment.Start,
            price = priceSplit.costToDcFormatted,
            label = stringResource(id = R.string.aapka_kharid_bhav),
            priceColor = colorE6EBF0,
        )

        Text(
            text = "+",
            modifier = Modifier.weight(weight = 1f),
            textAlign = TextAlign.Center,
            style = textBold24Sp(colorCED8E0),
        )

        PriceSplitInfoItem(
            modifier = Modifier.weight(weight = 1f),
            horizontalAlignment = Alignment.End,
            price = priceSplit.profitDcFormatted,
            label = stringResource(id = R.string.profit),
            priceColor = colorD4F5C4,
        )
    }
}

@Composable
private fun PriceSplitInfoItem(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    price: String,
    label: String,
    priceColor: Color,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The price is given a minimum and maximum text size from textSizes() and is limited to
        // one line, so its height stays fixed whatever the price length.
        AutoResizeText(
            price,
            AutoResizeTextStyle(textSizes().minPriceTextSize, textSizes().maxPriceTextSize),
            maxLines = 1,
            style = textBold24Sp(priceColor),
        )

        Text(
            text = label,
            style = textMedium12Sp(colorCED8E0),
        )
    }
}
