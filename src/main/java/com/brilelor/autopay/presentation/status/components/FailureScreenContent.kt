/*
 * Shows the failure screen for an autopay setup from an `AutoPayUiState`. The screen is a
 * scrollable column with three parts: a status banner, a centred "setup failed" title and a row
 * with the UPI id. `isRequestExpired` picks the banner's colour, icon and message together, so an
 * expired request reads differently from a plain failure. `upiId` is shown beside a bank icon.
 */
package com.brilelor.autopay.presentation.status.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.brilelor.autopay.presentation.utils.resources.text

@Composable
fun FailureScreenContent(uiState: AutoPayUiState) {
    // `fillMaxSize` with the background colours the whole screen even when the content is short.
    // `verticalScroll` lets taller content scroll instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background())
            .verticalScroll(rememberScrollState())
    ) {
        // Only the flag is passed, so the banner cannot disagree with the rest of the state about
        // which variant is shown.
        RequestSent(isRequestExpired = uiState.isRequestExpired)
        Text(
            text = stringResource(R.string.autopay_setup_failed),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            style = AutopayTextStyles.title(AppColors.primary())
        )
        UpiDetails(uiState)
    }
}

@Composable
private fun RequestSent(isRequestExpired: Boolean = true) {
    // The background comes before the 24dp padding in the chain, so the colour also fills the
    // padded area across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isRequestExpired) AppColors.error() else AppColors.surface())
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id = if (isRequestExpired)
                    R.drawable.ic_autopay_expired
                else R.drawable.ic_autopay_failure
            ),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Crop
        )
        // `Color.Unspecified` lets the text style fall back to the inherited colour instead of
        // forcing one here.
        Text(
            text = stringResource(id = if (isRequestExpired) R.string.autopay_request_expired else R.string.autopay_request_failed),
            modifier = Modifier
                .padding(top = 24.dp),
            style = AutopayTextStyles.body(Color.Unspecified)
        )
    }
}

/**
 * This is declared on `ColumnScope` so that `align(Alignment.CenterHorizontally)` can be used on
 * the row. That means it can only be called from inside a Column.
 */
@Composable
private fun ColumnScope.UpiDetails(uiState: AutoPayUiState) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp)
            .align(Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.autopay_ic_bank),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(40.dp),
        )
        // The UPI id is shown exactly as held in the state, with no formatting or masking here.
        Text(text = uiState.upiId, style = AutopayTextStyles.label(AppColors.text()))
    }
}
