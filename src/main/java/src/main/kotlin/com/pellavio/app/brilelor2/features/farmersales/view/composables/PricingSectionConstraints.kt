package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2

/**
 * Passes no margins; only the g() link uses pricingSectionRef, and the others use scope anchors.
 */
class PricingSectionConstraints(private val pricingSectionRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            pricingSectionRef.a()
        )
        p1.f().a(
            p1.e().d()
        )

        p1.b().a(
            p1.e().a()
        )
    }
}
