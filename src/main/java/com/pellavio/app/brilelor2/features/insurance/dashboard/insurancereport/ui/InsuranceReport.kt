/*
 * Renders the insurance report as a vertically scrolling list with one card per entry in cards,
 * picking the card composable from each entry's CardData subtype. The caller's navigation
 * callbacks become per-card lambdas that capture that entry's data. Filters reach only the sales
 * card, and startDate reaches only the sales and enrollments cards.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.CardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties

@Composable
internal fun InsuranceReport(
    modifier: Modifier,
    cards: List<CardData>,
    filters: List<FilterProperties>,
    startDate: String?,
    navigateToInsuranceProduct: () -> Unit,
    navigateToInsuranceSalesReport: (InsuranceReportData) -> Unit,
    navigateToFarmerList: (CardData) -> Unit,
    navigateToCompleteFarmerKyc: (CardData) -> Unit,
    onFilterClick: (FilterProperties) -> Unit,
) {
    // The caller's modifier is extended to fill the available space, with a light grey background
    // and the theme's item gap between cards.
    LazyColumn(
        modifier = modifier.fillMaxSize()
            .background(color = AppColors.colorF5F5F5),
        verticalArrangement = Arrangement.spacedBy(spacing().itemGap),
    ) {
        // Items are addressed by index. Every item reports the same null content type, so the lazy
        // list does not group compositions by card kind when reusing them.
        items(
            count = cards.size,
            contentType = { null },
        ) { index ->
            val cardData = cards[index]
            when (cardData) {
                is CardData.Products -> {
                    // The product card gets only the quota value and a navigation callback with no
                    // arguments.
                    ProductCard(cardData.totalAvailableQuota, navigateToInsuranceProduct)
                }

                is CardData.Sales -> {
                    // The same insuranceReportData is both shown in the card and passed on when
                    // details are opened. Filter clicks go back to the caller unchanged.
                    InsuranceSalesReport(
                        cardData.insuranceReportData,
                        filters = filters,
                        startDate,
                        onViewDetailsClick = {
                            navigateToInsuranceSalesReport.invoke(cardData.insuranceReportData)
                        },
                        onFilterClick = onFilterClick
                    )
                }

                is CardData.Claims -> {
                    // Claims and enrollments share the two navigation callbacks and pass the whole
                    // CardData, so the receiver can tell which card the tap came from.
                    ClaimDetails(
                        cardData.claimDetailsData,
                        navigateToFarmerList = {
                            navigateToFarmerList.invoke(cardData)
                        },
                        navigateToCompleteFarmerKyc = {
                            navigateToCompleteFarmerKyc.invoke(cardData)
                        }
                    )
                }

                is CardData.Enrollments -> {
                    TotalEnrolledFarmers(
                        cardData.enrolledFarmersData,
                        startDate,
                        navigateToFarmerList = {
                            navigateToFarmerList.invoke(cardData)
                        },
                        navigateToCompleteFarmerKyc = {
                            navigateToCompleteFarmerKyc.invoke(cardData)
                        }
                    )
                }

            }
        }
    }

}
