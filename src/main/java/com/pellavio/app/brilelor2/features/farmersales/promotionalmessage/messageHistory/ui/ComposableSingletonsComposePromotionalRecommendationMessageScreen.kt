package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

/**
 * Product price label shown on the promotional recommendation message screen.
 */
internal val productPriceLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.product_price),
        style = TextStyle(fontSize = textSizes.bodySize)
    )
}
