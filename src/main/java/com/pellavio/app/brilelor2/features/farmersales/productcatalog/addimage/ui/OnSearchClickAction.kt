/*
 * Wraps a search click callback as a function object that forwards each call to it.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

private class OnSearchClickAction(private val onSearchClicked: () -> Unit) : () -> Unit {
        override fun invoke() {
            onSearchClicked()
        }
    }
