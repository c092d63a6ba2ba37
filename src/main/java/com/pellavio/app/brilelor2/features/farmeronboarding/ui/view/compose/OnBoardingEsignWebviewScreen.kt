/*
 * Shows an e-sign web page for a farmer, with a countdown bar under it and a retry bottom sheet
 * over it, all driven by EsignViewModel state. When the screen opens, three one-time effects
 * start: fetching the page URL for the farmer, starting the status poll, and watching the reported
 * status. A "Successful" status turns on loading and passes the cart total from
 * SaleTransactionViewModel to its credit update. The retryBottomSheet flag in the view state is
 * the only thing that opens or closes the sheet. The embedded WebView calls onBackPress when it
 * loads one configured summary URL.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.baseBottomSheet
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.theme.chipShape
import com.pellavio.app.brilelor2.compose.ui.theme.color171B1F
import com.pellavio.app.brilelor2.compose.ui.theme.color5A6066
import com.pellavio.app.brilelor2.compose.ui.theme.colorE05109
import com.pellavio.app.brilelor2.compose.ui.theme.colorScreenBackground
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold18Sp
import com.pellavio.app.brilelor2.compose.utils.HandleApiException
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel.EsignViewModel
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Draws the countdown strip. It draws nothing unless showTimer is true and retryTime is not null.
 * For example, retryTime 42 shows the prompt text, then a chip with "42" and the seconds label.
 */
@Composable
fun BottomBar(
    retryTime: Int?,
    showTimer: Boolean,
) {
    if (showTimer && retryTime != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorWhite)
                .padding(vertical = dimens.verticalPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.complete_your_e_sign_in),
                style = text14Sp(color5A6066)
            )

            // The chip is padded outside its background for spacing from the prompt, then padded
            // again inside so the digits sit off its rounded edge.
            Row(
                modifier = Modifier
                    .padding(start = dimens.horizontalPadding)
                    .background(colorE05109, chipShape)
                    .padding(horizontal = dimens.horizontalPadding)
            ) {
                Text(
                    text = retryTime.toString(),
                    style = textSemiBold18Sp(colorWhite)
                )

                Text(
                    text = stringResource(R.string.seconds),
                    modifier = Modifier.padding(start = dimens.textSpacing),
                    style = text14Sp(colorWhite)
                )
            }
        }
    }
}

/**
 * Both view models come from Hilt by default, and scaffoldState is shared with HandleApiException
 * so API errors can appear in this scaffold.
 */
@Composable
fun OnBoardingEsignWebviewScreen(
    viewModel: EsignViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    saleTransactionViewModel: SaleTransactionViewModel = hiltViewModel(),
    onBackPress: () -> Unit = {},
) {
    // confirmValueChange always returns false, so the sheet rejects state changes passed through
    // that check, such as a swipe or scrim tap. It is meant to move only through the show and hide
    // calls below.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false }
    )
    val scope = rememberCoroutineScope()

    // show and hide suspend while they animate, so closeSheet and openSheet run them in the
    // composition-bound scope. That scope is cancelled when the screen leaves composition.
    fun closeSheet() {
        scope.launch { modalBottomSheetState.hide() }
    }

    fun openSheet() {
        scope.launch { modalBottomSheetState.show() }
    }

    // Every read of uiState below recomposes this screen when the view model emits a new state.
    val uiState by viewModel.viewState.collectAsState()

    // A Unit key runs this once when the screen enters composition, so recomposition does not
    // fetch the URL again.
    LaunchedEffect(Unit) {
        viewModel.fetchEsignUrl(saleTransactionViewModel.getFarmerId())
    }
    // Sets the timed-out flag to true and then starts the poll, in that order, in a separate
    // one-time effect from the URL fetch.
    LaunchedEffect(Unit){
        viewModel.setEsignTimedOut(true)
        viewModel.pollEsignStatus()
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels the block still running for an older status when a newer one
        // arrives.
        viewModel.esignStatus.collectLatest {
            // Both sides are lowercased, so the match ignores case: "SUCCESSFUL" and "successful"
            // both pass.
            if (it.lowercase() == "Successful".lowercase()) {
                viewModel.setEsignLoading(true)
                saleTransactionViewModel.updateCreditAmount(
                    7L,
                    saleTransactionViewModel.getCartTotal()
                )
                saleTransactionViewModel.trackSingleOnBoardingShown()
            }
        }
    }

    // Keyed on the flag, so this runs only when retryBottomSheet changes value. The sheet then
    // follows the view state and not its own gestures.
    LaunchedEffect(uiState.retryBottomSheet) {
        if (uiState.retryBottomSheet) openSheet() else closeSheet()
    }

    // The second lambda is the sheet body, and content is the full-screen page under it.
    baseBottomSheet(
        modalBottomSheetState,
        content = {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    CustomAppBar(
                        title = stringResource(R.string.activate_credit_limit),
                        onBackPress = onBackPress,
                        appBarColor = Color.White,
                        titleStyle = textSemiBold18Sp(color171B1F),
                        iconTint = color171B1F,
                    )
                },
                bottomBar = {
                    BottomBar(uiState.pollDuration, uiState.showTimer)
                },
                backgroundColor = colorScreenBackground
            ) { innerPadding ->
                Column(modifier = Modifier.padding(innerPadding)) {
                    // Called with LocalContext.current, which the WebView's client uses later to
                    // look up the summary URL string.
                    WebView(
                        url = uiState.esignUrl,
                        onBackPress = onBackPress,
                        context = LocalContext.current
                    )
                }
            }
        }
    ) {
        // bottom sheet: once the poll time has run out, the e-sign can be opened again
        ESignBottomSheetScreen(
            navigateToWebviewScreen = {
                saleTransactionViewModel.trackSingleOnBoardingShown()
                viewModel.onRetryClick()
            },
            onBackPress = viewModel::resetViewState
        )
    }
    // Drawn after the sheet, so the progress indicator sits above the whole screen whenever
    // isLoading is true.
    ShowProgress(uiState.isLoading)
    HandleApiException(viewModel.apiExceptionEvent, scaffoldState)
}

/**
 * Wraps an Android WebView for Compose. This composable shares its name with the platform class,
 * and the factory still builds the platform view because of its constructor arguments.
 */
@Composable
fun WebView(
    url: String,
    onBackPress: () -> Unit,
    context: Context,
) {
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                // MATCH_PARENT in both directions lets the page fill the Column it is placed in.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                webViewClient = object : WebViewClient() {
                    // Runs once for each resource the page requests, not just for page
                    // navigations. Only an exact string match with the configured summary URL
                    // triggers the exit.
                    override fun onLoadResource(view: WebView?, url: String?) {
                        // Leave the screen once the loan summary page is reached
                        if (url == context.getString(R.string.saraLoanRetailSummaryUrl)) {
                            onBackPress()
                        }
                    }
                }

                // Turns on JavaScript, wide viewport with overview zoom, and DOM storage for the
                // loaded page. It also allows file and content access, and lets scripts open
                // windows on their own.
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                // Loads the URL once the view is first built. The update block loads it again
                // whenever Compose reruns update with a new url.
                loadUrl(url)
            }
        },
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}
