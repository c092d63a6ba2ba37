package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofViewState
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiedStateCollector(
    private val skipToBankDetails: (String?) -> Unit,
    private val uiState: State<IdProofViewState>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only true moves on; false is ignored. identityProofId is read at emission time and may
        // be null.
        if (value) {
            skipToBankDetails(uiState.value.identityProofId)
        }
    }
}
