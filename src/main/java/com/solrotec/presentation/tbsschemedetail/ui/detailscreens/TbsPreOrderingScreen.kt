/*
 * Renders the scheme detail screen for the pre-ordering state. It uses the same layout as
 * TodPostOrderingScreen: a weighted scrolling body above an optional see-all button outside the
 * scroll area. It has no info card over the banner and no ledger navigation. Data comes from
 * uiState and its schemeData, and the terms and product-list callbacks are only passed on.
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
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsBanner
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsCashbackSlabs
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsSchemePeriod
import com.solrotec.presentation.tbsschemedetail.ui.components.TbsTermsAndConditions
import garvidor.ordering.state.GarviDorItem

@Composable
fun TodPreOrderingScreen(
    uiState: GarviDorItem.OrderingItem.PreOrdering,
    onClickOfTAndC: (String) -> Unit,
    TopBar: @Composable () -> Unit,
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
            // TopBar is inside the scrolling Column, so it scrolls with the content.
            TopBar()
            // The banner is placed directly, with nothing layered over it, so the period section
            // follows right below it.
            TbsBanner(
                date = uiState.orderingEndDateFormatted,
                cashbackCreditDate = uiState.benefitPassDateFormatted
            )
            // The same benefitPassDateFormatted value feeds both the banner's credit date and this
            // credit note date.
            TbsSchemePeriod(
                orderingPeriod = uiState.orderingPeriod,
                creditNoteDate = uiState.benefitPassDateFormatted,
            )
            DividerView(modifier = Modifier.padding(vertical = getDimens().verticalPadding))
            TbsCashbackSlabs(
                slabs = schemeData.formattedSlabs,
                slabType = schemeData.slabType
            )
            // When termsAndConditions is null, the terms section is skipped and the slabs are the
            // last item in the body.
            schemeData.termsAndConditions?.let {
                TbsTermsAndConditions(termsAndCondition = it, onClickOfTAndC = onClickOfTAndC)
            }
        }
        // The button sits below the weighted body and stays visible while the body scrolls. When
        // it is hidden, the body fills the whole height.
        if (schemeData.seeAllButtonVisible) {
            Box(modifier = Modifier.padding(getDimens().allPadding)) {
                FullWidthButton(buttonCta = stringResource(R.string.see_all_products)) {
                    // The order must stay variants, id, name, because all three are Strings and a
                    // swap would not be caught at compile time.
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
