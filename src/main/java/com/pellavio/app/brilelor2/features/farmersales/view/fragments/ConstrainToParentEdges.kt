package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(p1)
    }

    companion object {
        private fun constrain(constrainAs: ConstrainScope) {
            // Both anchors come from constrainAs.e() rather than from a sibling reference, so no
            // other item is needed here.
            m_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
        }
    }
}
