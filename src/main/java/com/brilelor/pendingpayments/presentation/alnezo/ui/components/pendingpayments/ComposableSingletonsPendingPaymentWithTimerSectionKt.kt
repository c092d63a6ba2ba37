package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.timer.PendingOrderTimerContentKt

object `ComposableSingletons$PendingPaymentWithTimerSectionKt` {
    @JvmField
    var lambda_1: (String, String, String, Composer, Int) -> Unit =
        ComposableLambdaKt.composableLambdaInstance(-1491960372, false) { hours: String, minutes: String, seconds: String, composer: Composer, changed: Int ->
            // Marks which of the three arguments changed since the last composition.
            var dirty: Int
            // Each argument has a three-bit slot: hours in 0xe, minutes in 0x70 and seconds in
            // 0x380. A slot the caller already filled is kept; otherwise the composer check picks
            // 4, 32 or 256 over 2, 16 or 128.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.Q(hours)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.Q(minutes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.Q(seconds)) 256 else 128)
            }
            // Under mask 0x16db the target 1170 is 2 + 16 + 128 + 1024. Every argument slot must
            // read its lower value and bit 0 must be clear.
            if ((dirty and 0x16db) == 1170 && composer.j()) {
                composer.I()
            } else {
                if (ComposerKt.G()) {
                    ComposerKt.traceEventStart(-1491960372, dirty, -1, "com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.ComposableSingletons\$PendingPaymentWithTimerSectionKt.lambda-1.<anonymous> (PendingPaymentWithTimerSection.kt:46)")
                }
                // Only the three argument slots (0x3fe) are forwarded. For example, a dirty value
                // of 1170 is passed on as 146.
                PendingOrderTimerContentKt.PendingOrderTimerContent(hours, minutes, seconds, composer, (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380))
                if (ComposerKt.G()) {
                    ComposerKt.R()
                }
            }
        }

    fun getLambda1(): (String, String, String, Composer, Int) -> Unit {
        return lambda_1
    }
}
