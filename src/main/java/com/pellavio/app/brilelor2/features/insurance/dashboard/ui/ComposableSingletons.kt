/*
 * Keeps composable lambdas for an app bar in object fields that are created once. Callers reuse
 * the same instances through the getters instead of building new lambdas.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.pellavio.app.brilelor2.DrawableIds

object ComposableSingletons {
    object AppBarKt {
        // Empty composable content.
        private val lambda1: @Composable () -> Unit = {}

        // Empty composable content.
        private val lambda2: @Composable () -> Unit = {}

        // Back navigation icon.
        private val lambda3: @Composable () -> Unit = {
            Icon(
                painter = painterResource(DrawableIds.ic_back),
                contentDescription = "Back",
                tint = Color.White
            )
        }

        /**
         * Each getter returns the same stored instance on every call, and lambda1 and lambda2 draw
         * nothing.
         */
        fun getLambda1() = lambda1

        fun getLambda2() = lambda2

        fun getLambda3() = lambda3
    }
}
