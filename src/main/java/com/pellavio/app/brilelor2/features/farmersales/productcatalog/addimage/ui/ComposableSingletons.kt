/*
 * Holds two fixed composable lambdas: one draws the add-product-image button label in white at the
 * theme's button text size, and the other shows the online search text field.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

internal object ComposableSingletons {
    // Content of the "add product image" button
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.add_product_image),
            color = Color.White,
            fontSize = textSizes().buttonTextSize
        )
    }

    /**
     * The search text is fixed as empty and both callbacks ignore their input, so nothing typed or
     * searched is handled here.
     */
    val lambda2: @Composable () -> Unit = {
        showOnlineSearchTextField(
            searchText = "",
            onSearch = {},
            onTextChange = {}
        )
    }
}
