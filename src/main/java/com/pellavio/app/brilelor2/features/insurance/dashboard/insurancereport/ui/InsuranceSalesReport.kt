/*
 * Renders an insurance sales summary section: a heading, an optional start-date line, a row of
 * filters, then labelled totals from InsuranceReportData, ending with a details button. The
 * composable holds no state of its own. Every value it shows comes from its parameters, and taps
 * are passed back through the two callbacks, so the caller owns the selected filters and the
 * report data. Vertical gaps come from VerticalSpacer calls placed between the blocks rather than
 * from padding on the blocks themselves.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTypography
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Button
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.DateRangeScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.Filters
import app.date.DateHelper

/**
 * Each count and total is taken from InsuranceReportData as a ready-made string and shown
 * unchanged, so any number formatting must happen before the data reaches this function.
 */
@Composable
fun InsuranceSalesReport(
    insuranceReportData: InsuranceReportData,
    filters: List<FilterProperties>,
    startDate: String?,
    onViewDetailsClick: () -> Unit,
    onFilterClick: (FilterProperties) -> Unit,
) {
    // The light gray background covers the whole section, and each child row adds its own
    // horizontal padding inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.LightGray)
    ) {
        VerticalSpacer(height = spacing.headerSpacing)
        Text(
            text = stringResource(R.string.insurance_sales_report),
            modifier = Modifier.padding(horizontal = spacing.screenPadding),
            style = AppTypography.textSubHeadingS1(color = AppColors.neutral100Color)
        )
        VerticalSpacer(height = spacing.cardSpacing)

        // A null startDate skips the date line. Otherwise the date is parsed with the pattern
        // yyyy-MM-dd and rewritten as day/full month name/year. If the reformat call returns null,
        // the inner let does not run, so both the date row and the spacer after it are left out.
        startDate?.let { date ->
            DateHelper.reformat(date, "yyyy-MM-dd", "dd/MMMM/yyyy")?.let {
                DateRangeScreen(modifier = Modifier.padding(horizontal = spacing.screenPadding), startDate = it)
                VerticalSpacer(height = spacing.headerSpacing)
            }
        }

        // The tapped filter reaches the caller whole. Which filters look selected
        // depends wholly on the filters list passed back in.
        Filters(
            modifier = Modifier.padding(horizontal = spacing.contentPadding),
            filters = filters,
            onFilterClick = onFilterClick
        )

        VerticalSpacer(height = spacing.screenPadding)
        // SpaceBetween pins the label to the left edge and the value to the right edge of the
        // padded row, which gives each label–value row its layout.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.total_insurance_prod_sold),
                style = AppTypography.textSubHeadingS3(color = AppColors.neutral100Color)
            )

            Text(
                text = insuranceReportData.totalInsuranceSold,
                style = AppTypography.textHeadingH5(color = AppColors.neutral100Color)
            )
        }

        // Free and paid counts are grouped in a rounded card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.cardSpacing)
                .background(
                    color = AppColors.cardBackgroundColor,
                    shape = RoundedCornerShape(spacing.cardSpacing)
                )
                .padding(horizontal = spacing.contentPadding, vertical = spacing.itemSpacing)
        ) {
            // Inside the card, the modifier order matters. The cardSpacing padding comes before
            // background, so the rounded card is inset from the section edges. The contentPadding
            // and itemSpacing padding come after background, so the rows sit inside the card's
            // fill instead of touching its border.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.free_insurance_sold),
                    style = AppTypography.textParagraphT2(color = AppColors.neutral100Color)
                )

                Text(
                    text = insuranceReportData.freeInsuranceSold,
                    style = AppTypography.textHeadingH5(color = AppColors.neutral100Color)
                )
            }

            // This spacer is the only gap between the free and paid rows inside the card.
            VerticalSpacer(height = spacing.itemSpacing)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.paid_insurance_sold),
                    style = AppTypography.textParagraphT2(color = AppColors.neutral100Color)
                )

                Text(
                    text = insuranceReportData.paidInsuranceSold,
                    style = AppTypography.textHeadingH5(color = AppColors.neutral100Color)
                )
            }
        }

        // No spacer sits between the card and this row, so the insured-farmers row starts directly
        // below the card's bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = stringResource(R.string.insured_farmers), style = AppTypography.textSubHeadingS3(color = AppColors.neutral100Color))

            Text(
                text = insuranceReportData.insuredFarmers,
                style = AppTypography.textHeadingH5(color = AppColors.neutral100Color)
            )
        }

        // blockSpacing separates the farmers row from the premium row, and the same gap follows
        // the button at the bottom of the section.
        VerticalSpacer(height = spacing.blockSpacing)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = stringResource(R.string.total_premium_collected), style = AppTypography.textSubHeadingS3(color = AppColors.neutral100Color))

            Text(
                text = insuranceReportData.totalPremium,
                style = AppTypography.textHeadingH5(color = AppColors.neutral100Color)
            )
        }
        VerticalSpacer(height = spacing.buttonSpacing)

        // The click is forwarded unchanged to onViewDetailsClick. Navigation or other follow-up
        // work is left to the caller.
        Button(
            modifier = Modifier.padding(horizontal = spacing.screenPadding),
            text = stringResource(R.string.view_details),
            onClick = onViewDetailsClick
        )
        VerticalSpacer(height = spacing.blockSpacing)
    }
}
