/*
 * Draws a retry button with a yellow rounded border and a yellow try-again label, and calls
 * onRetry on every click. The border comes before the padding in the modifier chain, so it
 * outlines the outer bounds and the padding sets the button's own surface in from that border.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.COLOR_YELLOW
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

@Composable
fun RetryButton(onRetry: () -> Unit) {
    Button(
        modifier = Modifier
            .wrapContentWidth()
            .border(
                width = dimens.borderWidth,
                color = COLOR_YELLOW,
                shape = RoundedCornerShape(dimens.cornerRadius)
            )
            .padding(
                horizontal = dimens.contentPadding,
                vertical = dimens.buttonVerticalPadding
            ),
        onClick = { onRetry() }
    ) {
        // Setting the text colour here overrides the content colour the Material button would
        // otherwise supply to its label.
        Text(
            text = stringResource(R.string.try_again),
            color = COLOR_YELLOW,
        )
    }
}
