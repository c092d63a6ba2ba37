/*
 * Keeps fixed composable lambdas for the add product details screen as fields of one object, so
 * every use gets the same lambda instance instead of building a new one. None of them captures
 * outside state; each only reads string resources and theme values when it runs. The ones with a
 * RowScope receiver match the row content slot of Material buttons, and the plain ones fit slots
 * that take a no-receiver composable.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appFontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import uitext.UiText

/**
 * Composable lambdas shared by the add product details screen.
 */
internal object ComposableSingletonsAddProductDetailsScreenKt {
    /**
     * Shows the brand name text in the light grey 14sp style.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(AppStringResources.product_brand_name),
            style = text14Sp(
                textColor = AppColors.lightGrey
            )
        )
    }

    /**
     * Colour and font size are set directly rather than through a text style, with the size taken
     * from the theme's button text size.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.proceed_to_add_product),
            color = Color.Companion.g(),
            fontSize = appFontSizes().buttonText
        )
    }

    /**
     * Uses the medium 14sp style in the primary colour, so the cancel label looks different from
     * the proceed label.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.cancel),
            style = textMedium14Sp(
                textColor = AppColors.primary100Color
            )
        )
    }

    /**
     * Passes no style or colour, so the text takes the ambient style and content colour of its
     * container.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStringResources.proceed)
        )
    }

    /**
     * Renders showPackSizeAndUnitLayout with a default AddProductDetailsState, a one-item fixed
     * unit list and empty click handlers, so tapping either option changes nothing.
     */
    val lambda5: @Composable () -> Unit = {
        showPackSizeAndUnitLayout(
            uiState = AddProductDetailsState(),
            units = listOf(UiText.PlainText("Seledfgjkdgjfg")),
            onNonPackagedOptionClick = {},
            onPackagedOptionClick = {}
        )
    }
}
