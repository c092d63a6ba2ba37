/*
 * Handles submit clicks by reading the CTA state at click time. Skip passes identityProofId, which
 * may be null, to the skip-to-bank-details callback. Enabled asks the view model to submit.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.CtaState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState

internal class SubmitClickAction(
    private val skipToBankDetails: (Long?) -> Unit,
    private val viewModel: IdProofViewModel,
    private val uiState: State<IdProofUiState>,
) : () -> Unit {
    override fun invoke() {
        // The CTA state is read on each click from the State holder rather than captured at
        // construction.
        when (uiState.value.ctaState) {
            CtaState.Skip -> {
                skipToBankDetails(uiState.value.identityProofId)
            }

            CtaState.Enabled -> {
                viewModel.submitIdProofDetails()
            }

            else -> {
                // Every other CTA state does nothing, so a click in those states has no effect.
                Unit
            }
        }
    }
}
