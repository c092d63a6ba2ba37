/*
 * Renders a full-width white panel, centred horizontally, that asks the user to retry, built
 * entirely from the IntermediateUiState it is given. It shows a message looked up from the state's
 * retryMsg, then the state's upiId beside a bank icon, then a full-width retry button. The
 * composable keeps no state of its own, so its content changes only when a new uiState is passed
 * in. Taps go straight to the caller through onRetryClick.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.TextImage
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14sp
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid

import app.farmer.state.IntermediateUiState

@Composable
fun RetryView(uiState: IntermediateUiState, onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.colorWhite)
            .padding(vertical = spacing().mediumSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // retryMsg is passed to stringResource, so it must be a string resource id rather than
        // display text.
        Text(
            text = stringResource(uiState.retryMsg),
            style = textSemiBold12Sp(color = AppColors.colorE05109)
        )
        // The upiId string is shown as given, with no formatting or fallback for an empty value.
        TextImage(
            modifier = Modifier
                .padding(top = spacing().smallSpacing),
            startIconId = DrawableIds.ic_autopay_bank,
            text = uiState.upiId,
            textStyle = textSemiBold14sp(color = AppColors.color171B1F)
        )
        // The button is inset by large spacing on each side, so it is narrower than the panel. The
        // view passes onRetryClick unchanged, so each tap calls it and nothing here disables or
        // debounces the button.
        ButtonSolid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing().largeSpacing,
                    end = spacing().largeSpacing,
                    top = spacing().mediumSpacing
                ),
            text = stringResource(AppStringResources.retry),
            bgColor = AppColors.primary100Color,
            padding = PaddingValues(spacing().mediumSpacing),
            onClick = onRetryClick
        )
    }
}
