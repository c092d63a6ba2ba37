package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel

import resources.StringResources

internal class ProceedButtonContent(
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val viewModel: LandDetailViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // The mask keeps bits 0, 1 and 3 of p1, and p0.j() is consulted only when that leaves
        // exactly 2. For example, p1 = 2 or 6 gives 2, while p1 = 3 or 10 does not.
        if ((p1 and 0x0000000B) == 0x00000002 && p0.j()) {
            p0.I()
        } else {
            // S here and R at the end sit under the same G() check, so keep them paired.
            if (ComposerKt.G()) {
                ComposerKt.S(
                    -1676380661,
                    p1,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepLandDetailScreen.<anonymous>.<anonymous> (OnBoardingStepLandDetailScreen.kt:106)",
                )
            }
            ButtonSolid(
                StringResources.stringResource(AppStringResources.proceed, p0, 0),
                HideKeyboardAction(softwareKeyboardController,viewModel),
                PaddingKt.i(
                    SizeKt.h(Modifier.Companion, 0.0f, 1, null),
                    ThemeKt.dimensions(p0, 0).defaultSpacing(),
                ),
                0L,
                AppColors.primary100Color,
                PaddingKt.a(ThemeKt.dimensions(p0, 0).defaultSpacing()),
                0L,
                null,
                0L,
                false,
                null,
                null,
                p0,
                24576,
                0,
                4040,
            )
            if (ComposerKt.G()) {
                ComposerKt.R()
            }
        }
    }
}
