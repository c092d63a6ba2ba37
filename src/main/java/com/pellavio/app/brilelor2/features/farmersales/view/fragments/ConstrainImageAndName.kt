package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainImageAndName(
    private val image: b_2,
    private val farmerName: b_2
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(image, farmerName, p1)
    }

    companion object {
        private fun constrain(image: b_2, farmerName: b_2, constrainAs: ConstrainScope) {
            // Two anchors come from image, e() and b(), and the third from farmerName.e(), all
            // through the same helpers.
            m_2.a_2.a(constrainAs.g(), image.e(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.f(), image.b(), 0f, 0f, 6, null)
            m_2.a_2.a(constrainAs.b(), farmerName.e(), 0f, 0f, 6, null)
        }
    }
}
