package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainNameAndImage(
    private val farmerName: b_2,
    private val image: b_2
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(farmerName, image, p1)
    }

    companion object {
        private fun constrain(farmerName: b_2, image: b_2, constrainAs: ConstrainScope) {
            // Two anchors come from farmerName, a() and d(), and the third from image.a(); no
            // dimension is set.
            m_2.a_2.a(constrainAs.g(), farmerName.a(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.f(), farmerName.d(), 0f, 0f, 6, null)
            m_2.a_2.a(constrainAs.b(), image.a(), 0f, 0f, 6, null)
        }
    }
}
