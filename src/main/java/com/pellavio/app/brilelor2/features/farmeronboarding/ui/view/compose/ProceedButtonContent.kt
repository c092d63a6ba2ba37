package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

/**
 * Proceed button of the land detail step.
 */
internal fun ProceedButtonContent(
    softwareKeyboardController: SoftwareKeyboardController?,
    viewModel: LandDetailViewModel,
): @Composable () -> Unit = {
    ButtonSolid(
        text = stringResource(AppStringResources.proceed),
        onClick = {
            // With a null controller only onProceedClicked runs; otherwise the keyboard is hidden
            // first.
            softwareKeyboardController?.hide()
            viewModel.validateLandAreas()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensions().defaultSpacing),
        bgColor = AppColors.primary100Color,
        padding = PaddingValues(dimensions().defaultSpacing),
    )
}
