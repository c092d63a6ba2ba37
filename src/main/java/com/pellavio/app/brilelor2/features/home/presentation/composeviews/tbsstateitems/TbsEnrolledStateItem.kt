/*
 * Renders the home-screen card for a scheme in the enrolled state, built from a
 * SchemeViewData.TbsSchemeViewData. TbsEnrolledStateItem stacks a status header, body content,
 * optional ordering progress and a details button inside a white, card-shaped column. Tapping
 * anywhere on the card only navigates to the scheme details, while the button both navigates and
 * logs the click. OrderingProgressInfo draws nothing when progress data is null, and otherwise
 * chooses between a keep-ordering nudge and a multi-slab progress view depending on whether any
 * slab has been reached.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.tbsstateitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.secondaryTwo110Alpha4
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.cardShape
import com.pellavio.app.brilelor2.compose.ui.theme.colorWhite
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.CheckSchemeButton
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.KeepOrderingNudge
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.ShowMultiSlabProgressTbs
import com.pellavio.app.brilelor2.features.home.presentation.composeviews.components.TbsSchemeBodyContent
import com.pellavio.app.brilelor2.features.home.presentation.model.OrderingProgressViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.SchemeViewData
import com.solrotec.presentation.R.string as StringRes

@Composable
fun TbsEnrolledStateItem(
    schemeViewData: SchemeViewData.TbsSchemeViewData,
    navigateToSchemeDetails: (schemeId: String, schemeStatus: String) -> Unit,
    logOnSchemeCardClicked: (schemeId: String, schemeName: String, schemeStatus: String) -> Unit,
) {

    // The lambda is rebuilt only when the callback or the scheme data changes, so recompositions
    // keep the same instance. A whole-card tap navigates with the fixed status "CVR" and does not
    // log.
    val onCardClick =
        remember(navigateToSchemeDetails, schemeViewData) { { navigateToSchemeDetails(schemeViewData.id, "CVR") } }
    // The button handler navigates first and then logs with the same id and the same "CVR" status.
    // Its keys include the logging callback so that a new logger is picked up.
    val onSchemeDetailsClick =
        remember(schemeViewData, navigateToSchemeDetails, logOnSchemeCardClicked) {
            {
                navigateToSchemeDetails(schemeViewData.id, "CVR")
                logOnSchemeCardClicked(schemeViewData.id, schemeViewData.name, "CVR")
            }
        }
    val checkSchemeDetails = stringResource(id = R.string.check_scheme_details)


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here. The start padding sits outside the background, so the white
        // card is inset from the left. Clip comes before clickable, so the tap ripple stays within
        // the card shape. The bottom padding is applied inside the clickable area, so that space
        // also responds to taps.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = appDimens().sectionPadding
                )
                .background(
                    color = colorWhite,
                    shape = cardShape()
                )
                .clip(cardShape())
                .clickable { onCardClick() }
                .padding(
                    bottom = appDimens().bottomPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TbsSchemeStatusHeader(
                benefitPassDate = schemeViewData.benefitPassDate,
            )

            // weight(1f) lets the body take all height the other children leave in the full-height
            // column. This pushes the progress block and the button to the bottom of the card.
            TbsSchemeBodyContent(
                modifier = Modifier.weight(1f),
                name = schemeViewData.name,
                maxCashback = schemeViewData.maxCashback,
                orderingStartDate = schemeViewData.orderingStartDate,
                orderingEndDate = schemeViewData.orderingEndDate
            )

            // The accumulated cashback is passed through only for the slab-progress branch. The
            // nudge branch ignores it.
            OrderingProgressInfo(schemeViewData.orderingProgressInfo,schemeViewData.accumulatedCashback)

            CheckSchemeButton(
                label = checkSchemeDetails,
                onClick = onSchemeDetailsClick
            )
        }

    }
}

/**
 * Shows a nudge to keep ordering until a slab is reached, then the multi-slab progress.
 */
@Composable
private fun OrderingProgressInfo(
    orderingProgressInfo: OrderingProgressViewData?,
    accumulatedCashback: String
) {
    // A null progress object renders nothing, including the trailing spacer, so the button sits
    // directly under the body.
    orderingProgressInfo?.let {


        Box(
            modifier = Modifier
                .padding(
                    start = appDimens().screenPadding,
                    end = appDimens().screenPadding
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The branch depends only on anySlabReached. While it is false, the nudge text is
            // formatted from valueToReachNextSlab and discountRate. Once any slab is reached, the
            // full progress view replaces the nudge.
            if (!it.anySlabReached) {
                KeepOrderingNudge(
                    label = stringResource(
                        StringRes.order_items_worth,
                        it.valueToReachNextSlab, it.discountRate
                    ),
                    showTextNudge = it.showTextNudge,
                    bgColor = secondaryTwo110Alpha4
                )
            } else {
                ShowMultiSlabProgressTbs(
                    orderingProgressData = it,
                    accumulatedCashback = accumulatedCashback
                )
            }
        }

        // This spacer is added only when progress content was drawn, and it separates that content
        // from the details button.
        Spacer(Modifier.height(appDimens().itemSpacing))
    }
}
