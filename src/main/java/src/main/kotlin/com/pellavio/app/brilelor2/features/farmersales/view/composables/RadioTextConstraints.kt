package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2

/**
 * Links only to radioTextRef, with no margins and no dimension set.
 */
class RadioTextConstraints(private val radioTextRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            radioTextRef.a()
        )
        p1.f().a(
            radioTextRef.d()
        )
    }
}
