package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import c1.i_2

/**
 * The c() link uses a scope anchor with 16f; g() and b() follow radioTextRef and daysRef.
 */
class DaysConstraints(
    private val radioTextRef: b_2,
    private val daysRef: b_2,
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.c().a(
            p1.e().b(),
            margin = i_2.j(16f)
        )
        p1.g().a(
            radioTextRef.e()
        )
        p1.b().a(
            daysRef.e()
        )
    }
}
