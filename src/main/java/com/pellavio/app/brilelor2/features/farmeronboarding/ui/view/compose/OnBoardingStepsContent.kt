package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeKt
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.FarmerNameNumberKt
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.VerticalStepperKt
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.OnBoardingStepViewModel

/**
 * Content for a padded, scrolling column: farmer header, step image or e-sign status, spacer, then
 * the stepper. Every callback receives farmerInfo, which may be null.
 */
internal class OnBoardingStepsContent(
    private val farmerInfo: FarmerInfo?,
    private val uiStateDelegate: State<UIState>,
    private val viewModel: OnBoardingStepViewModel,
    private val openPhoneNumberScreen: (FarmerInfo?) -> Unit,
    private val openBasicDetailScreen: (FarmerInfo?) -> Unit,
    private val openPanScanScreen: (FarmerInfo?) -> Unit,
    private val openAadhaarScanScreen: (FarmerInfo?) -> Unit,
    private val openLandDetailScreen: (FarmerInfo?) -> Unit,
    private val openAutoPayScreen: (FarmerInfo?, String) -> Unit,
) : Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int,
    ) {
        var changed = changed
        // When bits 1-3 of changed are zero, this fills them in: 4 if the check on paddingValues
        // passes, 2 if it does not.
        if ((changed and 14) == 0) {
            changed = changed or if (composer!!.Q(paddingValues)) 4 else 2
        }
        // 91 keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 set with the rest clear. For
        // example, changed 16 becomes 18 and may skip, but 20 gives 16 and always runs.
        if ((changed and 91) == 18 && composer!!.j()) {
            composer!!.I()
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(
                    -1462811095,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepsScreen.<anonymous>.<anonymous> (OnBoardingStepsScreen.kt:216)",
                )
            }
            val modifier: Modifier = PaddingKt.h(Modifier.Companion, paddingValues)
            val scrollState: ScrollState = ScrollKt.c(0, composer, 0, 1)
            val farmerInfo = farmerInfo
            val uiStateDelegate = uiStateDelegate
            val viewModel = viewModel
            val openPhoneNumberScreen = openPhoneNumberScreen
            val openBasicDetailScreen = openBasicDetailScreen
            val openPanScanScreen = openPanScanScreen
            val openAadhaarScanScreen = openAadhaarScanScreen
            val openLandDetailScreen = openLandDetailScreen
            val openAutoPayScreen = openAutoPayScreen
            val columnScrollable = ScrollKt.f(
                modifier,
                scrollState,
                false,
                null,
                false,
                14,
                null,
            )
            // This y and the two that follow are closed by the three P calls at the end. Each
            // inner y is closed by a P in the same branch, and new branches must keep that
            // pairing.
            composer!!.y(-483455358)
            val arrangement = Arrangement
            val top: Arrangement.Vertical = arrangement.h()
            val alignment = Alignment.Companion
            val alignmentLeft = alignment.k()
            val measurePolicy = ColumnKt.a(
                top,
                alignmentLeft,
                composer!!,
                0,
            )
            composer!!.y(-1323940314)
            val compositeKeyHash = ComposablesKt.a(
                composer!!,
                0,
            )
            val localMap = composer!!.p()
            val companion = ComposeUiNode.Companion
            val constructorLambda = companion.a()
            val materializerOf = LayoutKt.b(columnScrollable)
            if ((composer!!.k() is Applier<*>).not()) {
                ComposablesKt.c()
            }
            composer!!.F()
            if (composer!!.g()) composer!!.R(constructorLambda) else composer!!.q()
            val updater = Updater.a(composer!!)
            Updater.c(updater, measurePolicy, companion.c())
            Updater.c(updater, localMap, companion.e())
            val setKeyHash = companion.b()
            if (updater.g() || updater.z() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.C(compositeKeyHash, setKeyHash)
            }
            materializerOf.invoke(
                SkippableUpdater(composer!!), composer, 0
            )
            composer!!.y(2058660585)
            val columnScope: ColumnScope = ColumnScopeInstance
            // With no farmer the header shows 0 progress, whatever the state reports.
            val progress = if (farmerInfo != null) getUiState(uiStateDelegate).progress
                .toFloat() else 0.0f
            FarmerNameNumberKt.FarmerNameNumber(
                farmerInfo,
                progress,
                composer!!,
                8,
                0,
            )

            // This is an exact, case-sensitive match. Any other status, including null, shows the
            // step image.
            if (getUiState(uiStateDelegate).status != "E_Sign_Pending") {
                composer!!.y(1768774451)
                val step = getUiState(uiStateDelegate).currentStep
                // Step 0 uses the farmer image and steps 1 and 2 share one image. Every other
                // value, negative ones included, uses the step-3 image, so this mapping does not
                // follow the click mapping below.
                val res = when (step) {
                    0 -> DrawableIds.ic_farmer_onboarding
                    else -> when (step) {
                        1, 2 -> DrawableIds.ic_onboarding_step2
                        else -> DrawableIds.ic_onboarding_step3
                    }
                }
                ImageKt.a(
                    PainterResources_androidKt.painterResource(res, composer!!, 0),
                    null,
                    columnScope.b(
                        SizeKt.n(
                            Modifier.Companion,
                            ThemeKt.getDimensions(composer!!, 0).imageSize,
                        ),
                        alignment.g()
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer!!,
                    56,
                    120,
                )
                composer!!.P()
            } else {
                composer!!.y(1768775115)
                // In the pending status the image is replaced entirely by the e-sign status view.
                OnBoardingStepsScreenKt.ESignPendingStatus(getUiState(uiStateDelegate), composer!!, 8)
                composer!!.P()
            }
            SpacerKt.a(
                PaddingKt.m(
                    Modifier.Companion,
                    0.0f,
                    ThemeKt.getDimensions(
                        composer!!,
                        0
                    ).verticalSpacing,
                    0.0f,
                    0.0f,
                    13,
                    null
                ),
                composer!!,
                0,
            )
            // The step picks which screen a click opens. Only step 0 also receives the view model.
            val onClickFun: () -> Unit
            when (getUiState(uiStateDelegate).currentStep) {
                0 -> {
                    onClickFun = `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$1`(
                        viewModel,
                        farmerInfo,
                        openPhoneNumberScreen
                    )
                }

                1 -> {
                    onClickFun =
                        `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$2`(
                            openBasicDetailScreen,
                            farmerInfo,
                        )
                }

                2 -> {
                    onClickFun = `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$3`(
                        openPanScanScreen,
                        farmerInfo,
                    )
                }

                3 -> {
                    onClickFun =
                        `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$4`(
                            openAadhaarScanScreen,
                            farmerInfo,
                        )
                }

                4 -> {
                    onClickFun =
                        `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$5`(
                            openLandDetailScreen,
                            farmerInfo,
                        )
                }

                // Only the auto-pay handlers receive uiStateDelegate itself rather than a value
                // read now. The state is therefore read when the click happens.
                5 -> {
                    onClickFun =
                        `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$6`(
                            openAutoPayScreen,
                            farmerInfo,
                            uiStateDelegate,
                        )
                }

                else -> {
                    // Steps above 5 and negative steps fall through to the same auto-pay callback
                    // as step 5.
                    onClickFun =
                        `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$onClickFun$7`(
                            openAutoPayScreen,
                            farmerInfo,
                            uiStateDelegate,
                        )
                }
            }

            // steps and currentStep are read in separate calls, so each one reflects the state at
            // the moment of its own read.
            val stepsList = getUiState(uiStateDelegate).steps
            val currentStep = getUiState(uiStateDelegate).currentStep

            composer!!.y(1768776956)
            // A new wrapper is stored only when this check on onClickFun passes or nothing usable
            // is stored. Otherwise VerticalStepper keeps getting the stored instance.
            val invalidate = composer!!.Q(onClickFun)
            var rememberedValue = composer!!.z()

            if (invalidate || rememberedValue == Composer.Companion.a()) {
                rememberedValue = `OnBoardingStepsScreenKt$OnBoardingStepsScreen$6$3$1$2$1`(
                    onClickFun,
                )
                composer!!.r(rememberedValue)
            }

            val onClickFunction = rememberedValue as () -> Unit
            composer!!.P()

            VerticalStepperKt.VerticalStepper(
                stepsList,
                currentStep,
                onClickFunction,
                composer!!,
                8,
            )
            composer!!.P()
            composer!!.t()
            composer!!.P()
            composer!!.P()
            if (ComposerKt.G()) {
                ComposerKt.R()
            }
        }
    }
}
