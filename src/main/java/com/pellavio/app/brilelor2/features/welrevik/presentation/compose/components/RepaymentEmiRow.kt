/*
 * Three stateless composables lay out the same three caller-formatted strings (a label, an amount
 * and a farmer count) as Text nodes in different arrangements. None of them formats or parses
 * values. They only choose layout, spacing and theme styles, so callers must pass display-ready
 * text. The two row variants fill the width by default, while the column variant takes its
 * modifier from the caller.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.neutral50Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral60Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.success180Color
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

@Composable
internal fun RepaymentEmiRow(
    text: String,
    amount: String,
    farmerCount: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
) {
    // SpaceBetween pushes the label to the start and the amount block to the end. If the default
    // fillMaxWidth is replaced by a wrap-content modifier, there is no spare width and the two sit
    // side by side with no gap.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
    ) {
        Text(
            text = text,
            style = text14Sp(
                color = neutral80Color
            )
        )
        // The amount and count are stacked in a nested Column so they stay together as the
        // right-hand block of the row.
        Column {
            Text(
                text = amount,
                style = textSemiBold14Sp(
                    color = neutral70Color
                )
            )
            Text(
                text = farmerCount,
                style = textSemiBold12Sp(
                    color = neutral50Color
                )
            )
        }
    }
}

/**
 * Unlike the row variants, the label and amount colors are parameters and modifier has no default,
 * so every call site must supply all three.
 */
@Composable
internal fun RepaymentEmiColumn(
    text: String,
    textColor: Color,
    amount: String,
    amountColor: Color,
    farmerCount: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = text,
            style = textNormal12Sp(
                color = textColor
            )
        )
        // Only the amount gets top padding, which separates it from the label. The count sits
        // directly under the amount.
        Text(
            text = amount,
            style = textSemiBold14Sp(
                color = amountColor
            ),
            modifier = Modifier.padding(top = dimensions().xs4)
        )
        Text(
            text = farmerCount,
            style = textSemiBold12Sp(
                color = neutral50Color
            )
        )
    }
}

/**
 * All three texts sit inline on one line, separated by trailing end padding rather than spread
 * apart.
 */
@Composable
internal fun RepaymentSummaryEmiRow(
    text: String,
    amount: String,
    farmerCount: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
) {
    // CenterVertically lines up texts of different styles along their vertical centres rather than
    // their tops.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = text,
            style = textNormal12Sp(
                color = success180Color
            ),
            modifier = Modifier.padding(end = dimensions().xs12)
        )
        Text(
            text = amount,
            style = textMedium14Sp(
                color = success180Color
            ),
            modifier = Modifier.padding(end = dimensions().xs12)
        )
        // The count has no end padding, so as the last item it leaves any leftover width after
        // itself.
        Text(
            text = farmerCount,
            style = textNormal12Sp(
                color = neutral60Color
            )
        )
    }
}
