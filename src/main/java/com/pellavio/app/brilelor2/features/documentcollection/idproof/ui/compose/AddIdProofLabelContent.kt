/*
 * Shows the verification status badge by passing the current state's verificationStatus to the
 * shared ShowLabel component, recomposing whenever the state holder changes.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ShowLabel

@Composable
internal fun AddIdProofLabelContent(
    uiState: State<IdProofUiState>,
) {
    ShowLabel(verificationStatus = uiState.value.verificationStatus)
}
