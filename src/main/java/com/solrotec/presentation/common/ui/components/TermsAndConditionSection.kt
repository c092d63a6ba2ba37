/*
 * Renders a terms-and-conditions block. It shows topTwoTermAndCondition in full when present, and
 * otherwise shows the full terms text capped at four lines. A read-more link is added only when
 * isReadMoreButtonEnable is set. HTML is displayed in an Android TextView hosted by AndroidView.
 */
package com.solrotec.presentation.common.ui.components

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import colors.colorFF0F8040
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textMedium14Sp
import com.solrotec.presentation.StringRes
import app.booking.viewdata.TermAndConditionViewData

@Composable
fun TermsAndConditionSection(
    termsAndConditions: TermAndConditionViewData,
    onClickOfTAndC: (String) -> Unit
) {
    // HtmlText returns Unit, which is non-null, so the run fallback executes only when
    // topTwoTermAndCondition itself is null.
    termsAndConditions.topTwoTermAndCondition?.let {
        HtmlText(it)
    } ?: run {
        termsAndConditions.termsAndConditions?.let {
            HtmlText(it, maxLineAllowed = 4)
        }
    }
    if (termsAndConditions.isReadMoreButtonEnable) {
        ReadTermsAndConditionButton(
            onClickOfTAndC = onClickOfTAndC,
            termsAndConditions = termsAndConditions
        )
    }

}

@Composable
fun ReadTermsAndConditionButton(
    onClickOfTAndC: (String) -> Unit,
    termsAndConditions: TermAndConditionViewData
) {
    // A click sends the full termsAndConditions text to the callback, or an empty string if that
    // text is null, never the top-two excerpt.
    Text(
        text = stringResource(StringRes.read_more_terms_and_condition),
        modifier = Modifier.padding(top = getDimens().paddingTop)
            .clickable { onClickOfTAndC.invoke(termsAndConditions.termsAndConditions ?: "") },
        style = textMedium14Sp(color = colorFF0F8040)
    )
}

@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier, maxLineAllowed: Int = 0) {
    val textSize = getTextDimens().textSize.value
    // The line cap and text size are applied only in factory, when the view is created; update
    // re-parses the HTML into the text.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // 0 means no line limit
                if (maxLineAllowed > 0) maxLines = maxLineAllowed
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
        },
        update = { textView -> textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    )
}
