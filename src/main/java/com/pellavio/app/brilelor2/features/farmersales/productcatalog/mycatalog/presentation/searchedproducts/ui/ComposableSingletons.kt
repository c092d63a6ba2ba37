/*
 * Two objects hold prebuilt composable lambdas as fixed values, so each lambda is created once and
 * the same instance is reused on every recomposition rather than being rebuilt. The first holds
 * text content for buttons, which takes a RowScope receiver. The second holds item content for a
 * lazy list, which takes a LazyItemScope receiver. None of the lambdas take parameters or share
 * state, and they can be used in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.buttonTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dividerColor
import com.pellavio.app.brilelor2.compose.ui.theme.mediumShape
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.solrotec.presentation.R as SchemesR

/**
 * Both labels use the same textMedium12Sp style with buttonTextColor, but their strings come from
 * two different resource classes: the app's R and SchemesR.
 */
object ComposableSingletons_SearchedProductItemViewKt {

    // Label of the "mark in stock" outlined button
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.mark_in_stock),
            style = textMedium12Sp(buttonTextColor)
        )
    }

    // Label of the "order now" outlined button
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(SchemesR.string.order_now),
            style = textMedium12Sp(buttonTextColor)
        )
    }
}

/**
 * Unlike the button labels, these texts use neutral80Color, and each lambda draws a whole list
 * item rather than button content.
 */
object ComposableSingletons_SearchedProductListScreenKt {

    // Card explaining the "mark in stock" and "order now" actions, split by a vertical divider
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.padding(horizontal = spacing().contentPadding)) {
            // The background comes before the border in the modifier chain, so the outline is
            // drawn on top of the white fill.
            Row(
                modifier = Modifier
                    .background(colorWhite)
                    .border(BorderStroke(spacing().borderWidth, Color.g()), mediumShape())
            ) {
                // Both columns use weight 1, so they split the width left after the 1dp divider
                // equally. For example, a 321dp row leaves 320dp, which gives 160dp to each
                // column, with contentPadding applied inside that width.
                Column(modifier = Modifier.weight(1.0f).padding(spacing().contentPadding)) {
                    Text(
                        text = stringResource(R.string.mark_in_stock),
                        modifier = Modifier,
                        style = textMedium12Sp(neutral80Color)
                    )
                    // The vertical textGap padding adds space both above and below the
                    // description.
                    Text(
                        text = stringResource(R.string.mark_in_stock_desc),
                        modifier = Modifier.padding(vertical = spacing().textGap),
                        style = captionTextStyle(neutral80Color)
                    )
                }
                // The divider's height is fixed at 100dp whatever the text length, so the row is
                // always at least 100dp tall.
                Divider(
                    modifier = Modifier.width(1.dp).height(100.dp),
                    color = dividerColor
                )
                Column(modifier = Modifier.weight(1.0f).padding(spacing().contentPadding)) {
                    // The title uses SchemesR while the description below it uses the app's R, so
                    // both resource sets must define these keys.
                    Text(
                        text = stringResource(SchemesR.string.order_now),
                        modifier = Modifier,
                        style = textMedium12Sp(neutral80Color)
                    )
                    Text(
                        text = stringResource(R.string.order_now_desc),
                        modifier = Modifier.padding(vertical = spacing().textGap),
                        style = captionTextStyle(neutral80Color)
                    )
                }
            }
        }
    }

    // Loading indicator shown at the end of the list
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        ShowProgress(modifier = Modifier.fillMaxWidth().padding(spacing().contentPadding))
    }
}
