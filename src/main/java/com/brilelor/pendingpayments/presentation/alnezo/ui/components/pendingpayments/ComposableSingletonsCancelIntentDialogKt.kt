package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.TypographyKt
import resources.Drawables
import resources.Strings
import w0.e_2
import w0.g_2

/**
 * Each lambda is built once when this object initialises, so every caller gets the same instance.
 * The getters return those fields unchanged.
 */
object `ComposableSingletons$CancelIntentDialogKt` {
    // Close icon of the cancel dialog.
    @JvmField
    var lambda_1: (Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(577978431, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.j()) {
                // This branch is reached only when bits 0, 1 and 3 of changed (mask 0xb = 8 + 2 +
                // 1) read exactly 2. Any other value, such as 3, runs the body.
                composer.I()
            } else {
                if (ComposerKt.G()) {
                    // This key must stay equal to the one passed to composableLambdaInstance
                    // above.
                    ComposerKt.traceEventStart(577978431, changed, -1, "com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.ComposableSingletons\$CancelIntentDialogKt.lambda-1.<anonymous> (CancelIntentDialog.kt:58)")
                }
                ImageKt.a(e_2.d(Drawables.ic_close_sheet, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124)
                if (ComposerKt.G()) {
                    ComposerKt.R()
                }
            }
        }

    // Label of the confirming button.
    @JvmField
    var lambda_2: (RowScope, Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(1563708433, false) { buttonScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.j()) {
                // Mask 0x51 is 64 + 16 + 1, and skipping needs the result to be exactly 16. So a
                // set bit 0 or bit 6 always runs the body.
                composer.I()
            } else {
                if (ComposerKt.G()) {
                    ComposerKt.traceEventStart(1563708433, changed, -1, "com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.ComposableSingletons\$CancelIntentDialogKt.lambda-2.<anonymous> (CancelIntentDialog.kt:97)")
                }
                TextKt.b(g_2.b(Strings.yes_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textSemiBold14Sp(AppColors.getColorWhite(), 0L, composer, 0, 2), composer, 0, 0, 65534)
                if (ComposerKt.G()) {
                    ComposerKt.R()
                }
            }
        }

    // Label of the dismissing button.
    @JvmField
    var lambda_3: (RowScope, Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(-1693841734, false) { buttonScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.j()) {
                composer.I()
            } else {
                if (ComposerKt.G()) {
                    ComposerKt.traceEventStart(-1693841734, changed, -1, "com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.ComposableSingletons\$CancelIntentDialogKt.lambda-3.<anonymous> (CancelIntentDialog.kt:110)")
                }
                // This uses the same white semibold 14sp style as the confirming label; only the
                // string resource differs.
                TextKt.b(g_2.b(Strings.don_t_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textSemiBold14Sp(AppColors.getColorWhite(), 0L, composer, 0, 2), composer, 0, 0, 65534)
                if (ComposerKt.G()) {
                    ComposerKt.R()
                }
            }
        }

    fun getLambda1(): (Composer, Int) -> Unit {
        return lambda_1
    }

    fun getLambda2(): (RowScope, Composer, Int) -> Unit {
        return lambda_2
    }

    fun getLambda3(): (RowScope, Composer, Int) -> Unit {
        return lambda_3
    }
}
