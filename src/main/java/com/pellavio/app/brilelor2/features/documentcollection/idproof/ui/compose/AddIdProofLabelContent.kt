package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofViewState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel

/**
 * Reads uiState during composition, so the label recomposes whenever verificationStatus in the
 * shared state changes.
 */
internal class AddIdProofLabelContent(
    private val uiState: State<IdProofViewState>,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        ShowLabel(verificationStatus = uiState.value.verificationStatus)
    }
}
