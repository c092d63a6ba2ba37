/*
 * Builds the ordering detail screen from an ordering state. A scrolling body holds the top bar,
 * the banner with an optional info card over it, the scheme period, a divider, the cashback slabs
 * and optional terms. An optional see all products button sits below the scroll area. Every value
 * comes from uiState and its schemeData, and taps go out through onClickOfTAndC and
 * navigateToProductList.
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
import com.solrotec.presentation.tbsschemedetail.ui.components.OrderingInfoCard
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsBanner
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsCashbackSlabs
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsSchemePeriod
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsTermsAndConditions
import garvidor.ordering.state.GarviDorItem

@Composable
fun TbsOrderingScreen(
    uiState: GarviDorItem.OrderingItem.Ordering,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductList: (String, String, String) -> Unit,

    ) {
    val schemeData = uiState.schemeData

    Column(
        modifier = Modifier
    ) {
        // weight(1f) limits the scrolling column to the height the outer column has left, so the
        // button below stays at the bottom while this part scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {

            TopBar()

            // Box stacks its children, so the ordering info card is drawn over the banner rather
            // than below it.
            Box {

                TbsBanner(
                    uiState.orderingEndDateFormatted,
                    uiState.benefitPassDateFormatted
                )

                if (uiState.showOrderingInfo) {

                    // Shown only when showOrderingInfo is true, with padding on all four sides
                    // from the theme dimensions.
                    OrderingInfoCard(
                        modifier = Modifier.padding(
                            start = getDimens().horizontalPadding,
                            end = getDimens().horizontalPadding,
                            top = getDimens().topPadding,
                            bottom = getDimens().bottomPadding
                        ),
                        deliveredOrders = schemeData.deliveredFormatted,
                        cashbackAccumulated = schemeData.accumulatedCashback,
                        tobeDeliveredOrders = schemeData.tobeDeliveredFormatted,
                        orderingProgressData = uiState.orderingProgressInfo
                    )
                }
            }
            //Period
            TbsSchemePeriod(
                orderingPeriod = uiState.orderingPeriod,
                creditNoteDate = uiState.benefitPassDateFormatted
            )

            DividerView(
                modifier = Modifier.padding(
                    vertical = getDimens().verticalPadding
                )
            )

            TbsCashbackSlabs(
                slabs = schemeData.formattedSlabs,
                slabType = schemeData.slabType
            )

            // Terms are optional: when null the section is skipped, otherwise link taps are
            // forwarded to onClickOfTAndC.
            schemeData.termsAndConditions?.let {
                TbsTermsAndConditions(it, onClickOfTAndC = onClickOfTAndC)
            }

        }

        // Placed after the scrolling column, so when visible the button stays fixed at the bottom
        // and does not scroll.
        if (schemeData.seeAllButtonVisible) {
            Box(
                modifier = Modifier
                    .padding(getDimens().buttonPadding)
            ) {
                // The arguments are positional: productVariants, id and name reach
                // navigateToProductList in that order, so the receiver must read them the same
                // way.
                FullWidthButton(buttonCta = stringResource(id = R.string.see_all_products),
                    onClick = {
                        navigateToProductList.invoke(
                            schemeData.productVariants,
                            schemeData.id,
                            schemeData.name
                        )
                    })
            }

        }
    }
}
