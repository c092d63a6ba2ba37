/*
 * A single shared callback that does nothing when invoked.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

private object NoOpAction : () -> Unit {
        override fun invoke() {

        }
    }
