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

/**
 * Pre-ordering variant: banner, period, slabs and terms only, with no cashback card or ledger
 * navigation.
 */
@Composable
fun TodPreOrderingScreen(
    uiState: GarviDorItem.Ordering.PreOrdering,
    onClickOfTAndC: (TermAndConditionViewData) -> Unit,
    TopBar: @Composable () -> Unit,
    navigateToProductList: (List<Int>, List<String>, String) -> Unit,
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
            // Scrolls with the content rather than staying fixed at the top.
            TopBar()
            // Nothing is overlaid on the banner here, so unlike the post-ordering screen it is not
            // wrapped in a Box.
            TbsBanner(
                orderingEndDate = uiState.getOrderingEndDateFormatted(),
                benefitPassDate = uiState.getBenefitPassDateFormatted()
            )
            TbsSchemePeriod(
                orderingPeriod = uiState.getOrderingPeriod(),
                benefitPassDate = uiState.getBenefitPassDateFormatted(),
            )
            DividerView(modifier = Modifier.padding(vertical = getDimens().verticalPadding))
            TbsCashbackSlabs(
                cashbackSlab = schemeData.getFormattedSlabs(),
                slabType = schemeData.getSlabType()
            )
            // The terms section is left out when none are present.
            schemeData.getTermsAndConditions()?.let {
                TbsTermsAndConditions(tAndC = it, onClickOfRead = onClickOfTAndC)
            }
        }
        // Outside the scrolling column, so the button stays pinned below the content; shown only
        // when the flag allows.
        if (schemeData.getSeeAllButtonVisible()) {
            Box(modifier = Modifier.padding(getDimens().allPadding)) {
                FullWidthButton(text = stringResource(R.string.see_all_products)) {
                    navigateToProductList(
                        schemeData.getProductVariants(),
                        schemeData.getId(),
                        schemeData.getName(),
                    )
                }
            }
        }
    }
}
