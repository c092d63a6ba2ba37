package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.u2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.LandDetailViewModel
import com.pellavio.app.brilelor2.AppStringResources

import resources.StringResources

internal class LandDetailsContent(
    private val viewModel: LandDetailViewModel,
    private val uiStateDelegate: u2_2,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // This is the same mask check as the proceed button: only p1 values whose bits 0, 1 and 3
        // give 2 reach p0.j().
        if ((p1 and 0x0000000B) == 0x00000002 && p0.j()) {
            p0.I()
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(
                    429692873,
                    p1,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepLandDetailScreen.<anonymous>.<anonymous> (OnBoardingStepLandDetailScreen.kt:120)",
                )
            }
            // Column holding the step title, the description and the land inputs
            p0.y(-483455358)
            // The same Modifier.Companion is the column modifier and the base of both text
            // paddings.
            val modifier = Modifier.Companion
            val measurePolicy = ColumnKt.a(Arrangement.h(), Alignment.k(), p0, 0)
            // The three y(...) calls here are each matched by one P() at the end, and F() is
            // matched by t(); edits must keep these counts equal.
            p0.y(-1323940314)
            val compositeKeyHash = ComposablesKt.a(p0, 0)
            val localMap = p0.p()
            val nodeCompanion = ComposeUiNode.Companion
            val nodeFactory = nodeCompanion.a()
            val skippableContent = LayoutKt.b(modifier)
            if (p0.k() !is Applier<*>) {
                ComposablesKt.c()
            }
            p0.F()
            if (p0.g()) {
                p0.R(nodeFactory)
            } else {
                p0.q()
            }
            val updater = Updater.a(p0)
            Updater.c(updater, measurePolicy, nodeCompanion.c())
            Updater.c(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            // The hash is written only when g() is true or the stored z() value differs, so an
            // unchanged hash is not set again.
            if (updater.g() || updater.z() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.C(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(p0)), p0, 0)
            p0.y(2058660585)
            val columnScope = ColumnScopeInstance
            // Title and description pass different PaddingKt.m slots and masks (12 versus 6), but
            // every spacing value comes from defaultSpacing.
            val stepTitle = StringResources.stringResource(AppStringResources.step_05, p0, 0)
            val stepTitleStyle = textNormal12Sp(AppColors.color5A6066, p0, 6, 0)
            TextKt.b(
                stepTitle,
                PaddingKt.m(
                    modifier,
                    ThemeKt.dimensions(p0, 0).defaultSpacing(),
                    ThemeKt.dimensions(p0, 0).defaultSpacing(),
                    0.0f,
                    0.0f,
                    12,
                    null
                ),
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
                stepTitleStyle,
                p0,
                0,
                0,
                65532,
            )
            val description = StringResources.stringResource(AppStringResources.credit_limit_check, p0, 0)
            val descriptionStyle = textBold(
                ThemeKt.fontSizes(
                    p0,
                    0
                ).defaultSize(), AppColors.color33393D, 0L, p0, 48, 4
            )
            TextKt.b(
                description,
                PaddingKt.m(
                    modifier,
                    ThemeKt.dimensions(p0, 0).defaultSpacing(),
                    0.0f,
                    0.0f,
                    ThemeKt.dimensions(p0, 0).defaultSpacing(),
                    6,
                    null
                ),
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
                descriptionStyle,
                p0,
                0,
                0,
                65532,
            )
            // getUiState reads the delegate on every invocation, and fresh handler instances are
            // bound each time. Both callbacks pass the text on to the view model unchanged.
            LandDetails(
                getUiState(uiStateDelegate),
                OwnLandChangeHandler(viewModel)::onChangeOwnLand2,
                RentedLandChangeHandler(viewModel)::onChangeRentedLand2,
                p0,
                0,
            )
            // These calls close in reverse order of opening: the last y first, then t() for F(),
            // then the two earlier y groups.
            p0.P()
            p0.t()
            p0.P()
            p0.P()
            if (ComposerKt.G()) {
                ComposerKt.R()
            }
        }
    }
}
