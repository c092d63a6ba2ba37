package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import c1.i_2

/**
 * Every link follows arrowRef; only the c() link adds a margin, of 8f.
 */
class ArrowConstraints(private val arrowRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            arrowRef.e()
        )
        p1.b().a(
            arrowRef.a()
        )

        p1.c().a(
            arrowRef.d(),
            margin = i_2.j(8f)
        )
    }
}
