/*
 * Hosts a Compose navigation flow for one farmer, built from intent extras, and gives it two
 * callbacks that start identification-proof and bank-details-proof submission through
 * ProofSubmitter. The extras are read lazily, so they are first read when the composition builds
 * the navigation, and the companion Args writes them under the same keys. Both submissions pass a
 * callback object of the same shape. Screen views go to Firebase Analytics with the stored
 * coordinator id as user id, uploads go to the injected S3 uploader as non-image files, and
 * presigned URLs come from the injected PdfDownloader, while visibility, payment-mode and
 * analytics-event callbacks do nothing.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui

import com.pellavio.app.brilelor2.analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.os.bundleOf
import app.ui.contract.PdfDownloader
import com.google.firebase.analytics.FirebaseAnalytics
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.belvira.presentation.navigation.BelviRaNavigation
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import app.document.DocumentState
import java.io.File
import javax.inject.Inject
import submission.PaymentMode
import submission.ProofSubmitter
import submission.SubmissionCallbacks

class BelviRaActivity : BelviRaInjectActivity() {
    /**
     * These keys must match the ones written by Args.toIntent. A missing extra yields null, which
     * the submission calls turn into an empty string with orEmpty.
     */
    private val name by lazy { intent.getStringExtra("name") }
    private val number by lazy { intent.getStringExtra("number") }
    /**
     * A missing farmer_id falls back to 0, so a zero id reaching the navigation or ProofSubmitter
     * means the extra was absent.
     */
    private val farmerId by lazy { intent.getLongExtra("farmer_id", 0) }
    private val farmerAuthId by lazy { intent.getStringExtra("farmer_auth_id") }

    /**
     * Injection must set these lateinit fields before the upload or presigned-URL callbacks run,
     * or reading them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var attachmentUtils: PdfDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // finish ends this activity, and with it the whole navigation graph.
                BelviRaNavigation(
                    name = name,
                    number = number,
                    farmerId = farmerId,
                    startIdentificationProofSubmission = ::startIdentificationProofSubmission,
                    startBankDetailsProofSubmission = ::startBankDetailsProofSubmission,
                    finish = ::finish,
                )
            }
        }
        applyStatusBarColor(false)
    }

    /**
     * Each call passes DocumentState.Initial, so no earlier submission progress is handed in. The
     * language is read from preferences at the moment of the call, not at activity creation.
     */
    private fun startBankDetailsProofSubmission() {
        ProofSubmitter.startBankDetailsProof(
            context = this@BelviRaActivity,
            name = name.orEmpty(),
            maskedMobileNumber = number.orEmpty(),
            maskedId = farmerAuthId.orEmpty(),
            farmerId = farmerId,
            language = AppPreference.getString("language"),
            documentState = DocumentState.Initial,
            submissionCallbacks = object : SubmissionCallbacks {
                override fun onShow() {
                    // do nothing
                }

                override fun onHide() {
                    // do nothing
                }

                // A return type of Nothing? admits only null, so this override can do nothing but
                // return it.
                override fun onVisibilityChanged(isVisible: Boolean): Nothing? {
                    // do nothing
                    return null
                }

                override fun logAnalytics(analytics: AnalyticsEvent) {

                }

                override suspend fun logScreenView(screenName: String) {
                    // Each screen view is logged as SCREEN_VIEW with the given name under
                    // SCREEN_NAME. The user id is then set from the stored coordinator id.
                    with(FirebaseAnalytics.getInstance(this@BelviRaActivity)) {
                        logEvent(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
                        )
                        setUserId(AppPreference.getString("brilelor_coordinator_id"))
                    }
                }

                // Returning null offers the submission flow no payment modes.
                override fun getPaymentModes(): List<PaymentMode>? {
                    return null
                }

                override fun onPaymentModes(paymentModes: List<PaymentMode>): Nothing? {
                    // do nothing
                    return null
                }

                // Forwards straight to the S3 uploader with isImageType fixed to false. The
                // outcome reaches ProofSubmitter only through the caller's own success and failure
                // lambdas, since nothing is returned here.
                override fun uploadFile(
                    file: File,
                    toUpdate: Long,
                    uploadSuccess: (Any) -> Unit,
                    uploadFailure: () -> Unit
                ) {
                    this@BelviRaActivity.amazonS3Uploader.uploadFile(
                        fileToUpload = file,
                        toUpdate = toUpdate,
                        isImageType = false,
                        success = uploadSuccess,
                        onFailure = uploadFailure
                    )
                }

                // Suspends while PdfDownloader resolves the key, and passes a null result back
                // unchanged.
                override suspend fun getPreSignedUrl(keyName: String): String? {
                    return attachmentUtils.getPreSignedUrl(keyName)
                }
            }
        )
    }

    /**
     * This matches the bank-details flow except for calling startIdentificationProof. The callback
     * object is duplicated, so a change to one copy should be made in the other too.
     */
    private fun startIdentificationProofSubmission() {
        ProofSubmitter.startIdentificationProof(
            context = this@BelviRaActivity,
            name = name.orEmpty(),
            maskedMobileNumber = number.orEmpty(),
            maskedId = farmerAuthId.orEmpty(),
            farmerId = farmerId,
            language = AppPreference.getString("language"),
            documentState = DocumentState.Initial,
            submissionCallbacks = object : SubmissionCallbacks {
                override fun onShow() {
                    // do nothing
                }

                override fun onHide() {
                    // do nothing
                }

                override fun onVisibilityChanged(isVisible: Boolean): Nothing? {
                    // do nothing
                    return null
                }

                override fun logAnalytics(analytics: AnalyticsEvent) {

                }

                override suspend fun logScreenView(screenName: String) {
                    with(FirebaseAnalytics.getInstance(this@BelviRaActivity)) {
                        logEvent(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
                        )
                        setUserId(AppPreference.getString("brilelor_coordinator_id"))
                    }
                }

                override fun getPaymentModes(): List<PaymentMode>? {
                    return null
                }

                override fun onPaymentModes(paymentModes: List<PaymentMode>): Nothing? {
                    // do nothing
                    return null
                }

                override fun uploadFile(
                    file: File,
                    toUpdate: Long,
                    uploadSuccess: (Any) -> Unit,
                    uploadFailure: () -> Unit
                ) {
                    this@BelviRaActivity.amazonS3Uploader.uploadFile(
                        fileToUpload = file,
                        toUpdate = toUpdate,
                        isImageType = false,
                        success = uploadSuccess,
                        onFailure = uploadFailure
                    )
                }

                override suspend fun getPreSignedUrl(keyName: String): String? {
                    return attachmentUtils.getPreSignedUrl(keyName)
                }
            }
        )
    }

    companion object {
        /**
         * The name field is nullable while number and farmerAuthId are not, yet the activity reads
         * all three back as nullable strings.
         */
        data class Args(
            val name: String?,
            val number: String,
            val farmerId: Long,
            val farmerAuthId: String,
        ) {
            /**
             * For example, Args(null, "n", 7L, "a").toIntent(ctx) stores farmer_id as a Long
             * extra, which getLongExtra reads back as 7. A null name is stored as null and becomes
             * an empty string when a submission starts.
             */
            fun toIntent(context: Context): Intent {
                return Intent(context, BelviRaActivity::class.java).also {
                    it.putExtra("name", name)
                    it.putExtra("number", number)
                    it.putExtra("farmer_id", farmerId)
                    it.putExtra("farmer_auth_id", farmerAuthId)
                }
            }
        }
    }
}
