package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AadhaarDetailViewModel

import app.farmer.state.AadhaarDetailUiState

import kotlin.jvm.internal.Lambda

/**
 * Body of the scrollable Aadhaar scan step. It shows the step label, title and upload prompt, then
 * the front and back image slots. The captured-information form is added only when the state asks
 * for it.
 */
internal class OnBoardingStepPAadhaarScanContent(
    private val scrollState: ScrollState,
    private val viewModel: AadhaarDetailViewModel,
    private val uiStateDelegate: State<AadhaarDetailUiState>,
    private val capturedInformationFocusRequester: FocusRequester,
    private val showCamera: MutableState<Boolean>,
    private val openingCameraForFrontPhoto: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the caller reports no change and the composer allows skipping. In
        // that case the else branch skips the whole group.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1780970314,
                    changed,
                    -1,
                    "com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose.OnBoardingStepPAadhaarScanScreen.<anonymous>.<anonymous>.<anonymous> (OnBoardingStepAadhaarScan.kt:164)"
                )
            }
            // Scroll comes before padding, so the vertical padding sits inside the scroll
            // container and scrolls with the content.
            val columnModifier = Modifier
                .verticalScroll(scrollState) // Enable vertical scrolling
                .padding(
                    vertical = dimens(
                        composer,
                        0
                    ).spaceMedium
                )

            // Column layout with top arrangement and start alignment
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val skippableUpdate = modifierMaterializerOf(columnModifier)
            // The column's layout node needs a UI applier; any other applier fails here before a
            // node is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only when it is first inserted or when the hash
            // differs from the remembered one. This avoids a node update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is materialized only after the node exists and its policy and locals
            // are set.
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val stepText = stringResource(AppStringResources.step_04, composer, 0)
            val stepStyle = text14Sp(
                color5A6066,
                null,
                0L,
                composer,
                6,
                6
            )
            Text(
                stepText,
                Modifier
                    .padding(
                        start = dimens(
                            composer,
                            0
                        ).spaceMedium
                    ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                stepStyle,
                composer,
                0,
                0,
                65532
            )

            val eligibilityText = stringResource(AppStringResources.farmer_eligibility_check, composer, 0)
            val eligibilityStyle = textBold(
                textSizes(composer, 0).titleSize,
                color33393D,
                0L,
                composer,
                48,
                4
            )
            Text(
                eligibilityText,
                Modifier
                    .padding(
                        start = dimens(
                            composer,
                            0
                        ).spaceMedium,
                        bottom = dimens(
                            composer,
                            0
                        ).spaceMedium
                    ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                eligibilityStyle,
                composer,
                0,
                0,
                65532
            )

            val uploadText = stringResource(AppStringResources.upload_farmers_aadhaar_card, composer, 0)
            val uploadStyle = text16Sp(
                color5A6066,
                null,
                0L,
                composer,
                6,
                6
            )
            Text(
                uploadText,
                Modifier
                    .padding(
                        start = dimens(
                            composer,
                            0
                        ).spaceMedium
                    ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                uploadStyle,
                composer,
                0,
                0,
                65532
            )

            Spacer(
                Modifier.padding(
                    top = dimens(
                        composer,
                        0
                    ).spaceMedium
                ),
                composer,
                0
            )

            // The front slot shows whatever front URI the current state holds.
            val frontImageUri = uiStateDelegate.currentUiState().aadhaarFrontUri
            // The true flag targets the front image, matching the front click handler below.
            val onFrontDeleteClick = {
                viewModel.setCapturedAadhaarImage("", true)
            }
            // The click lambda is remembered, so the slot keeps the same callback across
            // recompositions. It is rebuilt only on first use or when the uiStateDelegate instance
            // changes.
            composer.startReplaceableGroup(1319693578)
            val frontStateChanged = composer.changed(uiStateDelegate)
            var onFrontClick = composer.rememberedValue()
            if (frontStateChanged || onFrontClick === Composer.Empty) {
                // Both states are set together. The photo handler later reads
                // openingCameraForFrontPhoto to decide which side the captured file belongs to.
                onFrontClick = {
                    showCamera.value = true
                    openingCameraForFrontPhoto.value = true
                }
                composer.updateRememberedValue(onFrontClick)
            }
            composer.endReplaceableGroup()
            // rememberedValue returns an untyped slot value, so the cast restores the callback
            // type.
            @Suppress("UNCHECKED_CAST")
            aadhaarFrontListWithDeleteIcon(
                DrawableIds.ic_aadhar_front_side,
                frontImageUri,
                onFrontDeleteClick,
                onFrontClick as () -> Unit,
                composer,
                0
            )

            Spacer(
                Modifier.padding(
                    top = dimens(
                        composer,
                        0
                    ).spaceMedium
                ),
                composer,
                0
            )

            val backImageUri = uiStateDelegate.currentUiState().aadhaarBackUri
            // The false flag targets the back image.
            val onBackDeleteClick = {
                viewModel.setCapturedAadhaarImage("", false)
            }
            // This is the same remember pattern as the front handler, with its own group key so
            // the two remembered lambdas never share a slot.
            composer.startReplaceableGroup(1319694039)
            val backStateChanged = composer.changed(uiStateDelegate)
            var onBackClick = composer.rememberedValue()
            if (backStateChanged || onBackClick === Composer.Empty) {
                // Clearing the front flag makes the next captured photo go to the back side.
                onBackClick = {
                    showCamera.value = true
                    openingCameraForFrontPhoto.value = false
                }
                composer.updateRememberedValue(onBackClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            aadhaarFrontListWithDeleteIcon(
                DrawableIds.ic_aadhar_back_side,
                backImageUri,
                onBackDeleteClick,
                onBackClick as () -> Unit,
                composer,
                0
            )

            Spacer(
                Modifier.padding(
                    top = dimens(
                        composer,
                        0
                    ).spaceMedium
                ),
                composer,
                0
            )

            // The group wraps the conditional form, so the slots after it line up whether or not
            // the form is shown.
            composer.startReplaceableGroup(-1580817487)
            if (uiStateDelegate.currentUiState().showCapturedInformation) {
                val uiState = uiStateDelegate.currentUiState()
                // The focus requester is attached only while the form is composed. When it is
                // hidden, the requester has no target.
                CapturedInformation(
                    Modifier
                        .focusRequester(capturedInformationFocusRequester),
                    null,
                    uiState,
                    {
                        viewModel.setFarmerName(it)
                    },
                    {
                        viewModel.setAadhaarNumber(it)
                    },
                    { dob, age ->
                        viewModel.setDateOfBirth(dob)
                        viewModel.setAge(age)
                    },
                    {
                        viewModel.setAddress(it)
                    },
                    composer,
                    0,
                    2
                )
            }
            // Groups close in reverse order of opening: the form conditional, the column content,
            // the node, then the two outer column groups. Any added group must keep this nesting.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
