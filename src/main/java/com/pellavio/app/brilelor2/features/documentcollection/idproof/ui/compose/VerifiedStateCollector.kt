/*
 * Listens to a Boolean flow and, for each true value, moves on to bank details with the current
 * identityProofId; false values are ignored. The id is read when the value arrives, so it reflects
 * the latest state.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiedStateCollector(
    private val skipToBankDetails: (Long?) -> Unit,
    private val uiState: State<IdProofUiState>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            skipToBankDetails(uiState.value.identityProofId)
        }
    }
}
