package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.q_2

internal class ConstrainImage(private val image: b_2) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrain(image, p1)
    }

    companion object {
        private fun constrain(image: b_2, constrainAs: ConstrainScope) {
            // Anchors to image.a() and constrainAs.e().d(); unlike most helpers here, it sets no
            // dimension.
            m_2.a_2.a(constrainAs.g(), image.a(), 0f, 0f, 6, null)
            q_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0f, 0f, 6, null)
        }
    }
}
