/*
 * Shows the user's current credit limit and the larger limit they can take, and lets them accept
 * it or leave. Tapping the accept button calls the view model's saveCreditLimitEnhancement. The
 * screen moves on only when the view model's uiEvent stream later sends Hidden. At that point the
 * acceptance flag is saved and the pending screen is opened. The underlined text link goes back
 * and triggers no save. The view model reference is passed down to the bottom bar only as a method
 * reference.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.SolidButton
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textBold24Sp
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.CreditSelectionViewModel
import app.events.UiEvent
import app.format.formatRupee

/**
 * Both amounts arrive as raw strings and are formatted with formatRupee only at display time. The
 * view model defaults to a Hilt-provided instance, and the scaffold state defaults to one
 * remembered across recompositions.
 */
@Composable
fun CreditLimitScreen(
    navigateBack: () -> Unit,
    navigatePendingScreen: () -> Unit,
    creditLimit: String,
    increaseCreditLimit: String,
    viewModel: CreditSelectionViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Once the enhancement is saved, mark it accepted and move on to the pending screen
    LaunchedEffect(Unit) {
        // The Unit key starts this collector once when the screen enters composition and cancels
        // it when the screen leaves. Recompositions do not restart it. collect suspends for as
        // long as the screen is shown.
        viewModel.uiEvent.collect {
            // Only Hidden is handled here. Any other event is ignored.
            when (it) {
                is UiEvent.Hidden -> {
                    // The accepted flag is saved before navigating, so it is recorded while this
                    // screen is still in composition.
                    viewModel.saveLimitEnhancementAccepted(true)
                    navigatePendingScreen.invoke()
                }
                else -> Unit
            }
        }
    }
    // Placing the buttons in bottomBar keeps them outside the scrolling Column, so they stay
    // visible while the text scrolls.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {},
        bottomBar = {
            bottomBar(navigateBack, viewModel::saveCreditLimitEnhancement)
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(
                        state = rememberScrollState(),
                    )
            ) {
                Column {
                    // FillBounds stretches the background drawable to the box's bounds, ignoring
                    // its aspect ratio. The congratulation image placed on top decides how tall
                    // the box is.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .paint(
                                painter = painterResource(id = DrawableIds.ic_rectangle_blue_back),
                                contentScale = ContentScale.FillBounds
                            )
                    ) {
                        Image(
                            painter = painterResource(id = DrawableIds.ic_congrats),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = dimens().imageTopPadding)
                                .fillMaxWidth()
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimens().screenPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The formatted current limit is passed as the format argument and filled into
                    // the placeholder in the string resource.
                    Text(
                        text = stringResource(
                            id = AppStringResources.your_current_credit_limit_is_,
                            formatRupee(creditLimit)
                        ),
                        style = textBold18Sp(color = AppColors.color5A6066),
                        modifier = Modifier.padding(top = dimens().titleTopPadding),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(AppStringResources.you_are_eligible_to_avail_a_credit_of),
                        style = text16Sp(color = AppColors.color001A33),
                        modifier = Modifier.padding(top = dimens().subtitleTopPadding),
                        textAlign = TextAlign.Center
                    )
                    // The offered limit appears on its own line in the largest bold style. It is
                    // not part of a sentence resource.
                    Text(
                        text = formatRupee(increaseCreditLimit),
                        style = textBold24Sp(color = AppColors.color001A33),
                        modifier = Modifier.padding(top = dimens().detailTopPadding),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(id = AppStringResources.this_is_your_initial_credit_limit_it_would_be_extended_based_on_your_usage_repayments),
                        style = text16Sp(color = AppColors.color001A33),
                        modifier = Modifier.padding(top = dimens().footerPadding),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}

/**
 * The bar receives plain lambdas instead of the view model, so it holds no state and can be reused
 * or previewed with stub callbacks.
 */
@Composable
fun bottomBar(
    navigateBack: () -> Unit,
    saveCreditLimitEnhancement: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens().footerPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click only starts the save. Navigation happens later, in the collector above, when
        // Hidden arrives.
        SolidButton(
            text = stringResource(id = AppStringResources.accept_n_continue),
            onClick = { saveCreditLimitEnhancement.invoke() },
            modifier = Modifier
                .padding(vertical = dimens().screenPadding)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = dimens().subtitleTopPadding,
                vertical = dimens().detailTopPadding
            ),
        )
        // Padding is applied before clickable, so the top padding area is not part of the tap
        // target. Tapping the text only calls navigateBack, and nothing is saved.
        Text(
            text = stringResource(id = AppStringResources.i_will_complete_it_later),
            style = text16Sp(color = AppColors.neutral70Color),
            modifier = Modifier
                .padding(top = dimens().titleTopPadding)
                .clickable { navigateBack.invoke() },
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline
        )
    }
}
