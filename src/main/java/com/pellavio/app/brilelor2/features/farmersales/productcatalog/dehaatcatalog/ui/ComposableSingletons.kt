/*
 * Keeps two composable lambdas as fields of singleton objects, so each lambda is created once and
 * the same instance is passed wherever the grid or screen uses it. The receiver type of each
 * lambda fixes the scope in which it can be invoked.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes

// Progress indicator shown as an item of the catalog product grid
object `ComposableSingletons$BrilelorCatalogProductListKt` {
    /**
     * The LazyGridItemScope receiver means this lambda can only run as the content of a lazy grid
     * item. Its padding comes from the theme's contentPadding.
     */
    val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        ShowProgress(
            modifier = Modifier.h().padding(appDimensions().contentPadding)
        )
    }
}

// Label of the button that proceeds to adding the product
object `ComposableSingletons$BrilelorCatalogScreenKt` {
    /**
     * The RowScope receiver means this lambda is used as row content, such as a button's content.
     * Its text comes from a string resource, and its font size from the theme's buttonText.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.proceed_to_add_product),
            color = Color.g(),
            fontSize = appTextSizes().buttonText
        )
    }
}
