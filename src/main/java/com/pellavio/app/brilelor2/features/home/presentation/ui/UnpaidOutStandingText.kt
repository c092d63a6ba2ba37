/*
 * Turns OutstandingData into an UnpaidOutStanding and renders it as one styled line of text.
 * mapToUnpaidOutStanding converts the nullable amount and day count to strings.
 * UnpaidOutStandingText then formats the amount and inserts it into a localized sentence. It bolds
 * the tail of that sentence in white and appends a second localized phrase carrying the day count.
 * The mapper passes the showDialog flag through, but the composable never reads it.
 */
package com.pellavio.app.brilelor2.features.home.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.lineHeights
import com.pellavio.app.brilelor2.compose.ui.theme.spacers
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.extensions.formatNumber
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData

@Composable
fun UnpaidOutStandingText(unpaidOutStanding: UnpaidOutStanding) {
    val amount = unpaidOutStanding.amount
    // formatNumber runs again only when the amount string changes, not on every recomposition.
    val formattedAmount = remember(amount) { amount.formatNumber() }
    val text = stringResource(AppStringResources.unpaid_outstanding, formattedAmount)

    val annotatedString = buildAnnotatedString {
        // The bold span covers the last formattedAmount.length + 2 characters of text; for a
        // formatted amount "1500" that is the final 6 characters.
        append(text)

        // highlight money
        addStyle(
            style = SpanStyle(
                color = AppColors.colorWhite,
                fontWeight = FontWeight.Bold
            ),
            start = text.length - formattedAmount.length - 2,
            end = text.length
        )

        // The space separates the amount sentence from the day-count phrase, which stays unstyled
        // because the span ends at the first string's end.
        append(" ")
        append(stringResource(AppStringResources.more_than_90_days, unpaidOutStanding.numberOfDays))
    }

    Text(
        text = annotatedString,
        modifier = Modifier
            .padding(top = spacers.x1),
        lineHeight = lineHeights.body,
        style = text12Sp(AppColors.neutral10Color)
    )
}

// A missing amount becomes empty and missing days fall back to "90".
fun mapToUnpaidOutStanding(outstandingData: OutstandingData): UnpaidOutStanding {
    val amount = outstandingData.amount?.toString() ?: ""
    val numberOfDays = outstandingData.numberOfDays?.toString() ?: "90"
    return UnpaidOutStanding(amount, numberOfDays, outstandingData.showDialog)
}
