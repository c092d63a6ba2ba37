/*
 * Clears the preview image by setting it to null in the view model, serving as the form's remove
 * action.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

import com.pellavio.app.brilelor2.features.documentcollection.idproof.IdProofViewModel

internal class PhotoRemoveAction(
    private val viewModel: IdProofViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updatePreviewImage(null)
    }
}
