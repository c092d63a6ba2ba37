/*
 * Draws the submit button with the current CTA state. Its click is bound to SubmitClickAction,
 * which either skips ahead with the stored proof id or submits the details.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState

@Composable
internal fun SubmitButtonContent(
    uiState: State<IdProofUiState>,
    skipToBankDetails: (Long?) -> Unit,
    viewModel: IdProofViewModel,
) {
    SubmitButton(
        ctaState = uiState.value.ctaState,
        onClick = SubmitClickAction(skipToBankDetails, viewModel, uiState)
    )
}
