/*
 * Pairs an optional document name with a boolean status for display.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

data class ChildDocumentViewData(
    val name: String?,
    val status: Boolean
)
