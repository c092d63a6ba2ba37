/*
 * Renders the scheme detail screen for the post-ordering state. Dates and the ordering period are
 * read from uiState, and amounts, slabs, terms and product data are read from its schemeData. An
 * outer Column holds a weighted scrolling body and, below it, an optional see-all button that sits
 * outside the scroll area. Navigation and terms clicks are not handled here: the callbacks are
 * handed to child components or called from the button.
 */
package com.solrotec.presentation.tbsschemedetail.ui.detailscreens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.viewdata.TermAndConditionViewData
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.R
import com.solrotec.presentation.garvidor.ui.components.DividerView
import com.solrotec.presentation.garvidor.ui.components.FullWidthButton
import com.solrotec.presentation.tbsschemedetail.ui.components.PostOrderingInfoCard
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsBanner
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsCashbackSlabs
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsSchemePeriod
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsTermsAndConditions
import garvidor.ordering.state.GarviDorItem

/**
 * This screen differs from TodPreOrderingScreen only by the PostOrderingInfoCard layered over the
 * banner and the navigateToLedger callback it forwards.
 */
@Composable
fun TodPostOrderingScreen(
    uiState: GarviDorItem.OrderingItem.PostOrdering,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToLedger: () -> Unit,
    navigateToProductList: (String, String, String) -> Unit,
) {
    val schemeData = uiState.schemeData
    Column {
        // Scrollable content takes the remaining height above the button
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = rememberScrollState()
                )
                .weight(1f)
        ) {
            // TopBar is the first child of the scrolling Column, so it scrolls away with the
            // content instead of staying fixed.
            TopBar()
            // Box places its children at the same origin, so the info card is drawn over the
            // banner, and the card's padding sets its offset from the banner's edges.
            Box {
                TbsBanner(
                    date = uiState.orderingEndDateFormatted,
                    cashbackCreditDate = uiState.benefitPassDateFormatted
                )

                // The ledger callback is used only here; the card decides when to invoke it.
                PostOrderingInfoCard(
                    modifier = Modifier
                        .padding(
                            start = getDimens().horizontalPadding,
                            top = getDimens().topPadding,
                            end = getDimens().horizontalPadding,
                            bottom = getDimens().bottomPadding
                        ),
                    deliveredOrders = schemeData.deliveredFormatted,
                    cashbackAccumulated = schemeData.accumulatedCashback,
                    cashbackCredited = schemeData.creditedCashback,
                    navigateToLedger = navigateToLedger
                )

            }
            // benefitPassDateFormatted is shown twice, as the banner's cashback credit date and
            // here as the credit note date.
            TbsSchemePeriod(
                orderingPeriod = uiState.orderingPeriod,
                creditNoteDate = uiState.benefitPassDateFormatted,
            )
            DividerView(
                modifier = Modifier.padding(vertical = getDimens().verticalPadding)
            )
            TbsCashbackSlabs(
                slabs = schemeData.formattedSlabs,
                slabType = schemeData.slabType
            )
            // The terms section is left out when termsAndConditions is null, and taps inside it
            // are forwarded through onClickOfTAndC.
            schemeData.termsAndConditions?.let {
                TbsTermsAndConditions(termsAndCondition = it, onClickOfTAndC = onClickOfTAndC)
            }
        }
        // The button comes after the weighted body in the outer Column, so it stays on screen
        // however far the body is scrolled. When seeAllButtonVisible is false, the body takes the
        // full height.
        if (schemeData.seeAllButtonVisible) {
            Box(modifier = Modifier.padding(getDimens().allPadding)) {
                FullWidthButton(buttonCta = stringResource(R.string.see_all_products)) {
                    // The arguments are positional Strings in the order variants, id, name;
                    // swapping them would still compile but would pass the wrong values.
                    navigateToProductList(
                        schemeData.productVariants,
                        schemeData.id,
                        schemeData.name,
                    )
                }
            }
        }
    }
}
