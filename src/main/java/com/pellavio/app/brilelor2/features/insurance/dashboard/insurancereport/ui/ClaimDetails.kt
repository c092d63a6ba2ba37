/*
 * Renders the insurance report's claims card from a ClaimDetailsData: a header row, then either
 * the shared empty state or the count rows followed by the farmer-list and KYC actions. Every
 * count row goes through the private ClaimRow, so all of them share one icon, label and value
 * layout. The two navigation lambdas are used only as button click handlers, so nothing runs until
 * a tap. The card keeps no state of its own and redraws from whatever data it is given.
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
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16Sp
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.ClaimDetailsData
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Button
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.NoDataAvailable

/**
 * The claims card: eligible farmers and the claims in progress, processed and held back by
 * pending KYC, with the same two actions as the enrolled-farmers card.
 */
@Composable
fun ClaimDetails(
    claimDetailsData: ClaimDetailsData,
    navigateToFarmerList: () -> Unit,
    navigateToCompleteFarmerKyc: () -> Unit,
) {
    // The white background comes before the horizontal padding in the modifier chain, so the
    // colour also fills the padded edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = dimens().medium)
    ) {
        VerticalSpacer(dimens().medium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                modifier = Modifier.size(dimens().large),
                painter = painterResource(id = DrawableIds.claim),
                contentDescription = "Claims"
            )
            HorizontalSpacer(dimens().small)
            Text(
                text = stringResource(id = AppStringResources.claim_details),
                style = textSemiBold16Sp(AppColors.color171B1F)
            )
        }
        VerticalSpacer(dimens().small)
        // When noDataAvailable is true, everything below the header is left out: the count rows,
        // both buttons and the pending-KYC line, not just the numbers.
        if (claimDetailsData.noDataAvailable) {
            NoDataAvailable()
        } else {
            // The counts are shown exactly as the strings arrive, with no formatting here, so any
            // number formatting must already be in the data.
            ClaimRow(DrawableIds.claim_eligible, AppStringResources.farmer_eligible_for_claim, claimDetailsData.totalEligibleFarmer)
            ClaimRow(DrawableIds.claim_in_progress, AppStringResources.claim_in_progress, claimDetailsData.claimInProgress)
            ClaimRow(DrawableIds.claim_processed, AppStringResources.claim_processed, claimDetailsData.totalClaimProcessed)
            // Pending-due-to-KYC is the only optional row. A null value hides the row completely
            // instead of showing it with an empty value.
            claimDetailsData.claimPendingDueToKyc?.let {
                ClaimRow(DrawableIds.claim_pending, AppStringResources.claim_pending_due_to_kyc, it)
            }
            VerticalSpacer(dimens().small)
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = AppStringResources.view_farmer_list),
                onClick = navigateToFarmerList
            )
            VerticalSpacer(dimens().small)
            Divider()
            VerticalSpacer(dimens().small)
            // Label and count are centred together and share the same colour. pendingKyc follows
            // the label with no spacer between them, so any gap has to come from the strings
            // themselves.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = AppStringResources.total_pending_farmer_kyc),
                    style = textMedium14Sp(AppColors.colorCC293F)
                )
                Text(
                    text = claimDetailsData.pendingKyc,
                    style = textMedium14Sp(AppColors.colorCC293F)
                )
            }
            VerticalSpacer(dimens().small)
            // This is the only Button call here that sets coveredButton, which is how the two
            // actions are passed to Button differently.
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = AppStringResources.complete_farmer_kyc),
                coveredButton = true,
                onClick = navigateToCompleteFarmerKyc
            )
        }
        // This spacer sits outside the if, so both the empty state and the full card end with the
        // same bottom gap.
        VerticalSpacer(dimens().medium)
    }
}

/**
 * Draws one count line. icon and label are resource ids, and value is the text shown at the right
 * end.
 */
@Composable
private fun ClaimRow(icon: Int, label: Int, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens().small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, because the label text next to the icon already says what the
        // row is.
        Image(
            modifier = Modifier.size(dimens().large),
            painter = painterResource(id = icon),
            contentDescription = null
        )
        HorizontalSpacer(dimens().small)
        // weight(1f) gives the label all the width left after the value is measured. This pushes
        // the value to the right edge, and a long label wraps instead of squeezing the value.
        Text(
            text = stringResource(id = label),
            style = textMedium14Sp(AppColors.color5A6066),
            modifier = Modifier.weight(1f)
        )
        Text(text = value, style = textSemiBold16Sp(AppColors.color171B1F))
    }
}
