/*
 * Draws a full-width grey panel that stacks, top to bottom, an optional header, up to two
 * financed-DC alert banners, and then a transfer block and a UPI block for whichever account
 * details are present. The caller decides what appears through boolean flags and nullable fields,
 * so the section keeps no state of its own. Both banners share the single hideFinancedDcAlert
 * callback. Copy taps from either account block go to the one onCopy handler.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.pendingpayments.presentation.common.ui.components.FinancedDcAlertView
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neft.NeftAccountInfoSection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi.UpiAccountInfoSection
import app.payment.viewdata.PaymentAccountViewData
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.greyLight10

@Composable
internal fun PaymentAccountInfoSection(
  paymentAccountData: PaymentAccountViewData,
  showHeader: Boolean,
  partnerName: String?,
  showFinancedDcMsgForGaplAccount: Boolean,
  @StringRes financeDcMsgForGAPLAccount: Int,
  showFinancedDcMsgForLenderAccount: Boolean,
  @StringRes financeDcMsgForLenderAccount: Int,
  onCopy: (String) -> Unit,
  downloadQr: (String) -> Unit,
  hideFinancedDcAlert: () -> Unit,
  enableCopy: Boolean,
) {
  // The two padding calls stack: the first sets only horizontal insets and the second adds top
  // inset, with bottom left at zero so the last block meets the panel edge; itemSpacing gaps
  // appear only between children actually emitted.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(greyLight10)
      .padding(horizontal = getDimens().horizontalPadding, vertical = 0.dp)
      .padding(top = getDimens().topPadding, bottom = 0.dp),
    verticalArrangement = Arrangement.spacedBy(getDimens().itemSpacing),
  ) {
    if (showHeader) {
      Text(
        text = stringResource(id = StringIds.account_details_for_payment),
        style = text14Sp(color = AppColors.colorBlack),
      )
    }
    // When both flags are true the lender banner sits above the GAPL one; each has its own
    // gradient (three stops here, five below), but tapping either calls the same
    // hideFinancedDcAlert.
    if (showFinancedDcMsgForLenderAccount) {
      FinancedDcAlertView(
        msg = stringResource(id = financeDcMsgForLenderAccount),
        brush = Brush.linearGradient(
          colors = listOf(
            Color(0xFF043872),
            Color(0xFF0245B6),
            Color(0xFF0053F1),
          ),
        ),
        onClick = hideFinancedDcAlert,
      )
    }
    if (showFinancedDcMsgForGaplAccount) {
      FinancedDcAlertView(
        msg = stringResource(id = financeDcMsgForGAPLAccount),
        brush = Brush.linearGradient(
          colors = listOf(
            Color(0xFF3656CD),
            Color(0xFF6D46B9),
            Color(0xFFA138A5),
            Color(0xFFD0768F),
            Color(0xFFFDC673),
          ),
        ),
        onClick = hideFinancedDcAlert,
      )
    }
    // transfer and upi are independent nullable fields, so both, one or neither block may show,
    // with the transfer block always above UPI.
    paymentAccountData.transfer?.let {
      NeftAccountInfoSection(
        transfer = it,
        partnerName = partnerName,
        enableCopy = enableCopy,
        onCopy = onCopy,
      )
    }
    // Only the UPI block receives downloadQr; enableCopy is applied to both blocks alike.
    paymentAccountData.upi?.let {
      UpiAccountInfoSection(
        upiViewData = it,
        enableCopy = enableCopy,
        onCopy = onCopy,
        downloadQr = downloadQr,
      )
    }
  }
}
