/*
 * Builds the UPI payment card: a titled container holding the UPI address with optional copy,
 * usage steps, a dashed divider and, when available, the QR code with scan instructions. Callbacks
 * are not handled here. The copy and download actions pass straight through to the child sections,
 * so the screen supplying UpiViewData decides what happens. The QR part depends on two URLs:
 * scanQRImageUrl controls whether the QR block appears at all, and scanImageDownloadUrl controls
 * whether its save button appears.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.upi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PaymentInfoContainer
import app.resources.strings.StringIds
import app.payment.viewdata.UpiViewData

@Composable
internal fun UpiAccountInfoSection(
    upiViewData: UpiViewData,
    enableCopy: Boolean,
    onCopy: (String) -> Unit,
    downloadQr: (String) -> Unit,
) {
    // The spacedBy gap adds to any padding a child sets itself, so children with their own
    // vertical padding end up farther apart.
    PaymentInfoContainer(
        title = stringResource(StringIds.make_payment_via_upi),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(getDimens().sectionSpacing()),
            ) {
                // UPI ADDRESS SECTION
                UpiAddressField(
                    upiAddress = upiViewData.vpa,
                    enableCopy = enableCopy,
                    onCopy = onCopy,
                )

                // UPI HOW TO SECTION
                HowToUpiSection()

                // The vertical padding adds to the column's spacedBy gap. If sectionSpacing() were
                // 8.dp, the divider would sit 16.dp from its neighbours on each side.
                DashedDivider(
                    modifier = Modifier.fillMaxWidth().padding(vertical = getDimens().sectionSpacing()),
                    thickness = getDimens().borderWidth(),
                    color = AppColors.getDividerColor(),
                )
                // UPI QR CODE SECTION
                if (upiViewData.scanQRImageUrl != null) {
                    // Modifier.align is available only inside the Column scope, and it centres the
                    // QR card horizontally. When scanQRImageUrl is null, both this card and
                    // HowToQrSection are left out, so no scan instructions appear without a code.
                    QrImageSection(
                        modifier =
                            Modifier.align(
                                alignment = Alignment.CenterHorizontally,
                            ),
                        scanQRImageUrl = upiViewData.scanQRImageUrl,
                        scanImageDownloadUrl = upiViewData.scanImageDownloadUrl,
                        downloadQr = downloadQr,
                    )
                    // HOW TO SCAN QR SECTION
                    HowToQrSection()
                }
            }
        },
    )
}
