package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel
import com.pellavio.app.brilelor2.AppStringResources

import app.farmer.state.LandDetailUiState

/**
 * Column holding the step title, the description and the land inputs.
 */
internal fun LandDetailsContent(
    viewModel: LandDetailViewModel,
    uiStateDelegate: State<LandDetailUiState>,
): @Composable () -> Unit = {
    Column {
        // Title and description pad different sides, but every spacing value comes from
        // defaultSpacing.
        Text(
            text = stringResource(AppStringResources.step_05),
            modifier = Modifier.padding(
                start = dimensions().defaultSpacing,
                top = dimensions().defaultSpacing
            ),
            style = textNormal12Sp(AppColors.color5A6066)
        )
        Text(
            text = stringResource(AppStringResources.credit_limit_check),
            modifier = Modifier.padding(
                start = dimensions().defaultSpacing,
                bottom = dimensions().defaultSpacing
            ),
            style = textBold(fontSizes().defaultSize, AppColors.color33393D)
        )
        // The state is read on every run. Both callbacks pass the text on to the view model
        // unchanged.
        LandDetails(
            uiStateDelegate.value,
            { viewModel.onOwnLandAreaChange(it) },
            { viewModel.onRentedLandAreaChange(it) },
        )
    }
}
