/*
 * Carries the limit enhancement amount, which defaults to zero and may be null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class LimitEnhancementState(
    val limitEnhancementAmount: Float? = 0f
)
