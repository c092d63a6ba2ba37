/*
 * Renders a titled section: a full-width white padded block holding a semi-bold title line, then
 * the caller's content, in a top-start Container column.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.textSemiBold14Sp

/**
 * Default modifiers are built at each call from getDimens(). Passing a custom containerModifier
 * also drops the default white background and fill.
 */
@Composable
fun ContainerTitle(
    containerModifier: Modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(getDimens().contentPadding),
    titleModifier: Modifier = Modifier
        .padding(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = getDimens().contentPadding
        ),
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Container(modifier = containerModifier) {
        Text(
            text = title,
            modifier = titleModifier,
            style = textSemiBold14Sp(
                color = Color.Black,
                lineHeight = getTextDimens().titleTextSize
            )
        )

        // Content follows the title in the same column, so it shares the container's padding.
        content()
    }
}
