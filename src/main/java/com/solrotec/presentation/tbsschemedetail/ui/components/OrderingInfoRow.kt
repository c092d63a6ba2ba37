/*
 * Draws one labelled line: a label on the left and a value on the right, each in half of the
 * width. An optional grey description can appear underneath. Callers choose the text, and passing
 * an empty description hides that third line completely.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import com.brilelor.core_ui.theme.textSemiBold16Sp

@Composable
fun OrderingInfoRow(
    modifier: Modifier = Modifier,
    key: String,
    value: String,
    desc: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row {
            // Both texts use weight(1f), so each takes half of the row no matter how long its
            // content is. With maxLines set to 1, longer text is cut to a single line instead of
            // making the row taller.
            Text(
                text = key,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = textSemiBold14Sp(color = AppColors.getNeutral90Color())
            )
            // The value is right-aligned within its half and uses a larger 16sp style than the
            // 14sp label.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                maxLines = 1,
                style = textSemiBold16Sp(color = AppColors.getNeutral100Color())
            )
        }

        // An empty string, which is the default, skips the description entirely, so no top padding
        // is added either.
        if (desc.isNotEmpty()) {
            // fillMaxWidth(0.6f) limits the description to 60% of the column's width. For example,
            // a 300dp column gives 180dp. It sets no maxLines, so the text can wrap over several
            // lines.
            Text(
                text = desc,
                modifier = Modifier
                    .padding(top = getDimens().spaceSmall)
                    .fillMaxWidth(0.6f),
                textAlign = TextAlign.Start,
                style = text12Sp(color = AppColors.getNeutral60Color())
            )
        }
    }
}
