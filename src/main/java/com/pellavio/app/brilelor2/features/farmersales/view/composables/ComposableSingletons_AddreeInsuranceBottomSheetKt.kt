/*
 * Holds one shared composable lambda, the white confirm label used inside the insurance bottom
 * sheet's button. It is kept as a property of an internal object, so the same lambda instance can
 * be passed to the button on every composition.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textButtonB1

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons_AddreeInsuranceBottomSheetKt {
    // Label shown inside the confirm button of the insurance bottom sheet.
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.confirm_btn),
            modifier = Modifier.padding(vertical = appDimensions().buttonTextVerticalPadding),
            style = textButtonB1(Color.White),
        )
    }
}
