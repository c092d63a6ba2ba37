package com.pellavio.app.brilelor2.features.home.presentation.composeviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

/**
 * Home ledger banner for a credit line put on hold. The sub-status picks the reason shown: aged
 * outstanding (with the amount above the aged limit), repayment frequency (with the amount that
 * unblocks it), onboarding proof of delivery, or any other reason. A "HIGH" ageing-banner priority
 * shows the banner in the error colours, any other priority in the warning colours.
 */
@Composable
fun CreditLineOnHoldBanner(
    creditLineSubStatus: String?,
    agedOutstandingAmount: String,
    repaymentUnblockAmount: String,
    ageingBannerPriority: String?
) {
    val message = when (creditLineSubStatus?.uppercase()) {
        "AGED_OUTSTANDING" -> stringResource(
            AppStringResources.ledger_credit_line_status_aged_outstanding,
            agedOutstandingAmount
        )

        "REPAYMENT_FREQUENCY" -> stringResource(
            AppStringResources.ledger_credit_line_status_repayment_frequency,
            repaymentUnblockAmount
        )

        "ONBOARDING_POD" -> stringResource(AppStringResources.ledger_credit_line_status_onboarding_pod)
        else -> stringResource(AppStringResources.ledger_credit_line_status_miscellaneous)
    }
    val isHighPriority = ageingBannerPriority.equals("HIGH", ignoreCase = true)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isHighPriority) AppColors.error10Color else AppColors.secondary10Color)
            .padding(horizontal = dimens().spaceMedium, vertical = 12.dp)
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_interest_widget),
            contentDescription = null
        )
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp).weight(1F),
            style = bodyTextStyle(if (isHighPriority) AppColors.error100Color else AppColors.interestTextColor)
        )
    }
}
