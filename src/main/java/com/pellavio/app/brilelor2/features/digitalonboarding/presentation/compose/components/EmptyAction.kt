package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

/**
 * Default no-op close action.
 */
internal object EmptyAction : () -> Unit {
    /**
     * One shared instance; calling it has no effect.
     */
    override fun invoke() {}
}
