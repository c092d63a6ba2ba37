package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainPaymentAmountLabel(
    private val paymentAmountLabel: b_2
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(paymentAmountLabel, p1)
    }

    companion object {
        private fun constrain(
            paymentAmountLabel: b_2,
            constrainAs: ConstrainScope
        ) {
            // Only g() and f() are anchored here; no c() anchor is set, unlike the other field
            // helpers.
            m_2.a_2.a(
                constrainAs.g(),
                paymentAmountLabel.a(),
                0f,
                0f,
                6,
                null
            )
            q_2.a_2.a(
                constrainAs.f(),
                constrainAs.e().d(),
                0f,
                0f,
                6,
                null
            )
            // The sibling fields use Dimension.Companion_2.a(), but this one uses c(0.5f), so
            // changing 0.5f affects only this label.
            constrainAs.k(Dimension.Companion_2.c(0.5f))
        }
    }
}
