/*
 * Provides a button showing a tinted settings icon that calls the supplied callback when pressed.
 * What filtering means is left entirely to the caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.BrandPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

/**
 * openFilters is invoked on every click, and the button keeps no state of its own.
 */
@Composable
fun Filter(openFilters: () -> Unit) {
    // The button has no text, so the icon's contentDescription gives accessibility services the
    // label Filters.
    Button(
        content = {
            Icon(
                modifier = Modifier.size(dimens().smallIconSize),
                painter = painterResource(R.drawable.settings_icon),
                contentDescription = "Filters",
                tint = BrandPrimary,
            )
        },
        onClick = { openFilters() },
    )
}
