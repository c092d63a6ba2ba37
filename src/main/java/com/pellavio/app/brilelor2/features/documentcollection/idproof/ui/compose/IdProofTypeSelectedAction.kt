/*
 * Adapts a chosen ID proof type into a view model call, giving the form the (IdProofType) -> Unit
 * callback it uses as onLicenseChangeClick.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel
import com.pellavio.app.brilelor2.features.insurance.model.IdProofType

internal class IdProofTypeSelectedAction(
    private val viewModel: IdProofViewModel,
) : (IdProofType) -> Unit {
    override fun invoke(type: IdProofType) {
        viewModel.selectIdProofType(type)
    }
}
