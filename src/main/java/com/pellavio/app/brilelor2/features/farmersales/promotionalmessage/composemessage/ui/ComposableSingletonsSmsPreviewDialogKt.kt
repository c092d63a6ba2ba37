/*
 * Holds one composable lambda for a row-scoped button's content: a white comment icon, a small
 * square spacer and a label styled medium 16sp in white. The painter is resolved into a local
 * before it is passed to Icon.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

/**
 * The lambda is a var on a singleton object, so reassigning it changes the content for every later
 * reader. It reads resources and appDimensions(), so it must run inside a composition.
 */
object ComposableSingletonsSmsPreviewDialogKt {

    // Content of the "proceed to share" button
    var proceedToShareButtonContent: @Composable RowScope.() -> Unit = {
        val painter: Painter = painterResource(R.drawable.ic_comment)
        Icon(
            painter = painter,
            contentDescription = "",
            tint = Color.White
        )
        Spacer(modifier = Modifier.size(appDimensions().spacingSmall))
        Text(
            text = stringResource(R.string.proceed_to_share),
            style = textMedium16Sp(Color.White)
        )
    }
}
