/*
 * Provides composable lambdas that fill button rows with localized labels; each is a stateless
 * RowScope extension, so it can be passed wherever a RowScope content slot is expected, such as a
 * Material Button.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp

// Button contents of the select pack size sheet
val proceedToAddProductButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(AppStringResources.proceed_to_add_product))
}

/**
 * Unlike both proceed labels, which keep the ambient text style, the cancel label passes its own
 * style built from textMedium14Sp and AppColors.primary100Color.
 */
val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(AppStringResources.cancel),
        style = textMedium14Sp(AppColors.primary100Color),
    )
}

/**
 * A shorter proceed label than proceedToAddProductButtonContent, without the add-product wording.
 */
val proceedButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(AppStringResources.proceed))
}
