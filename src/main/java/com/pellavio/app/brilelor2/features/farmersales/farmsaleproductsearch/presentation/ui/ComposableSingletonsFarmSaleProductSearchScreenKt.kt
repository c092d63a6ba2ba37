/*
 * Provides one shared composable lambda that shows the localized search-products placeholder text,
 * sized by the theme's font size.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

object ComposableSingletonsFarmSaleProductSearchScreenKt {

    @JvmField
    val searchProductsPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStringResources.search_products),
            style = TextStyle(
                fontSize = textSizes().fontSize
            )
        )
    }
}
