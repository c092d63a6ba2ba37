/*
 * Returns the text as an AnnotatedString that bolds the first occurrence of a word; if the word is
 * absent, the text stays unstyled.
 */
package com.brilelor.pendingpayments.presentation.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

@Composable
fun getBoldAnnotatedString(text: String, boldWord: String): AnnotatedString {
    return buildAnnotatedString {
        append(text)

        // Only the first match counts: "Pay now" with "now" gives start 4 and a span ending at 7.
        val startIndex = text.indexOf(boldWord)
        if (startIndex >= 0) {
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = startIndex,
                end = startIndex + boldWord.length
            )
        }
    }
}
