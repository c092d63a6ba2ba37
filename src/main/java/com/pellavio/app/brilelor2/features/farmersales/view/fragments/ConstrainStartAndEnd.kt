package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainStartAndEnd : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(p1)
    }

    companion object {
        private fun constrain(constrainAs: ConstrainScope) {
            // Same as ConstrainToParentEdges except that the second call targets c() instead of
            // f().
            m_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0f, 0f, 6, null)
        }
    }
}
