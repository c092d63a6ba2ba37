package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp

/**
 * Content of the apply-filter button in the filter bottom sheet.
 */
internal val applyFilterButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.apply_filter),
        modifier = Modifier
            .padding(
                vertical = dimens.buttonTextPadding,
            ),
        style = textMedium16Sp(colorWhite)
    )
}
