/*
 * Renders a success screen as one scrollable column: a full-width banner with a tick image and
 * heading, a centered caption, then a row showing a bank icon, the UPI ID and its activation text.
 * Only the `upiId` and `activatedOn` values come from `AutoPayUiState`. The two private helpers
 * build the banner and the details row. `UpiDetails` is a `ColumnScope` extension so it can center
 * itself inside the outer column.
 */
package com.brilelor.autopay.presentation.status.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilelor.autopay.R

import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.AutopayTextStyles

import uistate.AutoPayUiState
import com.brilelor.autopay.presentation.utils.resources.descriptionText

@Composable
fun SuccessScreenContent(uiState: AutoPayUiState) {
    // `verticalScroll` lets the content scroll when it is taller than the screen, and
    // `fillMaxSize` makes the background fill the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground())
            .verticalScroll(rememberScrollState())
    ) {
        RequestSent()
        Text(
            text = stringResource(R.string.following_upi_added),
            style = AutopayTextStyles.bodyStyle(AppColors.descriptionText()),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally)
        )
        // This call sits in the Column's scope, which is what makes `UpiDetails`' `align` modifier
        // available.
        UpiDetails(uiState = uiState)
    }
}

@Composable
private fun RequestSent() {
    // The padding comes after the background, so the 24dp inset lies inside the coloured area and
    // the banner colour reaches the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.successBackground())
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the tick as decorative for accessibility services, and
        // `Crop` fills the 80dp box.
        Image(
            painter = painterResource(id = R.drawable.ic_white_tick),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Crop
        )

        // The heading uses fixed white rather than an `AppColors` value.
        Text(
            text = stringResource(R.string.upi_autopay_active),
            style = AutopayTextStyles.headingStyle(
                Color.White
            ),
            modifier = Modifier.padding(top = 24.dp)
        )
    }
}

@Composable
private fun ColumnScope.UpiDetails(uiState: AutoPayUiState) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp)
            .align(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding comes before the size, so the 8dp end gap lies outside the 40dp icon, giving
        // a 48dp slot before the text.
        Image(
            painter = painterResource(R.drawable.autopay_ic_bank),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(40.dp),
        )
        Column {
            Text(
                text = uiState.upiId,
                style = AutopayTextStyles.titleStyle(
                    AppColors.primaryText()
                ),
            )
            // `activatedOn` fills the placeholder in the `activated_on` string.
            Text(
                text = stringResource(
                    R.string.activated_on,
                    uiState.activatedOn
                ),
                style = AutopayTextStyles.bodyStyle(
                    AppColors.secondaryText()
                ),
            )
        }
    }
}
