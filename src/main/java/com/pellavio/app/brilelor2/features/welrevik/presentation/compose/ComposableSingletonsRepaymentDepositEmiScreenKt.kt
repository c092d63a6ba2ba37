/*
 * Supplies two fixed composable lambdas for the repayment deposit screen. One is empty, for slots
 * that need content but should draw nothing. The other is a button label showing the
 * go-to-repayment-detail string.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp

@Suppress("ktlint")
internal object ComposableSingletonsRepaymentDepositEmiScreenKt {
    // Renders nothing
    @JvmField
    var emptyContent: @Composable () -> Unit = {
    }

    /**
     * Modifier.padding with a single value pads all four sides by buttonContentPadding.
     * textSemiBold14Sp is called with no colour argument, unlike the white label on the farmer
     * list screen.
     */
    @JvmField
    var goToRepaymentDetailButtonContent: @Composable RowScope.() -> Unit = {
        val text1 = stringResource(AppStringResources.go_to_farmer_repayment_detail)
        val style = textSemiBold14Sp()
        Text(
            text = text1,
            modifier = Modifier.padding(appDimensions().buttonContentPadding),
            style = style
        )
    }

    fun getEmptyContent(): @Composable () -> Unit {
        return emptyContent
    }

    fun getGoToRepaymentDetailButtonContent(): @Composable RowScope.() -> Unit {
        return goToRepaymentDetailButtonContent
    }
}
