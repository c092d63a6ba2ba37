package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.compose

/**
 * A single object, so every recomposition passes the same callback.
 */
internal object LoadingDialogDismissAction : () -> Unit {
    // Dismiss requests are ignored while loading.
    override fun invoke() {
    }
}
