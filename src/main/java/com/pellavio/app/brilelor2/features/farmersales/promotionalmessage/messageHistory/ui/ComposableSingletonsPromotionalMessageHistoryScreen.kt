package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

/**
 * Content of the record-sale button on the message history screen.
 */
internal val recordSaleButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.record_sale),
        style = textSemiBold14Sp(primary100Color)
    )
}
