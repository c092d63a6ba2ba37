package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }

    companion object {
        private fun constrain(constrainAs: ConstrainScope) {
            // Both anchors come from constrainAs.parent rather than from a sibling reference, so no
            // other item is needed here.
            constrainAs.top.linkTo(constrainAs.parent.top)
            constrainAs.start.linkTo(constrainAs.parent.start)
        }
    }
}
