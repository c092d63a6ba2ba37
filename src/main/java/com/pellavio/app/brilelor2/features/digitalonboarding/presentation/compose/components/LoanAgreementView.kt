/*
 * Lays out the e-signing screen from top to bottom: an optional error message, a confirmation
 * popup, a web view that fills the spare height, and a full-width button. The composable reads
 * LoanAgreementUIState and keeps no state of its own. Every user action and every web-view loading
 * change goes to LoanAgreementViewModel. The expected order is that the button calls
 * showPopup(true), and the popup's callbacks then call either updateESigningStatus or
 * showPopup(false).
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.utils.roundedBorderWithDefaults
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.LoanAgreementUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LoanAgreementViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView

@Composable
fun LoanAgreementView(
    uiState: LoanAgreementUIState,
    viewModel: LoanAgreementViewModel,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank or whitespace-only comment shows nothing. Any other text is shown as an error
        // message above the rest of the screen.
        if (uiState.comment.isNotBlank()) {
            ErrorMessageView(errorMessage = uiState.comment)
        }
        // Arguments are positional: the loading flag, the visibility flag, then a callback that
        // calls updateESigningStatus and a callback that hides the popup with showPopup(false).
        ESigningConfirmationPopup(
            uiState.isLoading,
            uiState.showPopup, { viewModel.updateESigningStatus() }, {
                viewModel.showPopup(false)
            })
        // weight(1f) gives the web view all the height left once the other children are measured,
        // which keeps the button at the bottom of the padded area.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The web view's loading changes are passed to setLoading through updateLoader, and
            // the page shown is always uiState.eSigningUrl.
            WebViewContent(
                updateLoader = { isLoading -> viewModel.setLoading(isLoading) },
                contentUrl = uiState.eSigningUrl
            )
        }

        // Button for a popup
        Button(
            onClick = { viewModel.showPopup(true) },
            modifier = Modifier
                .fillMaxWidth()
                .roundedBorderWithDefaults(ThemeShapes.rounded10, AppColors.primary20)
                .padding(dimensions().spacingM),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            shape = ThemeShapes.rounded10,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.primary10Color
            )
        ) {
            Text(
                text = stringResource(id = AppStringResources.esigning_completed),
                modifier = Modifier.padding(vertical = dimensions().buttonTextVerticalPadding),
                style = text16Sp(color = AppColors.primary100Color, fontWeight = FontWeight.Normal)
            )
        }
    }
}
