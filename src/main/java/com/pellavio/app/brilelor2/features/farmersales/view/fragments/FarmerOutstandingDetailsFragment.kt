/*
 * Shows a read-only breakdown of a farmer's outstanding amount owed to a lender, in a Compose UI
 * placed inside the fragment's view. onCreate applies a rounded bottom-sheet theme, and
 * onCreateView returns a ComposeView that hosts FarmerOutstandingDetailsScreen. That screen reads
 * farmer details state from the activity-scoped SaleTransactionViewModel. On success it draws a
 * close icon, a heading, a total row and five labelled amount rows. Nothing is fetched here, so
 * the content appears only once other code has put a success state with credit data into the
 * shared view model.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold18Sp
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerAndCreditDetail
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditViewData
import com.pellavio.app.brilelor2.features.farmersales.viewmodel.SaleTransactionViewModel
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils

class FarmerOutstandingDetailsFragment : BaseFarmerOutstandingDetailsFragment() {

    /**
     * Scoped to the host activity, so this is the same instance that other screens of that
     * activity fill. Its state is read here as it already stands.
     */
    private val viewModel: SaleTransactionViewModel by activityViewModels()

    @Composable
    private fun ShowDetails(farmerCreditViewData: FarmerCreditViewData) {
        // Alignment.End only moves children narrower than the column, such as the close icon, to
        // the right edge. Full-width rows are not shifted.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    16.dp,
                    16.dp,
                    16.dp,
                    16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {

            DismissButton()

            Heading()

            LenderOutstanding(farmerCreditViewData.lenderOutstanding)

            // The five rows below always appear in this fixed order, each with its own field. A
            // zero value still gets a row.
            val lenderOutstandingViewData = farmerCreditViewData.lenderOutstandingViewData

            OutstandingInfo(
                key = stringResource(id = AppStringResources.principal),
                value = AppUtils.formatAmount(
                    context = requireContext(),
                    inputFieldValue = lenderOutstandingViewData.principal
                )
            )

            OutstandingInfo(
                key = stringResource(id = AppStringResources.lender_interest),
                value = AppUtils.formatAmount(
                    context = requireContext(),
                    inputFieldValue = lenderOutstandingViewData.interest
                )
            )

            OutstandingInfo(
                key = stringResource(id = AppStringResources.processing_fee),
                value = AppUtils.formatAmount(
                    context = requireContext(),
                    inputFieldValue = lenderOutstandingViewData.processingFee
                )
            )

            // The late fee label shows the penalty field, so a change to one should be matched in
            // the other.
            OutstandingInfo(
                key = stringResource(id = AppStringResources.late_fee),
                value = AppUtils.formatAmount(
                    context = requireContext(),
                    inputFieldValue = lenderOutstandingViewData.penalty
                )
            )

            OutstandingInfo(
                key = stringResource(id = AppStringResources.advance_payment),
                value = AppUtils.formatAmount(
                    context = requireContext(),
                    inputFieldValue = lenderOutstandingViewData.advancePayment
                )
            )
        }
    }

    @Composable
    private fun DismissButton() {
        Image(
            modifier = Modifier
                .height(appDimens.iconSize)
                .width(appDimens.iconSize)
                .clickable {
                    // Tapping the icon is the only close action this screen draws.
                    dismiss()
                },
            painter = painterResource(id = DrawableIds.ic_close),
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppColors.LightGrey)
        )
    }

    @Composable
    private fun FarmerOutstandingDetailsScreen() {
        // collectAsState subscribes for the life of this composition, so each new emission
        // recomposes the when below with the latest state.
        val farmerDetailsState = viewModel.farmerDetailsState.collectAsState().value

        when (farmerDetailsState) {
            is UiState.Success -> {
                // The cast assumes a success state always holds a FarmerAndCreditDetail. Any other
                // payload throws ClassCastException during composition.
                val farmerCreditViewData =
                    (farmerDetailsState.data as FarmerAndCreditDetail).creditViewData

                // With null credit data nothing is drawn, not even the close icon.
                farmerCreditViewData?.let {
                    ShowDetails(it)
                }
            }

            else -> {}
        }
    }

    @Composable
    private fun Heading() {
        Text(
            text = stringResource(id = AppStringResources.lenders_outstanding_details),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.PrimaryTextColor,
            style = textBold18Sp()
        )
    }

    @Composable
    private fun LenderOutstanding(lenderOutstanding: Double) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 16.dp, 0.dp, 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = AppStringResources.lender_outstanding),
                color = AppColors.PrimaryTextColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            )

            Text(
                text = AppUtils.formatAmount(
                    context = requireContext(),
                    inputFieldValue = lenderOutstanding
                ),
                color = AppColors.PrimaryTextColor,
                fontSize = 16.sp,
                textAlign = TextAlign.End
            )
        }
    }

    @Composable
    private fun OutstandingInfo(key: String, value: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 8.dp, 0.dp, 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                text = key,
                color = AppColors.LightGrey,
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )

            Text(
                text = value,
                color = AppColors.LightGrey,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before any view or dialog is built. STYLE_NORMAL keeps the default
        // frame, and the theme supplies the rounded bottom-sheet look.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code rather than inflated from a layout, so the inflater and
        // container go unused. The content recomposes whenever the collected state changes.
        return ComposeView(requireContext()).apply {
            setContent {
                FarmerOutstandingDetailsScreen()
            }
        }
    }
}
