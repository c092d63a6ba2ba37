package ckyc

import android.app.Activity
import android.content.Intent
import com.brilelor.kyc.features.idproof.KycIdProofActivity
import kycsource.KycSource

/**
 * Opens the farmer's KYC (ID proof, then the sale's payment) from a sale. The KYC screens read the
 * farmer and the sale's amounts from the intent under the keys their view models use, and reach
 * the sale through the callback kept here.
 */
object CKycManager {

    var callback: CKycCallback? = null
        private set

    fun start(
        activity: Activity,
        farmerName: String,
        phoneNumber: String,
        farmerAuthId: String,
        farmerId: Long,
        payableAmount: Double,
        language: String,
        source: KycSource,
        showAadhaar: Boolean,
        masterDataType: String?,
        availableLenderCredit: Double,
        isSplitPaymentEnabled: Boolean,
        callback: CKycCallback,
    ) {
        this.callback = callback
        val intent = Intent(activity, KycIdProofActivity::class.java).apply {
            putExtra("NAME", farmerName)
            putExtra("NUMBER", phoneNumber)
            putExtra("FARMER_AUTH_ID", farmerAuthId)
            putExtra("FARMER_ID", farmerId)
            putExtra("PAYABLE_AMOUNT", payableAmount)
            putExtra("LANGUAGE", language)
            putExtra("KYC_SOURCE", source.name)
            putExtra("SHOW_AADHAAR", showAadhaar)
            putExtra("MASTER_DATA_TYPE", masterDataType)
            putExtra("availableLenderCredit", availableLenderCredit)
            putExtra("IS_SPLIT_PAYMENT_ENABLED", isSplitPaymentEnabled)
        }
        activity.startActivity(intent)
    }
}
