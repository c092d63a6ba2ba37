package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainStartAndEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrain(scope)
    }

    companion object {
        private fun constrain(scope: ConstrainScope) {
            // Same as ConstrainToParentEdges except that the second call links end instead of
            // start.
            scope.top.linkTo(scope.parent.top)
            scope.end.linkTo(scope.parent.end)
        }
    }
}
