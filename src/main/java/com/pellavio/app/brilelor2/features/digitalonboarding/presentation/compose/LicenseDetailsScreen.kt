package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.BaseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AccentColor
import com.pellavio.app.brilelor2.compose.ui.theme.BorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.LinkTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.TitleTextColor
import com.pellavio.app.brilelor2.compose.ui.theme.actionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.level4Medium
import com.pellavio.app.brilelor2.compose.ui.theme.simpleRegular
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.AddLicenseBottomSheetContent
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingActionsLaunchEffect
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingAppBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingBottomBar
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.OnboardingTitleSubtitleView
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components.LicenseLabel
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.DocumentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.LicenseDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the licence list with a modal sheet for adding or editing one. skipHalfExpanded makes the
 * sheet move straight between hidden and fully expanded.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun LicenseDetailsScreen(
    navController: NavController,
    viewModel: LicenseDetailsViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    ),
    scope: CoroutineScope = rememberCoroutineScope()
) {
    val uiState by viewModel.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Sheet hide is a suspend call, so it runs in scope. The keyboard is dismissed first so it
    // does not stay over the screen after the sheet closes.
    val closeBottomSheet: () -> Unit = {
        scope.launch {
            keyboardController?.hide()
            sheetState.hide()
        }
    }
    // The licence is passed to the view model before the sheet opens, so the sheet content reads
    // the selected document from uiState. If the sheet is already visible it only switches the
    // selection, with no second show animation.
    val openBottomSheet: (DocumentViewData) -> Unit = { document ->
        viewModel.selectLicense(document)
        scope.launch {
            if (!sheetState.isVisible) {
                keyboardController?.hide()
                sheetState.show()
            }
        }
    }

    BaseBottomSheet(
        state = sheetState,
        sheetContent = {
            if (sheetState.isVisible) {
                keyboardController?.hide()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 100.dp)
            ) {
                // Cancel goes through closeBottomSheet, so it also dismisses the keyboard.
                AddLicenseBottomSheetContent(
                    uiState = uiState,
                    closeSheet = { closeBottomSheet() },
                    viewModel = viewModel
                )
            }
        },
        content = {
            Scaffold(
                topBar = { OnboardingAppBar(onBackPress = { navController.navigateUp() }) },
                bottomBar = {
                    OnboardingBottomBar(
                        enabled = uiState.enableNext,
                        buttonText = stringResource(R.string.next),
                        onClick = { navController.navigateUp() }
                    )
                },
                scaffoldState = scaffoldState,
                content = { innerPadding ->
                    Column(
                        modifier = Modifier
                            .padding(innerPadding)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Column {
                            OnboardingTitleSubtitleView(
                                title = uiState.title,
                                subtitle = uiState.subtitle
                            )
                            VerticalSpacer(16.dp)
                            // Builds one row per licence. An empty list shows only the title and
                            // subtitle.
                            uiState.licenseList.forEach { license ->
                                LicenseRow(licenseViewData = license, onClick = openBottomSheet)
                            }
                        }
                    }
                }
            )
        }
    )
    ShowProgress(showProgress = uiState.isLoading)
    HandleApiException(apiExceptionEvent = viewModel.apiExceptionEvent, scaffoldState = scaffoldState)

    // Keyed on lifecycleOwner, so a new owner removes the old observer and registers a fresh one.
    // Every ON_RESUME, including the first one and each return from another screen, calls
    // getLicences, so the list refreshes after a licence is edited elsewhere.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.getLicences()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Without this removal the observer would stay on the old lifecycle and fetch again
            // after the screen leaves composition.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Navigation requested by the view model through actions is carried out here.
    OnboardingActionsLaunchEffect(
        onboardingActionEvent = viewModel.onboardingActionEvent,
        navController = navController
    )
}

@Composable
fun LicenseRow(
    licenseViewData: DocumentViewData,
    onClick: (DocumentViewData) -> Unit
) {
    // The padding before border leaves 20.dp outside the outline on the top and sides, with none
    // below, so stacked rows are spaced by their top padding alone. The padding after border
    // insets the content inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 20.dp, start = 20.dp, end = 20.dp)
            .border(
                width = dimens.borderWidth,
                color = BorderColor,
                shape = RoundedCornerShape(dimens.cornerRadius)
            )
            .padding(dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 takes the leftover width, which pushes the add or edit action to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = licenseViewData.title,
                style = simpleRegular(TitleTextColor)
            )
            LicenseLabel(verificationStatus = licenseViewData.state)
        }
        // A pending licence offers "add", any other state offers "edit"
        if (licenseViewData.state == "pending") {
            // Only this inner row is clickable, not the whole licence row.
            Row(
                modifier = Modifier.clickable { onClick(licenseViewData) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.plus),
                    contentDescription = "add document",
                    modifier = Modifier.size(13.dp),
                    tint = AccentColor
                )
                HorizontalSpacer(5.dp)
                Text(
                    text = stringResource(R.string.add_licence),
                    style = level4Medium(
                        AccentColor,
                        FontWeight.Bold
                    )
                )
            }
        } else {
            Text(
                text = stringResource(R.string.edit),
                style = actionTextStyle(
                    LinkTextColor
                ),
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable { onClick(licenseViewData) }
            )
        }
    }
}
