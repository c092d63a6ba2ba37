package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }

    companion object {
        private fun constrain(scope: ConstrainScope) {
            // Both anchors come from scope.parent rather than from a sibling reference, so no
            // other item is needed here.
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    }
}
