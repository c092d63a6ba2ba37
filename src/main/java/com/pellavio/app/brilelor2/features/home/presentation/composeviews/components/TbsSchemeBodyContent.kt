/*
 * Renders the body of a scheme card: the scheme name as a title, a line of text ending in the
 * maximum cashback in a bold, larger, colored span, and the ordering period through
 * SchemeDatesInfo. Spacers add fixed gaps below the highlight line and after the dates. The
 * private OrderingInfo helper fixes the icon, label and open flag, so the public composable only
 * needs the two date strings.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.login12sp
import com.pellavio.app.brilelor2.compose.ui.theme.login16sp
import com.pellavio.app.brilelor2.compose.ui.theme.secondaryTwo110
import com.pellavio.app.brilelor2.compose.ui.theme.textPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.textSecondary
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.R as commonR
import com.solrotec.presentation.R

@Composable
fun TbsSchemeBodyContent(
    modifier: Modifier,
    name: String,
    maxCashback: String,
    orderingStartDate: String,
    orderingEndDate: String,
) {
    // The caller's modifier comes first, and the horizontal and top padding are chained onto it,
    // so any padding the caller supplies stacks with these.
    Column(
        modifier = modifier
            .padding(horizontal = dimens.horizontalPadding)
            .padding(top = dimens.verticalSpacing)
    ) {
        Text(
            text = name,
            style = login16sp(textPrimary, textSizes.title)
        )

        Text(
            text = buildAnnotatedString {
                // The plain resource text is appended first. The styled span follows with a
                // leading space so the amount does not run into that text.
                append(stringResource(id = R.string.order_and_earn_cashback))
                withStyle(
                    style = SpanStyle(
                        color = secondaryTwo110,
                        fontSize = textSizes.highlight,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" $maxCashback")
                }
            },
            style = login12sp(textSecondary)
        )
        Spacer(modifier = Modifier.height(dimens.smallSpacing))

        OrderingInfo(orderingStartDate, orderingEndDate)

        Spacer(modifier = Modifier.height(dimens.verticalSpacing))
    }
}

@Composable
private fun OrderingInfo(orderingStartDate: String, orderingEndDate: String) {
    // showOpen is false here, so the open label is passed but SchemeDatesInfo decides whether it
    // is shown.
    SchemeDatesInfo(
        icon = R.drawable.ic_calendar_orange,
        fromDate = orderingStartDate,
        toDate = orderingEndDate,
        label = stringResource(R.string.ordering_period),
        showOpen = false,
        openLabel = stringResource(commonR.string.booking_open),
    )
}
