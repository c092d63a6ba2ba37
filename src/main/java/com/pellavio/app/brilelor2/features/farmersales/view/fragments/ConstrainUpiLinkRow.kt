package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainUpiLinkRow(private val upiLinkRow: b_2) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(upiLinkRow, p1)
    }

    companion object {
        private fun constrain(upiLinkRow: b_2, constrainAs: ConstrainScope) {
            // Only this first anchor, taken from upiLinkRow, differs from ConstrainUpiNumberInput;
            // the other calls and the dimension match.
            m_2.a_2.a(constrainAs.g(), upiLinkRow.a(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0f, 0f, 6, null)
            constrainAs.k(Dimension.Companion_2.a())
        }
    }
}
