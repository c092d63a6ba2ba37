/*
 * Keeps one composable lambda that draws the filled Material info icon tinted with color8F3000,
 * created once with the object and exposed both as a @JvmField and through a getter.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.compose.ui.theme.color8F3000
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

@Suppress("ktlint")
internal object ComposableSingletonsFarmerRepaymentDetailScreenKt {
    @JvmField
    var infoIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Info, contentDescription = "", tint = color8F3000)
    }

    fun getInfoIcon(): @Composable () -> Unit {
        return infoIcon
    }
}
