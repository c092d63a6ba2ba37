/*
 * Renders an enrolled-farmers summary card in Compose for an insurance report dashboard.
 * TotalEnrolledFarmers checks EnrolledFarmersData.noDataAvailable and draws either an empty
 * variant or a populated variant. Both variants start with the same private header, which shows
 * the enrolled count and a date range. Navigation is passed in as callbacks and only the populated
 * variant's buttons invoke them, so the caller decides where each tap leads.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.components.HorizontalSpacer
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.Error110
import com.pellavio.app.brilelor2.compose.ui.theme.TextPrimary
import com.pellavio.app.brilelor2.compose.ui.theme.body200
import com.pellavio.app.brilelor2.compose.ui.theme.h4
import com.pellavio.app.brilelor2.compose.ui.theme.h6
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.EnrolledFarmersData
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Button
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.DateRangeScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.NoDataAvailable

import com.brilelor.autopay.presentation.utils.DateUtils

/**
 * The two navigation callbacks are forwarded only to the populated branch, because the empty
 * branch has no buttons to trigger them.
 */
@Composable
fun TotalEnrolledFarmers(
    enrolledFarmersData: EnrolledFarmersData,
    startDate: String?,
    navigateToFarmerList: () -> Unit,
    navigateToCompleteFarmerKyc: () -> Unit,
) {
    // Sits outside the branch so both variants get the same full-width white background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
    ) {
        // Only this flag picks the layout, and the count strings are never inspected, so a
        // populated card shows whatever enrolledFarmers and pendingKyc contain.
        if (enrolledFarmersData.noDataAvailable) {
            EmptyEnrolledFarmers(
                enrolledFarmersData = enrolledFarmersData,
                startDate = startDate
            )
        } else {
            PopulatedEnrolledFarmers(
                enrolledFarmersData = enrolledFarmersData,
                startDate = startDate,
                navigateToFarmerList = navigateToFarmerList,
                navigateToCompleteFarmerKyc = navigateToCompleteFarmerKyc
            )
        }
    }
}

/**
 * Stacks the header, a view-list button, a divider, the pending KYC line and a complete-KYC
 * button, with fixed spacing between each part.
 */
@Composable
fun PopulatedEnrolledFarmers(
    enrolledFarmersData: EnrolledFarmersData,
    startDate: String?,
    navigateToFarmerList: () -> Unit,
    navigateToCompleteFarmerKyc: () -> Unit
) {
    Column {
        VerticalSpacer(spacing.large)
        TotalEnrolledFarmersHeader(
            modifier = Modifier.padding(
                horizontal = spacing.regular
            ),
            enrolledFarmersData = enrolledFarmersData,
            startDate = startDate
        )
        VerticalSpacer(spacing.regular)
        // Tapping this calls navigateToFarmerList directly, with no extra state or checks in
        // between.
        Button(
            modifier = Modifier.padding(horizontal = spacing.moderate),
            text = stringResource(id = AppStringResources.view_farmer_list),
            onClick = navigateToFarmerList
        )
        VerticalSpacer(spacing.regular)
        Divider()
        VerticalSpacer(spacing.regular)
        // The label and count are two Text elements with no spacer between them, so any separator
        // between them has to come from the label string resource.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = spacing.moderate),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = AppStringResources.total_pending_farmer_kyc),
                style = body200(Error110)
            )
            // pendingKyc is already a String and is displayed as given, without any number
            // formatting here.
            Text(
                text = enrolledFarmersData.pendingKyc,
                style = body200(Error110)
            )
        }
        VerticalSpacer(spacing.small)
        // Differs from the view-list button only in its text, its callback and coveredButton =
        // true, which Button interprets.
        Button(
            modifier = Modifier.padding(horizontal = spacing.moderate),
            text = stringResource(id = AppStringResources.complete_farmer_kyc),
            coveredButton = true,
            onClick = navigateToCompleteFarmerKyc
        )
        // Leaves more bottom space than the empty variant does, which uses huge instead of
        // extraHuge.
        VerticalSpacer(spacing.extraHuge)
    }
}

/**
 * Reuses the header so the date range still shows when there is no data, then places
 * NoDataAvailable below it.
 */
@Composable
fun EmptyEnrolledFarmers(
    enrolledFarmersData: EnrolledFarmersData,
    startDate: String?
) {
    Column {
        VerticalSpacer(spacing.large)
        TotalEnrolledFarmersHeader(
            modifier = Modifier.padding(horizontal = spacing.regular),
            enrolledFarmersData = enrolledFarmersData,
            startDate = startDate
        )
        VerticalSpacer(spacing.medium)
        NoDataAvailable()
        VerticalSpacer(spacing.huge)
    }
}

/**
 * Used by both variants, and each caller passes its own horizontal padding through modifier.
 */
@Composable
private fun TotalEnrolledFarmersHeader(
    modifier: Modifier,
    enrolledFarmersData: EnrolledFarmersData,
    startDate: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(spacing.extraLarge),
            painter = painterResource(id = DrawableIds.enrolled_farmers),
            contentDescription = "Enrolled Farmers"
        )
        HorizontalSpacer(spacing.regular)
        // Places the title and count row above the date range, to the right of the icon.
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = AppStringResources.total_enrolled_farmers),
                    style = h6(TextPrimary)
                )
                // Shown in the larger h4 style next to the h6 label so the count stands out.
                Text(
                    text = enrolledFarmersData.enrolledFarmers,
                    style = h4(TextPrimary)
                )
            }
            VerticalSpacer(spacing.compact)
            // Falls back to the data's own start date when no date is given or it can't be reformatted
            DateRangeScreen(
                Modifier,
                startDate?.let {
                    // Reparses a dash-separated year-month-day string into day/full month
                    // name/year form before passing it to DateRangeScreen.
                    DateUtils.convertDateFormat(it, "yyyy-MM-dd", "dd/MMMM/yyyy")
                } ?: enrolledFarmersData.fromDate
            )
        }
    }
}
