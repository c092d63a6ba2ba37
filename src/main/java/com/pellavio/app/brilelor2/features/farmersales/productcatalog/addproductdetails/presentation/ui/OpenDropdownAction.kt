/*
 * Used as a no-argument callback, it sets the shared expanded flag to true, opening the dropdown.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import androidx.compose.runtime.MutableState

internal class OpenDropdownAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = true
    }
}
