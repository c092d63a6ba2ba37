/*
 * Renders two stacked price rows on a light gray panel, each with a formatted amount label above a
 * short explanatory line. PriceSplitSection takes both amounts as ready-made strings and inserts
 * each into its own string resource as a format argument. It then hands each label and description
 * pair to PriceSplitView, which only lays the text out. Both rows use the same description
 * resource.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.appTextSizes
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.colorBlack
import com.pellavio.app.brilelor2.compose.ui.theme.subTitleTextStyle

@Composable
fun PriceSplitSection(
    costToDc: String,
    profitMargin: String
) {
    // Modifier order matters here: the first padding sits outside the background, so the bottom
    // gap stays uncolored, while the second padding sits inside the gray area and insets the
    // content.
    Column(
        modifier = Modifier
            .padding(bottom = appDimens.spacingMedium)
            .fillMaxWidth()
            .background(Color.LightGray)
            .padding(
                horizontal = appDimens.horizontalPadding,
                vertical = appDimens.verticalPadding
            ),
        verticalArrangement = Arrangement.spacedBy(appDimens.spacingMedium)
    ) {
        // costToDc is substituted into the label resource unchanged, so any currency symbol or
        // decimal formatting must already be in the string.
        PriceSplitView(
            stringResource(
                AppStringResources.aapka_kharid_bhav_label, costToDc
            ),
            stringResource(
                AppStringResources.yeh_rashi_aapke_ledger_mein_payment_ki_tarah_de_di_jayegi
            )
        )
        // This row passes the same description resource as the first; only the label resource and
        // the inserted amount differ.
        PriceSplitView(
            stringResource(
                AppStringResources.aapka_margin, profitMargin
            ),
            stringResource(
                AppStringResources.yeh_rashi_aapke_ledger_mein_payment_ki_tarah_de_di_jayegi
            )
        )
    }
}

@Composable
private fun PriceSplitView(
    amountText: String,
    description: String
) {
    // Amount and description are spaced by spacingLarge, while the parent spaces whole rows by
    // spacingMedium.
    Column(verticalArrangement = Arrangement.spacedBy(appDimens.spacingLarge)) {
        // The theme style is copied with only its font size replaced, so the color and other
        // settings from subTitleTextStyle are kept.
        Text(
            text = amountText,
            style = subTitleTextStyle(colorBlack).copy(fontSize = appTextSizes.amountSize)
        )
        Text(
            text = description,
            style = bodyTextStyle(colorBlack).copy(fontSize = appTextSizes.descriptionSize)
        )
    }
}
