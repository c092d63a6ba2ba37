package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainUpiNumberInput(private val upiNumberInput: b_2) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(upiNumberInput, p1)
    }

    companion object {
        private fun constrain(upiNumberInput: b_2, constrainAs: ConstrainScope) {
            // Only this first anchor, upiNumberInput.a(), differs from ConstrainUpiLinkRow; the
            // remaining calls and the dimension are identical.
            m_2.a_2.a(constrainAs.g(), upiNumberInput.a(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0f, 0f, 6, null)
            constrainAs.k(Dimension.Companion_2.a())
        }
    }
}
