/*
 * Shows a full-screen confirmation after a repayment: a success animation, the paid amount
 * formatted as rupees, and a fixed message about deposit and verification. The screen keeps no
 * state of its own; the caller supplies the amount and the back action. A single Okay button
 * pinned to the bottom bar hands control back through that action.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import sales.report.AmountFormatter
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textStyle
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.LottieJsonAnimation

/**
 * The scaffoldState default is remembered in the composition, so it survives recomposition; a
 * caller can pass its own state to share it with surrounding code.
 */
@Composable
fun RepaymentSuccessScreen(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    amount: Double,
    onBackPress: () -> Unit,
) {
    // The Okay button sits in bottomBar so it stays at the bottom whatever the content height, and
    // it is the only control that calls onBackPress here.
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            ButtonSolid(
                text = stringResource(AppStringResources.okay),
                onClick = onBackPress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().medium),
                bgColor = AppColors.primary100Color,
                padding = PaddingValues(dimens().medium),
            )
        },
        backgroundColor = AppColors.success100Color,
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .padding(dimens().medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The animation comes first, so the column reads top-down as animation, amount, then
            // message, all centred vertically in the space above the button.
            LottieJsonAnimation(RawResources.animation_success)
            // This spacer keeps a medium gap between the animation and the amount.
            Spacer(modifier = Modifier.height(dimens().medium))
            // The amount goes through Double.toString before formatting, so 1500 arrives as
            // "1500.0"; values of ten million or more arrive in exponent form such as "1.0E7".
            Text(
                text = AmountFormatter.formatRupeeAmount(amount.toString()),
                style = textStyle(color = AppColors.colorWhite),
                textAlign = TextAlign.Center,
            )
            // The horizontal large padding narrows this message more than the amount line, so
            // longer text wraps inside the centred column.
            Text(
                text = stringResource(AppStringResources.payment_amount_has_been_deposited_it_will_be_verified_after_2_3_days),
                modifier =
                    Modifier.padding(
                        horizontal = dimens().large,
                        vertical = dimens().medium,
                    ),
                style = textStyle(color = AppColors.colorWhite),
                textAlign = TextAlign.Center,
            )
        }
    }
}
