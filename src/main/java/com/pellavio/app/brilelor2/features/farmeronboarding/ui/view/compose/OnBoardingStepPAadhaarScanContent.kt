/*
 * Builds the composable body for the Aadhaar scan step. It is a scrolling column with a step
 * label, a title and an instruction, then the front and back card slots, then an editable form of
 * the captured details. Tapping either slot sets showCamera to true and records in
 * openingCameraForFrontPhoto which side is being captured, so the code that shows the camera knows
 * which side the photo belongs to. Deletes and form edits go to the view model through small
 * handler objects. The form appears only while the UI state's showCapturedInformation flag is set.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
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

internal fun OnBoardingStepPAadhaarScanContent(
    scrollState: ScrollState,
    viewModel: AadhaarDetailViewModel,
    uiStateDelegate: State<AadhaarDetailUiState>,
    capturedInformationFocusRequester: FocusRequester,
    showCamera: MutableState<Boolean>,
    openingCameraForFrontPhoto: MutableState<Boolean>
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(vertical = dimens().spaceMedium)
    ) {
        Text(
            text = stringResource(AppStringResources.step_04),
            modifier = Modifier.padding(start = dimens().spaceMedium),
            style = text14Sp(color5A6066)
        )
        Text(
            text = stringResource(AppStringResources.farmer_eligibility_check),
            modifier = Modifier.padding(
                start = dimens().spaceMedium,
                bottom = dimens().spaceMedium
            ),
            style = textBold(textSizes().titleSize, color33393D)
        )
        Text(
            text = stringResource(AppStringResources.upload_farmers_aadhaar_card),
            modifier = Modifier.padding(start = dimens().spaceMedium),
            style = text16Sp(color5A6066)
        )

        // A spacer with only top padding gives a fixed vertical gap of spaceMedium between the
        // sections.
        Spacer(Modifier.padding(top = dimens().spaceMedium))

        // The front slot shows whatever front URI the current state holds. The click lambda is
        // remembered, so the slot keeps the same callback until the uiStateDelegate instance
        // changes.
        val onFrontClick: () -> Unit = remember(uiStateDelegate) {
            {
                showCamera.value = true
                openingCameraForFrontPhoto.value = true
            }
        }
        // The front image shows the current aadhaarFrontUri from state. Deleting goes through
        // AadhaarFrontDeleteClick, and tapping opens the camera for the front side.
        AadhaarWithDeleteIcon(
            DrawableIds.ic_aadhar_front_side,
            uiStateDelegate.value.aadhaarFrontUri,
            AadhaarFrontDeleteClick(viewModel),
            onFrontClick
        )

        Spacer(Modifier.padding(top = dimens().spaceMedium))

        // Works like the front click, but sets openingCameraForFrontPhoto to false, which marks
        // the back side as the one being captured.
        val onBackClick: () -> Unit = remember(uiStateDelegate) {
            {
                showCamera.value = true
                openingCameraForFrontPhoto.value = false
            }
        }
        // This is the back-side counterpart: it shows aadhaarBackUri and deletes through
        // AadhaarBackDeleteClick.
        AadhaarWithDeleteIcon(
            DrawableIds.ic_aadhar_back_side,
            uiStateDelegate.value.aadhaarBackUri,
            AadhaarBackDeleteClick(viewModel),
            onBackClick
        )

        Spacer(Modifier.padding(top = dimens().spaceMedium))

        // The flag is read on each recomposition, so the form appears or disappears as it changes.
        // The focus requester is attached to the form only while the form is shown.
        if (uiStateDelegate.value.showCapturedInformation) {
            // The whole current UI state is passed in for display. Each edit is forwarded to the
            // view model through a handler object that is created anew on every recomposition.
            CapturedInformation(
                modifier = Modifier.focusRequester(capturedInformationFocusRequester),
                uiState = uiStateDelegate.value,
                onChangeFarmerName = AadhaarFarmerNameChangeHandler(viewModel),
                onChangeAadhaarNumber = AadhaarNumberChangeHandler(viewModel),
                onDobSelect = AadhaarDobSelectHandler(viewModel),
                onChangeAddress = AadhaarAddressChangeHandler(viewModel)
            )
        }
    }
}
