/*
 * Draws the manual pack size label, colouring it from the shared focus flag and the pack size
 * validity in the form state.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState

internal class PackSizeTextContent(
    private val uiState: AddProductDetailsState,
    private val textFieldInFocus: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(AppStringResources.manual_pack_size),
            style = text14Sp(
                when {
                    // Focus is checked first, so an unfocused label is always lightGrey even when
                    // the pack size is invalid; a focused label is error100 when invalid,
                    // otherwise brilelorGreen.
                    textFieldInFocus.value -> when {
                        uiState.isPackSizeInvalid -> AppColors.error100
                        else -> AppColors.brilelorGreen
                    }

                    else -> AppColors.lightGrey
                }
            )
        )
    }
}
