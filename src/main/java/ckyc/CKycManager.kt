package ckyc

import android.app.Activity
import android.content.Intent
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import com.brilelor.kyc.features.recordsale.KycRecordSaleActivity
import kycsource.KycSource

/**
 * Starts the farmer's KYC from the sale cart: the ID-proof KYC when the farmer's Aadhaar is to be
 * shown, else straight to recording the sale. The cart's callback is kept here for the KYC
 * screens, which reach the cart through it.
 */
object CKycManager {

    var callback: CKycCallback? = null
        private set
    var source: KycSource? = null
        private set
    var language: String? = null
        private set
    var isSplitPaymentEnabled: Boolean = false
        private set

    fun start(
        activity: Activity,
        farmerName: String,
        phoneNumber: String,
        farmerAuthId: String,
        farmerId: Long,
        payableAmount: Double,
        language: String?,
        source: KycSource,
        showAadhaar: Boolean,
        documentId: Long?,
        availableLenderCredit: Double?,
        isSplitPaymentEnabled: Boolean,
        callback: CKycCallback,
    ) {
        this.callback = callback
        this.source = source
        this.language = language
        this.isSplitPaymentEnabled = isSplitPaymentEnabled
        val screen = if (showAadhaar) KycIdProofActivity::class.java else KycRecordSaleActivity::class.java
        val intent = Intent(activity, screen)
            .putExtra("NAME", farmerName)
            .putExtra("NUMBER", phoneNumber)
            .putExtra("FARMER_AUTH_ID", farmerAuthId)
            .putExtra("FARMER_ID", farmerId)
            .putExtra("PAYABLE_AMOUNT", payableAmount)
            .putExtra("availableLenderCredit", availableLenderCredit ?: 0.0)
        documentId?.let { intent.putExtra("DOCUMENT_ID", it) }
        activity.startActivity(intent)
    }
}
