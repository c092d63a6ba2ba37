/*
 * Draws the trailing icon of the brand name field, showing an error marker or an arrow depending
 * on the brand validity flag in the screen state.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.currentSizes
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState

@Composable
private fun BrandNameTrailingIcon(uiState: AddProductDetailsState) {
    // When the brand name is flagged invalid, the error icon is sized from the theme's icon size
    // and tinted with AppColors.getColorWhite().
    if (uiState.isBrandNameInvalid) {
        Icon(
            painter = painterResource(DrawableIds.ic_baseline_error),
            contentDescription = "",
            modifier = Modifier.size(currentSizes().iconSize()),
            tint = AppColors.getColorWhite()
        )
    } else {
        // Otherwise the arrow is drawn at a fixed 12 dp, independent of the theme sizes, and
        // tinted with AppColors.getBlack70Alpha().
        Icon(
            painter = painterResource(DrawableIds.ic_arrow),
            contentDescription = "",
            modifier = Modifier.size(12.dp),
            tint = AppColors.getBlack70Alpha()
        )
    }
}
