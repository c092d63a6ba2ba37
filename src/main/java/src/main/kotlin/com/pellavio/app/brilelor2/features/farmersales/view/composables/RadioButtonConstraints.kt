package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import c1.i_2

class RadioButtonConstraints(
    private val radioButtonRef: b_2,
    private val seeDetailRef: b_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            radioButtonRef.e()
        )
        p1.b().a(
            radioButtonRef.a()
        )
        p1.f().a(
            radioButtonRef.b(),
            margin = i_2.j(12f),
        )
        // Only this link uses seeDetailRef; the others follow radioButtonRef, and both f() and c()
        // pass 12f.
        p1.c().a(
            seeDetailRef.d(),
            margin = i_2.j(12f)
        )
        p1.k(Dimension.a())
    }
}
