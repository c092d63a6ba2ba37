/*
 * Immutable snapshot of the business-type screen's loading flag and document, for rendering.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class BusinessTypeUIState(
    val isLoading: Boolean,
    val documentViewData: DocumentViewData?,
)
