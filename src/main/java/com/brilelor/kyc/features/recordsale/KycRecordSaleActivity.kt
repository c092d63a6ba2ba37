package com.brilelor.kyc.features.recordsale

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.brilelor.kyc.feature.capturepayment.CapturePaymentScreen
import com.brilelor.kyc.features.recordsale.composable.recordsalesuccess.RecordSaleSuccessScreen

/**
 * Hosts recording a farmer sale: payment capture, then the success screen once the sale is
 * registered.
 */
class KycRecordSaleActivity : HiltRecordSaleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var saleRecorded by rememberSaveable { mutableStateOf(false) }
            if (saleRecorded) {
                RecordSaleSuccessScreen(saleRecordSuccess = ::finish)
            } else {
                CapturePaymentScreen(
                    onBackPress = ::finish,
                    recordSalesSuccess = { saleRecorded = true },
                    onOtpValidation = { saleRecorded = true }
                )
            }
        }
    }
}
