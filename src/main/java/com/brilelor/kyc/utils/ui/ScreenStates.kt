package com.brilelor.kyc.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilelor.kyc.KycStringIds
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress

/** The loader a kyc screen shows while its data loads. */
@Composable
fun showProgress() {
    ShowProgress()
}

/** The message a kyc screen shows when its data could not be loaded. */
@Composable
fun showError() {
    ErrorLayout(title = stringResource(KycStringIds.farmer_kyc_something_went_wrong))
}
