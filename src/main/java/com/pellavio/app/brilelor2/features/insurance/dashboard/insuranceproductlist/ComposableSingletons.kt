/*
 * Supplies the pieces the product list shows around its data: a grey header with the current date
 * and a note on available insurance, a progress indicator while loading, and a centred message
 * when there is nothing to show. Each one is stateless and reads only resources, theme values and
 * today's date.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.components.VerticalSpacer
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT2
import com.pellavio.app.brilelor2.compose.ui.theme.textParagraphT3

import app.date.DateHelper

// Composables used as items of the insurance product list screen.

@Composable
internal fun headerContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.neutral20Color)
            .padding(horizontal = appDimens.horizontalPadding)
    ) {
        // The top spacing sits inside the grey background because the column's padding is
        // horizontal only.
        VerticalSpacer(appDimens.topSpace)
        // The date is formatted again on every recomposition, so the header follows the current
        // day.
        Text(
            text = stringResource(
                AppStringResources.showing_data_as_of,
                DateHelper.formatToday()
            ),
            style = textParagraphT3(AppColors.neutral100Color)
        )
        VerticalSpacer(appDimens.textSpace)
        // A different neutral colour from the date line sets this note apart.
        Text(
            text = stringResource(AppStringResources.available_insurance_formula),
            style = textParagraphT3(AppColors.neutral60Color)
        )
    }
}

@Composable
internal fun progressContent() {
    ShowProgress()
}

@Composable
internal fun noDataContent() {
    // TextAlign.Center centres only horizontally, so the message sits at the top of the filled
    // area.
    Text(
        text = stringResource(AppStringResources.no_data_available),
        modifier = Modifier
            .fillMaxSize(),
        textAlign = TextAlign.Center,
        style = textParagraphT2(AppColors.neutral50Color)
    )
}
