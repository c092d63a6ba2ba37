package ckyc

import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import java.io.File
import kycanalytics.KycAnalytics

/**
 * What the KYC sale flow needs from the sale cart: analytics and the sale request (KycDocumentUploader uploads
 * the photos itself).
 */
interface CKycCallback {
    fun uploadFile(file: File, size: Long, uploadSuccess: (String) -> Unit, uploadFailure: () -> Unit)

    suspend fun logScreenView(screenName: String)

    suspend fun getPreSignedUrl(fileName: String): String?

    fun trackAnalytics(analytics: KycAnalytics)

    fun getRegisterSaleRequest(paymentModes: List<RegisterSalePaymentModeRequest>): RegisterSaleRequest

    fun onContinueWithoutInsurance()

    fun getCartProducts(): List<Pair<Long, String>>

    fun saleRecordSuccess()

    fun getPaymentType(hasPndFarmer: Boolean): String?
}
