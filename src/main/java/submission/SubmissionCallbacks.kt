package submission

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import java.io.File

/**
 * What the bank-details flow needs from its host: visibility, analytics, payment modes and uploads.
 */
interface SubmissionCallbacks {
    fun onShow()

    fun onHide()

    fun onVisibilityChanged(isVisible: Boolean): Nothing?

    fun logAnalytics(analytics: AnalyticsEvent)

    suspend fun logScreenView(screenName: String)

    fun getPaymentModes(): List<PaymentMode>?

    fun onPaymentModes(paymentModes: List<PaymentMode>): Nothing?

    fun uploadFile(file: File, toUpdate: Long, uploadSuccess: (Any) -> Unit, uploadFailure: () -> Unit)

    suspend fun getPreSignedUrl(keyName: String): String?
}
