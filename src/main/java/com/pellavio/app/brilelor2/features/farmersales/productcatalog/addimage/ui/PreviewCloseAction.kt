/*
 * Forwards each call to the wrapped close callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

private class PreviewCloseAction(private val close: () -> Unit) : () -> Unit {
        override fun invoke() {
            close()
        }
    }
