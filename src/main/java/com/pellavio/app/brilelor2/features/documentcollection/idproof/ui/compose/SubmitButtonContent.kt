package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofViewState

internal class SubmitButtonContent(
    private val uiState: State<IdProofViewState>,
    private val skipToBankDetails: (String?) -> Unit,
    private val viewModel: IdProofViewModel,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // ctaState drives the button's look, while SubmitClickAction re-reads ctaState on click,
        // so both follow the same shared state.
        SubmitButton(
            ctaState = uiState.value.ctaState,
            onSubmitClick = SubmitClickAction(skipToBankDetails, viewModel, uiState)
        )
    }
}
