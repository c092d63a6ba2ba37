/*
 * Renders the business-details onboarding step from the view model's UI state and forwards user
 * edits back to it. Field edits and state, district and block picks each go to a view model
 * method, and the save button calls saveBusinessDetails. The outcome arrives as one-off UI events:
 * a Hidden event logs the entered details to onboarding analysis and leaves the screen, while a
 * ShowSnackbar event shows its message. Loading and API errors are shown alongside the form.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.events.UiEvent
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.extensions.isNullOrFalse
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AddressDropdown
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingFields
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.BusinessDetailsViewModel
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.ErrorMessageView

@Composable
fun BusinessDetailsScreen(
    navController: NavController,
    viewModel: BusinessDetailsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Each new UI state emission recomposes the screen, so dropdowns, fields and the save button's
    // enabled flag always reflect the latest state.
    val uiState by viewModel.uiState.collectAsState()

    // Save does not navigate by itself; leaving the screen after saving happens only when the view
    // model later emits a Hidden event.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            OnboardingAppBar(
                onBackPress = {
                    navController.navigateUp()
                }
            )
        },
        bottomBar = {
            OnboardingBottomBar(
                enabled = uiState.enableSave,
                onClick = {
                    viewModel.saveBusinessDetails()
                }
            )
        },
        content = { paddingValues ->

            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
            ) {

                // The error banner's visibility depends on the isNullOrFalse extension applied to
                // the result of the blank check on the document comment; its text falls back to an
                // empty string when there is no document.
                if (uiState.documentViewData?.comment.isNullOrBlank().isNullOrFalse) {

                    ErrorMessageView(
                        errorMessage = uiState.documentViewData?.comment ?: ""
                    )
                }

                OnboardingTitleSubtitleView(
                    title = uiState.documentViewData?.title,
                    subtitle = uiState.documentViewData?.subtitle
                )

                Spacer(modifier = Modifier.height(dimens().spacing()))

                // The let is not a safe call, so when the document or its field list is null,
                // OnboardingFields is still composed and receives null.
                uiState.documentViewData?.fields?.filter(OnboardingUtils.filterBusinessDetailsInputFields)
                    .let { fields ->
                        OnboardingFields(
                            fields = fields,
                            onInputChanged = { field, value ->
                                viewModel.updateField(field, value)
                            }
                        )
                    }


                // The address dropdowns form a cascade: districts appear only after a state is
                // selected, and blocks only after a district is selected. A null selection from
                // any dropdown is ignored rather than clearing the current choice.
                if (uiState.states.isNotEmpty()) {
                    AddressDropdown(
                        places = uiState.states,
                        label = stringResource(AppStringResources.state),
                        selectedPlace = uiState.selectedState,
                        onSelectionChanged = {
                            it?.let { state -> viewModel.selectState(state) }
                        }
                    )
                }

                if (uiState.districts.isNotEmpty() && uiState.selectedState != null) {

                    AddressDropdown(
                        places = uiState.districts,
                        label = stringResource(AppStringResources.district),
                        selectedPlace = uiState.selectedDistrict,
                        onSelectionChanged = {
                            it?.let { district -> viewModel.selectDistrict(district) }
                        }
                    )
                }

                if (uiState.blocks.isNotEmpty() && uiState.selectedDistrict != null) {

                    AddressDropdown(
                        places = uiState.blocks,
                        label = stringResource(AppStringResources.block),
                        selectedPlace = uiState.selectedBlock,
                        onSelectionChanged = { block ->
                            block?.let { viewModel.selectBlock(it) }
                        }
                    )
                }

            }
        }
    )


    // loading indicator and API error handling
    ShowProgress(uiState.isLoading)
    // API failures reported by the view model are surfaced through the shared scaffold state, the
    // same one the snackbar events use.
    HandleApiException(viewModel.getApiExceptionEvents(), scaffoldState)

    // Keyed on Unit, the collector starts once for this composition and keeps collecting until the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.getUiEvents().collect { event ->
            when (event) {
                is UiEvent.Hidden -> {

                    // Because uiState is a delegated property, reading it here gets the state at
                    // the moment the event arrives, not at launch. A missing firm_name field or an
                    // unselected place is reported as an empty string.
                    viewModel.getOnboardingAnalysis().onBusinessDetailsAdded(
                        firmName = uiState.documentViewData?.fields?.firstOrNull { it.key == "firm_name" }?.value
                            ?: "",
                        state = uiState.selectedState?.name ?: "",
                        district = uiState.selectedDistrict?.name ?: "",
                        block = uiState.selectedBlock?.name ?: "",
                    )

                    // Navigation happens only after the analytics call, so the details are
                    // recorded before the screen is popped.
                    navController.navigateUp()
                }

                is UiEvent.ShowSnackbar -> {
                    showSnackbar(scaffoldState, event.message)
                }
            }

        }
    }

}
