/*
 * Holds the checks and helpers that the digital onboarding screens use while a user fills fields
 * and attaches files. Image and PDF picks go from setImageInAttachments or setPDFinAttachment into
 * validateImage or validatePDF. These measure size and, for images, blur; they emit TicketEvent
 * prompts to the caller's collector and report blur results to the analysis object. Only a file
 * that passes replaces the selected attachment's fileUrl. handleUploadResult turns an upload
 * ApiResult into UiEvents, and the launch methods start DigitalOnBoardingActivity with login
 * extras.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.compose.utils.toDebugErrorMessage
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.extensions.mapIf
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AttachmentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.DocumentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BlurDetector
import com.pellavio.app.brilelor2.utilities.UriFilePathResolver
import app.onboarding.TicketEvent
import app.events.UiEvent
import app.ui.contract.UserSessionContract
import result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class OnboardingUtils(
    private val onboardAnalysis: DigitalOnboardingAnalysis,
    private val brilelorFirebaseUtils: UserSessionContract
) {

    /**
     * Helpers here use no instance state, so screens can call them without building
     * OnboardingUtils.
     */
    companion object {
        /**
         * The text of a document's status on its dashboard row, the same wording as the licence
         * labels: submitted, sent back for rectification, verified, and not added for pending or
         * any other value.
         */
        fun getStatusLabel(context: Context, status: String): String = context.getString(
            when (status) {
                "submitted" -> AppStringResources.successfully_submitted
                "rectification" -> AppStringResources.verification_failed
                "verified" -> AppStringResources.kyc_document_verified
                else -> AppStringResources.not_added
            }
        )

        /**
         * Used as a filter predicate: it returns true, and so keeps the field, for every key
         * except state, district and block.
         */
        val filterBusinessDetailsInputFields: (FieldViewData) -> Boolean = { field ->
            field.key !in listOf("state", "district", "block")
        }

        fun areAttachmentsEmpty(attachments: List<AttachmentViewData>?): Boolean {
            // Returns true only when the list is non-null and every attachment has a non-blank
            // fileUrl; a null list gives false, and an empty list gives true because all() holds
            // vacuously.
            return attachments?.all { !it.fileUrl.isNullOrBlank() }.isTrue
        }

        private fun ensureDirectoryExists(externalMediaDir: File): Boolean {
            // exists() is checked first so mkdirs() runs only when the folder is missing; false
            // means it could not be created.
            return externalMediaDir.exists() || externalMediaDir.mkdirs()
        }

        fun getExternalFile(context: Context, fileName: String): File? {
            // first() throws NoSuchElementException if the device reports no external media
            // directories.
            val file = context.externalMediaDirs.first()

            val externalMediaDir = File(file, "Example Agro")

            return if (ensureDirectoryExists(externalMediaDir)) {
                // Returns the path only; the file itself is not created here, and null means the
                // folder could not be made.
                File("${externalMediaDir.path}${File.separator}$fileName")
            } else {
                null
            }
        }

        fun getDocumentStateLabel(context: Context, documentState: String): String {
            // Unlike getStatusLabel, this has a skipped label, treats rejected like rectification
            // and returns an empty string for unknown states.
            return  when (documentState) {
                "skipped" -> context.getString(AppStringResources.skipped)
                "verified" -> context.getString(AppStringResources.kyc_document_verified)
                "pending" -> context.getString(AppStringResources.pending)
                "submitted" -> context.getString(AppStringResources.successfully_submitted)
                "rectification", "rejected" -> context.getString(AppStringResources.verification_failed)
                else -> ""
            }
        }

        /**
         * Recomputed on every read, so it follows the current stored mobile number.
         */
        val videoFileName: String
            get() = "VID_${AppPreference.getString("dehaati_mobile")}.mp4"
    }

    private fun checkBlur(filePath: String, creationTimeValidation: Long): Pair<Double, Boolean> {
        return try {
            // Load the bitmap
            val options =  BitmapFactory.Options().apply {
                // Decodes at half width and height, a quarter of the pixels, to cut memory before
                // measuring.
                inSampleSize = 2 // Reduce resolution
            }
            val bitmap = BitmapFactory.decodeFile(filePath, options)
                ?: throw IllegalStateException("Failed to decode bitmap")

            // Measure blur using the BlurDetector
            val blurValue = BlurDetector.measureBlur(bitmap)
            // The second value of the result is true when blurValue is at or above the threshold,
            // e.g. 120.0 against 100 gives (120.0, true), and 80.0 gives (80.0, false).
            val isSharp = blurValue < creationTimeValidation

            // Recycle the bitmap to free memory
            if (!bitmap.isRecycled) {
                // Recycled right after measuring because only the number is kept.
                bitmap.recycle()
            }

            // Return the result as a Pair
            Pair(blurValue, !isSharp)
        } catch (e: Exception) {
            // Any failure, including a file that cannot be decoded, yields (0.0, false), which
            // validateImage treats as a failed blur check.
            Log.e("BlurCheck", "Error checking image blur", e)

            // Return a default value in case of an error
            Pair(0.0, false)
        }
    }

    fun isFileSizeValid(filePath: String, maxSize: String?): Boolean {
        val fileSizeInMb = getFileSizeMb(filePath)
        // A null or non-numeric maxSize skips the limit and returns true.
        return maxSize?.toIntOrNull()?.let {
                fileSizeInMb <= it
            } != false
    }

    fun getFileSizeMb(filePath: String): Long {
        val file = File(filePath)
        // Integer division truncates, so a 1.9 MB file counts as 1 and passes a maxSize of "1".
        return file.length() / (1024 * 1024) // Convert bytes to MB
    }


    fun getVideoDurationSeconds(videoPath: String): Long {
        // create returns null when the media cannot be opened, which yields 0 seconds.
        val mediaPlayer = MediaPlayer.create(Brilelor2.instance.applicationContext, Uri.parse(videoPath))
        return mediaPlayer?.let {
            val duration = it.duration.toLong()
            it.release()
            // Truncated, so 2999 ms gives 2 seconds; the player is released before returning.
            duration / 1000 // Convert from ms to seconds
        } ?: 0
    }

    suspend fun handleUploadResult(
        result: ApiResult<DocumentEntity?>,
        eventCollector: FlowCollector<UiEvent>,
        onPending: (DocumentEntity?) -> Unit,
    ) {
        when (result) {
            is ApiResult.Success ->  {
                val document = result.data
                // Pending documents go only to onPending; no UiEvent is emitted for them here.
                if (document?.state == "pending") {
                   onPending.invoke(document)
                } else {
                    val stateArray = arrayOf("verified", "submitted", "rectification")
                    // Analysis is logged only for these three states, but Hidden is emitted for
                    // every non-pending success, including a null document.
                    if (document?.state in stateArray)
                        onboardAnalysis.onDocumentVerificationStatus(document?.state, document?.key)
                    eventCollector.emit(UiEvent.Hidden)
                }
            }

            is ApiResult.Failure.ExceptionFailure -> {
                eventCollector.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
            }

            is ApiResult.Failure.HttpError -> {
                // A 422 response only hides the UI with no snackbar; other HTTP codes show the
                // debug message, forced on by isDebugBuild = true.
                if (result.code == 422) {
                    eventCollector.emit(UiEvent.Hidden)
                } else {
                    eventCollector.emit(
                        UiEvent.ShowSnackbar(result.toDebugErrorMessage(isDebugBuild = true))
                    )
                }
            }
        }
    }

    /**
     * FROM_LOGIN is always the inverse of existing_brilelor_partner, so the activity can tell the
     * login path from an existing partner.
     */
    fun launchOnboarding(number: String?, context: Activity?, isExistingUserLoggedIn: Boolean = false) {
        context?.startActivity(
            Intent(context, DigitalOnBoardingActivity::class.java)
                .putExtras(bundleOf(
                    "FROM_LOGIN" to !isExistingUserLoggedIn,
                    "phone_number" to number,
                    "existing_brilelor_partner" to isExistingUserLoggedIn))
        )
        // The calling activity is closed only on the login path, so an existing partner can return
        // to it.
        if (!isExistingUserLoggedIn) {
            context?.finish()
        }
    }

    /**
     * Same extras and finish rule as launchOnboarding, plus the deeplink string for the onboarding
     * screen.
     */
    fun launchOnboardingWithDeeplink(number: String?, context: Activity?, isExistingUserLoggedIn: Boolean, deeplink: String) {
        context?.startActivity(
            Intent(context, DigitalOnBoardingActivity::class.java)
                .putExtras(bundleOf(
                    "FROM_LOGIN" to !isExistingUserLoggedIn,
                    "phone_number" to number,
                    "existing_brilelor_partner" to isExistingUserLoggedIn,
                    "deeplink" to deeplink))
        )
        if (!isExistingUserLoggedIn) {
            context?.finish()
        }
    }

    fun setFieldValue(
        field: FieldViewData,
        value: String,
        data: DocumentViewData?
    ): DocumentViewData? {
        // Matching uses equality, so every field equal to the given one gets the new value; a null
        // data returns null.
        return data?.copy(
            fields = data.fields.mapIf(
                predicate = { it == field },
                transformation = { it.copy(value = value) }
            )
        )
    }

    suspend fun setImageInAttachments(
        selectedAttachmentId: String,
        imagePath: String?,
        attachments: List<AttachmentViewData>?,
        eventCollector: FlowCollector<TicketEvent>
    ) : List<AttachmentViewData> {
        // A path that cannot be resolved leaves the attachments unchanged and emits no event.
        val filePath = AppUtils.getFileFromPath(imagePath)?.path
        if (filePath.isNullOrBlank()) return attachments ?: emptyList()
        // maxSize comes from the selected attachment; if no id matches, it is null and the size
        // check passes.
        val isValid = validateImage(
            filePath ?: "",
            attachments?.find { it.id == selectedAttachmentId }?.maxSize,
            eventCollector
        )
        // When validation fails, the list is returned with no attachment changed; on success the
        // uuid is cleared alongside the new local path.
        return (attachments?.mapIf(
            predicate = { isValid && it.id == selectedAttachmentId },
            transformation = { it.copy(fileUrl = filePath, uuid = null) }
        ) ?: emptyList())
    }

    suspend fun setPDFinAttachment(
        selectedAttachmentId: String,
        filePath: Uri?,
        attachments: List<AttachmentViewData>?,
        eventCollector: FlowCollector<TicketEvent>
    ) : List<AttachmentViewData> {
        val resolver = UriFilePathResolver()
        // The content Uri is turned into a file path first, because the size check reads a File.
        val pdfPath = resolver.resolveFilePath(Brilelor2.instance.applicationContext, filePath)
        if (pdfPath.isNullOrBlank()) return attachments ?: emptyList()
        val isValid = validatePDF(
            pdfPath.toString(),
            attachments?.find { it.id == selectedAttachmentId }?.maxSize,
            eventCollector
        )
        return (attachments?.mapIf(
            predicate = { isValid && it.id == selectedAttachmentId },
            transformation = { it.copy(fileUrl = File(pdfPath).toString(), uuid = null) }
        ) ?: emptyList())
    }

    suspend fun validateImage(
        imagePath: String,
        maxSize: String?,
        eventCollector: FlowCollector<TicketEvent>
    ): Boolean {
        // The size check comes first; an oversized image returns false without decoding it for
        // blur.
        val isFileSizeValid = isFileSizeValid(imagePath, maxSize)
        if (!isFileSizeValid) {
            eventCollector.emit(TicketEvent.ResizeImage(maxSize ?: ""))
            return isFileSizeValid
        }
        // The threshold passed to checkBlur is the session's createdTime value.
        val result = checkBlur(imagePath, brilelorFirebaseUtils.createdTime)
        // Every measured image is reported, whether or not it passes.
        onboardAnalysis.onBlurPhotoUploaded(result.first, result.second)
        if (!result.second) {
            // Cancel is emitted on a failed blur check even when a premium session still lets the
            // image through below.
            eventCollector.emit(TicketEvent.Cancel)
        }
        // Premium sessions accept the image regardless of blur, but never bypass the size limit
        // above.
        return result.second || brilelorFirebaseUtils.isPremium
    }

    suspend fun validatePDF(
        imagePath: String,
        maxSize: String?,
        eventCollector: FlowCollector<TicketEvent>
    ): Boolean {
        val isFileSizeValid = isFileSizeValid(imagePath, maxSize)
        // PDFs get only the size check; the ResizeImage event carries the limit text, or an empty
        // string when there is none.
        if (!isFileSizeValid) {
            eventCollector.emit(TicketEvent.ResizeImage(maxSize ?: ""))
        }
        return isFileSizeValid
    }


    fun validateValues(fields: List<FieldViewData>): Pair<Boolean, List<FieldViewData>> {
        var isValid = true
        // Fields that pass keep their existing showError flag; only failures are set to true.
        val newList = fields.mapIf(
            predicate = {
                val validationRegex = it.regex
                if (!validationRegex.isNullOrBlank()) {
                    // matches() needs the whole value to fit the pattern, so regex "[0-9]{6}"
                    // fails "1234567"; fields with a blank regex always pass.
                    !(Regex((it.regex ?: ""))).matches(it.value)
                } else false
            },
            transformation = {
                isValid = false
                it.copy(showError = true)
            }
        )
        // isValid is false if the transformation ran for any failing field, and is returned with
        // the list so callers can block submission and show errors together.
        return Pair(isValid, newList)
    }
}
