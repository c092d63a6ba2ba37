/*
 * Shows a centred success confirmation, a check icon above a message, on a full-screen white
 * column, and then, after a fixed two-second pause, calls the supplied callback once. The screen
 * holds no state of its own, and the caller decides what the callback does.
 */
package com.brilelor.kyc.features.recordsale.composable.recordsalesuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.kyc.KycDrawableIds
import com.brilelor.kyc.KycStringIds
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.kyc.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import kotlinx.coroutines.delay

@Composable
fun RecordSaleSuccessScreen(saleRecordSuccess: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier order matters here. Clip comes before background so that the tint fills a
        // circle. Padding comes after it, so the icon is inset 12dp on each side and drawn at 40dp
        // inside the 64dp disc.
        Image(
            painter = painterResource(id = KycDrawableIds.ic_kyc_success_check),
            contentDescription = "",
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .clip(CircleShape)
                .background(Color(0xFFE5F3DE))
                .padding(12.dp)
        )
        Text(
            text = stringResource(KycStringIds.kyc_sale_recorded_successfully),
            modifier = Modifier.padding(dimens.large),
            color = AppColors.primaryTextColor,
            fontSize = AppTheme.typography.heading
        )
    }


    // Keyed on Unit, this effect starts once when the screen enters composition, and recomposition
    // does not restart it. If the screen leaves composition before the 2000 ms delay ends, the
    // coroutine is cancelled and saleRecordSuccess is never called.
    LaunchedEffect(Unit) {
        delay(2000)
        saleRecordSuccess()
    }

}
