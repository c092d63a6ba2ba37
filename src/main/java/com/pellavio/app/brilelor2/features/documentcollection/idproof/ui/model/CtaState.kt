/*
 * Four button states: clickable, greyed out, skip-labelled, or hidden.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model

sealed class CtaState {
    object Enabled : CtaState()
    object Disabled : CtaState()
    object Skip : CtaState()
    object Gone : CtaState()
}
