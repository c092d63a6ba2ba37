/*
 * Forwards each edit of the ID number to the view model's validation, together with the proof
 * type. The type is read from the State at call time, so a type changed later is honoured.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState

internal class IdNumberEnteredAction(
    private val viewModel: IdProofViewModel,
    private val uiState: State<IdProofUiState>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.validateLicenseNumber(
            id, uiState.value.idProofType
        )
    }
}
