package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2

/**
 * Only the b() link depends on benefitsRef; the other three links use the scope's own e() anchors.
 */
class BenefitsConstraints(private val benefitsRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            p1.e().e(),
        )
        p1.f().a(
            p1.e().d(),
        )
        p1.c().a(
            p1.e().b(),
        )
        p1.b().a(
            benefitsRef.e(),
        )
        p1.j(Dimension.a())
    }
}
