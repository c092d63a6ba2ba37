package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.constraintlayout.compose.ConstrainScope
import c1.i_2

/**
 * An object, since it holds no refs and links only to scope anchors with 16f.
 */
object FirstRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.g().a(
            p1.e().e(),
            margin = i_2.j(16f)
        )

        p1.f().a(
            p1.e().d(),
            margin = i_2.j(16f)
        )
    }
}
