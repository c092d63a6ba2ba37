package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import c1.i_2

class BenefitsAmountConstraints(private val benefitsRef: b_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        // Only this link passes a margin (8f); the f() and c() links pass none.
        p1.g().a(
            benefitsRef.a(),
            margin = i_2.j(8f)
        )
        p1.f().a(
            p1.e().d()
        )
        p1.c().a(
            p1.e().b()
        )
    }
}
