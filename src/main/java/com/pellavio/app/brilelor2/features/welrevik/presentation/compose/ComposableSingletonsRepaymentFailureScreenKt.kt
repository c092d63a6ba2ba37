/*
 * Defines the body of the repayment failure screen as one composable lambda that takes
 * PaddingValues, so it can be passed to a slot that hands in insets, such as a Scaffold's content.
 * It stacks a failure Lottie animation, a spacer and a white heading, centred horizontally across
 * the full width. The lambda is built once with the object and read through its field or getter.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.headingTextStyle
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.LottieJsonAnimation

@Suppress("ktlint")
internal object ComposableSingletonsRepaymentFailureScreenKt {
    // Screen body: failure animation followed by the failure title
    @JvmField
    var transactionFailedContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(appDimensions().contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children are placed top to bottom in this order. The column is first inset by the
            // caller's paddingValues and then by contentSpacing on every side, because chained
            // padding modifiers add up.
            LottieJsonAnimation(RawResources.animation_failure)
            // The same contentSpacing value that surrounds the column also separates the animation
            // from the title.
            Spacer(Modifier.height(appDimensions().contentSpacing))
            Text(
                text = stringResource(AppStringResources.transaction_failed),
                style = headingTextStyle(colorWhite)
            )
        }
    }

    fun getTransactionFailedContent(): @Composable (PaddingValues) -> Unit {
        return transactionFailedContent
    }
}
