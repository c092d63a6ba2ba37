package com.pellavio.app.brilelor2.features.documentcollection.otp

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.w_2

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.compose.ui.theme.TypeKt

internal object ComposableSingletons {
    object OtpScreenKt {
        // Label of the confirm TextButton
        internal val `lambda-1`: Function3<RowScope, Composer, Int, Any?> =
            ComposableLambdaKt.c(
                205974194,
                false,
                fun(textButtonScope: RowScope, composer: Composer, changed: Int) {
                    // The body is skipped only when the value masked with 0x51 equals 16 and
                    // composer.j() holds. Otherwise the label is drawn again.
                    if ((changed and 0x51) == 16 && composer.j()) {
                        composer.I()
                    } else {
                        // This trace call and ComposerKt.R() at the end sit behind the same
                        // ComposerKt.G() check. Keep the two guards identical so that every start
                        // has its matching end.
                        if (ComposerKt.G()) {
                            ComposerKt.S(
                                205974194,
                                changed,
                                -1,
                                "com.pellavio.app.brilelor2.features.documentcollection.otp.ComposableSingletons\$OtpScreenKt.lambda-1.<anonymous> (OtpScreen.kt:166)",
                            )
                        }
                        // The label is read from the string resources on every pass, so it follows
                        // the current locale.
                        val confirmText = StringResources_androidKt.b(AppStringResources.confirm, composer, 0)
                        val style =
                            TypeKt.textButton(
                                u1_2.Companion.g(),
                                w_2.Companion.e(),
                                0L,
                                composer,
                                54,
                                4,
                            )
                        // The padding comes from the theme's textPadding dimension rather than a
                        // literal, so it changes with the theme.
                        TextKt.b(
                            confirmText,
                            PaddingKt.i(Modifier.Companion, ThemeKt.dimensions(composer, 0).textPadding),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            0,
                            0,
                            65532,
                        )
                        if (ComposerKt.G()) {
                            ComposerKt.R()
                        }
                    }
                },
            )
    }
}
