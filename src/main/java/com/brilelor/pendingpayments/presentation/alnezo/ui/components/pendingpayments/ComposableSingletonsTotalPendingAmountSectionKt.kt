package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.TypographyKt
import resources.Strings
import w0.g_2

/**
 * This holds one lambda, created once at object initialisation and returned as is by getLambda1.
 */
object `ComposableSingletons$TotalPendingAmountSectionKt` {
    // Label of the account details button.
    @JvmField
    var lambda_1: (RowScope, Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(1518837705, false) { buttonScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.j()) {
                composer.I()
            } else {
                if (ComposerKt.G()) {
                    ComposerKt.traceEventStart(1518837705, changed, -1, "com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.ComposableSingletons\$TotalPendingAmountSectionKt.lambda-1.<anonymous> (TotalPendingAmountSection.kt:59)")
                }
                // The white semibold 14sp text matches the button labels in the cancel dialog.
                TextKt.b(g_2.b(Strings.view_account_details, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textSemiBold14Sp(AppColors.getColorWhite(), 0L, composer, 0, 2), composer, 0, 0, 65534)
                if (ComposerKt.G()) {
                    ComposerKt.R()
                }
            }
        }

    fun getLambda1(): (RowScope, Composer, Int) -> Unit {
        return lambda_1
    }
}
