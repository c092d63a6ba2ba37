/*
 * Composable wrapper that draws an error icon in errorRed at the theme's icon size, but only while
 * the form state marks the pack size invalid.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState

internal class PackSizeErrorIcon(
    private val uiState: AddProductDetailsState
) {
    @Composable
    operator fun invoke() {
        // The flag is read on every invoke; when false nothing is composed, so the icon takes no
        // space and the error shows or hides with the next recomposition.
        if (uiState.isPackSizeInvalid) {
            Icon(
                painter = painterResource(DrawableIds.ic_baseline_error),
                contentDescription = "",
                modifier = Modifier.size(dimens().iconSize),
                tint = AppColors.errorRed
            )
        }
    }
}
