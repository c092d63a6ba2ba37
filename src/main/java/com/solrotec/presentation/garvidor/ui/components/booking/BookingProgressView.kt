/*
 * Shows a divider followed by a cashback nudge, picking one of two layouts by whether the booking
 * has reached its last slab. On the last slab, the message restates the current cashback, and that
 * value is enlarged through getBoldAnnotatedString before the message goes to
 * KeepBookingLastSlabNudge. Otherwise a plain message built from the next cashback and the
 * remaining quantity goes to KeepBookingNextSlabNudge. Both branches pass the current cashback for
 * the header row.
 */
package com.solrotec.presentation.garvidor.ui.components.booking

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.booking.viewdata.BookMoreNudgeViewData
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.DividerView

@Composable
fun BookingProgressView(bookingNudgeViewData: BookMoreNudgeViewData) {
    DividerView(
        modifier = Modifier.padding(top = getDimens().dividerTopPadding(), bottom = getDimens().dividerBottomPadding())
    )

    // On the last slab there is no next slab to reach, so the message shows only the current
    // cashback.
    if (bookingNudgeViewData.isLastSlab) {
        KeepBookingLastSlabNudge(
            getBoldAnnotatedString(
                text = stringResource(StringRes.book_more_last_slab, bookingNudgeViewData.currentCashback),
                boldWord = arrayOf(bookingNudgeViewData.currentCashback),
            ),
            cashback = bookingNudgeViewData.currentCashback,
        )
    } else {
        // The format arguments go in this order: next cashback, then quantity with its unit. The
        // result stays a plain String with no highlighting.
        val text = stringResource(
            StringRes.book_more_next_slab,
            bookingNudgeViewData.nextCashBack, bookingNudgeViewData.qtyToReachNextSlabWithUom
        )

        KeepBookingNextSlabNudge(
            text,
            cashback = bookingNudgeViewData.currentCashback,
        )
    }
}

/**
 * Applies the highlight text size to the first occurrence of each word in [boldWord].
 */
@Composable
fun getBoldAnnotatedString(text: String, boldWord: Array<String>): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        append(text)
        for (word in boldWord) {
            // indexOf matches only the first occurrence and returns -1 when the word is absent.
            val startIndex = text.indexOf(word)
            val endIndex = startIndex + word.length

            // Words that are not found leave the text unstyled. For example, text "Earn 5% now"
            // with word "5%" gives start 5 and end 7, so characters 5 and 6 are styled. Only the
            // font size is changed.
            if (startIndex >= 0) {
                addStyle(
                    SpanStyle(
                        fontSize = getTextDimens().highlightTextSize(),
                    ),
                    startIndex,
                    endIndex
                )
            }
        }
    }
    return annotatedString
}
