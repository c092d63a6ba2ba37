package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

// No-op boolean callback used by TextFieldArea.
internal object TextFieldAreaCallback : (Boolean) -> Unit {
    /**
     * Ignores the value. Every use shares this single object.
     */
    override fun invoke(value: Boolean) = Unit
}
