package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.compose.ui.theme.color8F3000
import e0.a_2
import f0.b_2

@Suppress("ktlint")
internal object ComposableSingletonsFarmerRepaymentDetailScreenKt {
    /**
     * An empty description, unlike null, still gives the icon a semantics label, though that label
     * is blank.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Icon(imageVector = b_2.a(a_2.INSTANCE.a()), contentDescription = "", tint = color8F3000)
    }

    fun getLambda1(): @Composable () -> Unit {
        return lambda1
    }
}
