package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2

/**
 * g() follows daysRef; f() and c() use the scope's own anchors, without margins.
 */
class DaysRowConstraints(private val daysRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            daysRef.a(),
        )
        p1.f().a(
            p1.e().d(),
        )
        p1.c().a(
            p1.e().b(),
        )
    }
}
