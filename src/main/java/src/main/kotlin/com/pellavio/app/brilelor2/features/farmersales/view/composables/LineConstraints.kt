package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import c1.i_2

/**
 * The f() and c() links both pass 16f, while the g() and b() links pass no margin.
 */
class LineConstraints(private val lineRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            lineRef.a(),
        )
        p1.f().a(
            p1.e().d(),
            i_2.j(16f),
        )
        p1.c().a(
            p1.e().b(),
            i_2.j(16f),
        )
        p1.b().a(
            p1.e().a(),
        )
    }
}
