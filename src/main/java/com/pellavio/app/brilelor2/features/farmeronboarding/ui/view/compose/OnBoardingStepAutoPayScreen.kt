/*
 * Renders the autopay setup step of farmer onboarding as a Compose screen backed by
 * AutoPaySetupVM. It collects two state flows from the view model. The first drives the progress
 * percentage, the loading indicator and the setup form. The second chooses between an intermediate
 * view, a retry view for an expired request and the setup form. Effects keyed on Unit run once
 * when the screen enters composition: they hand authId and farmerInfo to the view model and listen
 * for snackbar messages and the autopay result, and a true result shows a confirmation and leaves
 * through onBackPress.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.compose.ui.theme.color33393D
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.coloredTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textNormal12Sp
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.OnBoardingScaffold
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay.AutoPaySetupContent
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay.IntermediateScreenContent
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.autopay.RetryView
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.AutoPaySetupVM
import kotlinx.coroutines.flow.collectLatest

/**
 * Only farmerInfo, creditLimitAmount and onBackPress must be passed; the view model comes from
 * Hilt, and the scaffold state and context default to remembered or ambient values.
 */
@Composable
fun OnBoardingStepAutoPayScreen(
    viewModel: AutoPaySetupVM = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    context: Context = LocalContext.current,
    farmerInfo: FarmerInfo?,
    creditLimitAmount: String,
    onBackPress: (FarmerInfo?) -> Unit
) {
    // collectAsState recomposes this screen whenever either flow emits, so the branches below
    // always read the latest state.
    val uiState by viewModel.uiState.collectAsState()
    val intermediateUiState by viewModel.intermediateUiState.collectAsState()

    // System back reports the same farmerInfo through onBackPress as the scaffold's own back
    // action.
    BackHandler {
        onBackPress(farmerInfo)
    }

    // Because the key is Unit, a farmerInfo that changes after entry is not forwarded here; a
    // missing farmerInfo or authId is sent as an empty string instead of null.
    LaunchedEffect(Unit) {
        viewModel.onAuthIdChanged(farmerInfo?.authId.orEmpty())
    }

    // collectLatest cancels the handling of a message still in progress when a newer message
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.showSnackBarMessage.collectLatest {
            showSnackbar(scaffoldState, it)
        }
    }

    // On successful autopay setup, show a confirmation and leave this step
    LaunchedEffect(Unit) {
        // Only true emissions act; false is ignored. The text is read through context because
        // stringResource is composable and cannot be called inside this coroutine. The snackbar is
        // requested before onBackPress is called.
        viewModel.autoPayStatus.collectLatest { success ->
            if (success) {
                val message = context.getString(AppStringResources.autopay_setup_successfully)
                showSnackbar(scaffoldState, message)
                onBackPress(farmerInfo)
            }
        }
    }

    // This runs as a separate one-time effect from the authId effect, so later farmerInfo changes
    // reach neither of them.
    LaunchedEffect(Unit) {
        viewModel.setFarmerInfo(farmerInfo)
    }

    // The scaffold's back action uses the same callback as BackHandler, and its progress comes
    // from uiState.completePercentage.
    OnBoardingScaffold(
        scaffoldState = scaffoldState,
        farmerInfo = farmerInfo,
        completePercentage = uiState.completePercentage,
        onBackPress = { onBackPress(farmerInfo) },
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                // The header gets its own padding, while the outer column scrolls the header and
                // the selected body together.
                Column(
                    modifier = Modifier
                        .padding(dimens().contentPadding),
                ) {
                    Text(
                        text = stringResource(AppStringResources.step_06),
                        style = textNormal12Sp(color5A6066)
                    )

                    Text(
                        text = stringResource(AppStringResources.setup_autopay),
                        style = textBold(
                            fontSize = textSizes().titleTextSize,
                            color = color33393D
                        )
                    )

                    Row(
                        modifier = Modifier.padding(
                            top = dimens().topPadding
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(DrawableIds.ic_party_popper),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    end = dimens().iconEndPadding
                                )
                                .size(dimens().iconSize)
                        )

                        // Builds one line from three parts. For example, with creditLimitAmount
                        // "50,000", the eligibility text is followed by "50,000" in bold at the
                        // highlight size and then the credit text. The amount is inserted
                        // unformatted, so any spacing comes from the resource strings.
                        Text(
                            text = buildAnnotatedString {
                                append(stringResource(AppStringResources.farmer_is_eligible_for))
                                withStyle(
                                    style = SpanStyle(
                                        fontSize = textSizes().highlightTextSize,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(creditLimitAmount)
                                }
                                append(stringResource(AppStringResources.credit))
                            },
                            style = coloredTextStyle(
                                color = primary100Color
                            )
                        )
                    }
                }

                // The intermediate view takes precedence over the retry view when both flags are
                // true; the setup form shows only when both are false.
                if (intermediateUiState.showIntermediateScreen) {
                    IntermediateScreenContent(intermediateUiState)
                } else if (intermediateUiState.isRequestExpired) {
                    // The retry lambda reads authId and upiId from uiState when it is tapped, so
                    // it resends with the latest values.
                    RetryView(intermediateUiState) { viewModel.sendRequest(uiState.authId, uiState.upiId) }
                } else {
                    AutoPaySetupContent(
                        viewModel, uiState
                    )
                }
            }
        }
    )

    // The loading indicator's visibility depends only on uiState.isLoading.
    ShowProgress(uiState.isLoading)

    // API exception events are reported through the same scaffoldState as the snackbar messages
    // above.
    HandleApiException(viewModel.apiExceptionEvent, scaffoldState)
}
