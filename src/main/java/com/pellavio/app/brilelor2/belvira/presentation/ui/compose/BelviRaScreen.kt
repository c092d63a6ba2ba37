/*
 * Renders a verification screen with a header showing the optional farmer name and phone number,
 * then two tappable rows for ID proof and bank verification. The status text on each row comes
 * from the view model's UI state. A tap passes the current state to the matching caller callback,
 * which decides what happens next. While the screen is composed, a lifecycle observer asks the
 * view model to reload documents on each resume, a progress indicator follows the loading flag,
 * and one-off UI events become navigation or snackbar messages.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.brilelor.kyc.common.composable.VerificationStatusLabel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.darkBorderColor
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.neutral10Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.textLightBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaUIState
import com.pellavio.app.brilelor2.belvira.presentation.viewmodel.BelviRaViewModel

import kotlinx.coroutines.flow.SharedFlow

import app.events.UiEvent

@Composable
fun BelviRaScreen(
    navController: NavController,
    farmerName: String?,
    farmerNumber: String?,
    viewModel: BelviRaViewModel,
    onClickPhotoIdVerification: (uiState: BelviRaUIState) -> Unit,
    onClickBankDetailsVerification: (uiState: BelviRaUIState) -> Unit,
    onBackPress: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // collectAsState subscribes to the view model's state flow and recomposes on each new value;
    // the click lambdas below read uiState.value only when invoked, so they pass the state current
    // at tap time.
    val uiState = viewModel.uiState.collectAsState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            CustomAppBar(title = stringResource(id = R.string.kyc), onBackPress)
        }
    ) { innerPaddingDp ->

        Column(
            modifier = Modifier
                .padding(innerPaddingDp)
        ) {
            // The header has a fixed headerHeight and centres its content vertically, so its size
            // stays the same whether both, one or neither of the lines below is shown.
            Column(
                modifier = Modifier
                    .background(neutral10Color)
                    .fillMaxWidth()
                    .padding(
                        start = dimens().horizontalPadding
                    )
                    .height(dimens().headerHeight),
                verticalArrangement = Arrangement.Center
            ) {
                // Each header line is emitted only when its argument is non-null, so a null name
                // or number removes that line instead of showing placeholder text.
                farmerName?.let {
                    Text(
                        text = it,
                        fontSize = textSizes().titleFontSize,
                        fontWeight = FontWeight.Bold,
                        color = Color.Black,
                    )
                }

                farmerNumber?.let {
                    Row(
                        modifier = Modifier.padding(
                            top = dimens().mediumSpacing,
                        )
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_phone),
                            contentDescription = "farmer phone number",
                            modifier = Modifier
                                .padding(
                                    top = dimens().inputSpacing
                                )
                                .size(dimens().iconSize)
                        )
                        Text(
                            text = it,
                            modifier = Modifier.padding(
                                start = dimens().inputSpacing
                            ),
                            fontSize = textSizes().captionFontSize,
                            fontWeight = FontWeight.Bold,
                            color = textLightBlack,
                        )
                    }
                }
            }

            // The trailing lambda is the row's onClick; the two rows share one layout and differ
            // only in resources, status field and callback.
            DocumentRow(
                icon = R.drawable.ic_id_proof,
                title = R.string.id_proof_verification,
                labelText = R.string.add_id_details,
                verificationStatus = uiState.value.idProofVerificationStatus
            ) {
                onClickPhotoIdVerification(uiState.value)
            }

            DocumentRow(
                icon = R.drawable.ic_bank,
                title = R.string.bank_verification,
                labelText = R.string.add_bank_details,
                verificationStatus = uiState.value.bankVerificationStatus
            ) {
                onClickBankDetailsVerification(uiState.value)
            }
        }
    }

    // Shows the progress indicator whenever the state's isLoading flag is set; it is emitted after
    // the Scaffold, outside its content.
    ShowProgress(uiState.value.isLoading)

    // Keyed on lifecycleOwner: if the owner changes, the returned handle's dispose removes the old
    // observer before a new one is added, and leaving composition removes it as well. Lifecycle
    // replays events up to the current state to a newly added observer, so an already resumed
    // owner also triggers one load on entry.
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)

        ResumeDisposableHandle(lifecycleOwner, observer)
    }

    // This runs on every recomposition, but the LaunchedEffect inside keeps a single collector for
    // as long as the screen stays composed.
    handleUiEvents(viewModel.uiEvent, scaffoldState, navController)
}

/**
 * One clickable card: icon, title and labelText are resource ids resolved here, and
 * verificationStatus is passed unchanged to VerificationStatusLabel.
 */
@Composable
fun DocumentRow(
    icon: Int,
    title: Int,
    labelText: Int,
    verificationStatus: String?,
    onClick: () -> Unit
) {
    // Modifier order matters here. The first padding is a margin outside the rounded border.
    // clickable comes after the border, so its hit area is the bordered box. The last padding
    // spaces the content inside that clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimens().mediumSpacing,
                end = dimens().mediumSpacing,
                top = dimens().smallSpacing
            )
            .border(
                width = dimens().borderWidth,
                color = darkBorderColor,
                shape = RoundedCornerShape(dimens().mediumSpacing)
            )
            .clickable(onClick = { onClick() })
            .padding(
                dimens().contentPadding
            ), verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = icon), contentDescription = "Icon")
        // weight(1f) gives the text column all the width left after the icon and arrow, which pins
        // the arrow to the row's end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimens().smallSpacing),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(id = title),
                fontSize = textSizes().titleFontSize,
                fontWeight = FontWeight.Bold,
                color = neutral90Color,
            )
            Text(
                text = stringResource(id = labelText),
                fontSize = textSizes().bodyFontSize,
                fontWeight = FontWeight.Normal,
                color = neutral70Color
            )

            VerificationStatusLabel(
                verificationStatus = verificationStatus
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_black),
            contentDescription = "open",
            modifier = Modifier.padding(end = dimens().iconSpacing)
        )
    }
}

@Composable
private fun handleUiEvents(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    navController: NavController
) {
    // Keyed on Unit, collection starts once when the screen enters composition and is cancelled
    // when it leaves. Later recompositions with a different navController or scaffoldState do not
    // restart it, so the collector keeps the first instances.
    LaunchedEffect(key1 = Unit) {
        uiEvent.collect(UiEventCollector(navController, scaffoldState))
    }
}
