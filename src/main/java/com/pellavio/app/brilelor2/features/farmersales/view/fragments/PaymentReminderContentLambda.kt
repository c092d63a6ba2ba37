/*
 * Bundles every input of the reminder form into one object whose composable invoke lays the form
 * out in a ConstraintLayout. The values are captured once, at construction, and each invocation
 * hands them unchanged to constraintLayoutContent, which supplies the layout's content lambda.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pellavio.app.brilelor2.compose.core.showcase.IntroShowCaseScaffold
import com.pellavio.app.brilelor2.compose.core.showcase.ShowcaseStyle
import com.pellavio.app.brilelor2.features.farmersales.PaymentReminderViewModel
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState

/**
 * keyboardController may be null and is forwarded without a check, so constraintLayoutContent has
 * to handle a missing controller.
 */
private class PaymentReminderContentLambda(
    private val name: String,
    private val phoneNumber: String,
    private val uiState: PaymentReminderState,
    private val keyboardController: SoftwareKeyboardController?,
    private val introShowCaseScaffold: IntroShowCaseScaffold,
    private val showcaseStyle: ShowcaseStyle,
    private val paymentReminderViewModel: PaymentReminderViewModel,
    private val pendingCredit: Float,
    private val focusManager: FocusManager,
) {
    /**
     * Being composable, invoke can only run inside another composition, and
     * constraintLayoutContent is called again each time invoke runs.
     */
    @Composable
    operator fun invoke() {
        // fillMaxWidth comes before padding, so the 16 dp inset on every side is taken from the
        // full width rather than added to it.
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            content =
                constraintLayoutContent(
                    name,
                    phoneNumber,
                    uiState,
                    keyboardController,
                    introShowCaseScaffold,
                    showcaseStyle,
                    paymentReminderViewModel,
                    pendingCredit,
                    focusManager,
                ),
        )
    }
}
