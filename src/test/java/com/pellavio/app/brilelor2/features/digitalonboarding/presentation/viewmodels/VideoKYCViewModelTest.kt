/*
 * Checks that the video KYC view model loads the document named in its saved state and, once it is
 * given a recorded video's path, saves that document with the uploaded file's key and no location
 * metadata. The repository is a dynamic proxy that answers every call it knows at once. Its
 * saveDocument branch copies the saved list into the shared `saved` field, which the test polls.
 * waitFor drives the Robolectric main looper until a condition holds. The test waits first for the
 * loaded document, then passes the path, then waits for the save.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.documentmapper.DocumentMapper
import app.ui.contract.UserSessionContract
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ApiResult
import java.io.File
import java.lang.reflect.Proxy

/** Submitting the recorded video KYC: the uploaded video is saved on the ticket's document. */
@RunWith(RobolectricTestRunner::class)
class VideoKYCViewModelTest {
    /**
     * Stays null until the proxy's saveDocument branch runs, so the test's second wait ends only
     * when the view model has saved.
     */
    private var saved: List<SaveDocumentEntity>? = null

    /**
     * Builds a proxy of interface T whose methods all return null, so the session contract that
     * OnboardingUtils takes does nothing.
     */
    private inline fun <reified T> ignoring(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The repository answers at once: the video document, an upload URL, the upload and the save. */
    private val repository = Proxy.newProxyInstance(
        IDigitalOnboardingRepository::class.java.classLoader,
        arrayOf(IDigitalOnboardingRepository::class.java),
    ) { _, method, args ->
        when (method.name) {
            "getDocument" -> ApiResult.Success(
                DocumentEntity(
                    "video_kyc", "Video KYC", null, "pending", null, null, true, true, true, null,
                    listOf(AttachmentEntity("video", "video/mp4", "5", "Video", null, null)), null, null, null,
                ),
            )
            "getPreSignedUrl" -> ApiResult.Success(ResponseAwsData("http://127.0.0.1/upload", "video-key"))
            "uploadFileToAWS" -> ApiResult.Success(Unit)
            "saveDocument" -> {
                // args[1] is saveDocument's second argument. Generics are erased at runtime, so
                // the list's element type cannot be checked.
                @Suppress("UNCHECKED_CAST")
                saved = args[1] as List<SaveDocumentEntity>
                ApiResult.Success(null)
            }
            else -> null
        }
    } as IDigitalOnboardingRepository

    /**
     * The same analysis instance goes to the view model and to OnboardingUtils.
     */
    private val analysis = DigitalOnboardingAnalysis(quietAnalytics())

    /**
     * The test asks for nothing before waiting for documentViewData, so the document load is
     * expected to start when the view model is built.
     */
    private val viewModel = VideoKYCViewModel(
        GetDocumentUseCase(repository),
        SaveDocumentUseCase(repository),
        DocumentMapper(),
        UploadFileUseCase(repository),
        analysis,
        OnboardingUtils(analysis, ignoring<UserSessionContract>()),
        SavedStateHandle(mapOf("document_key" to "video_kyc", "ticket_id" to "T1")),
    )

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is five seconds from now. Past it, the loop stops and the assertion below
        // fails.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, so results posted there reach the view
            // model's state.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives work on other threads time to finish before the condition is checked again.
            Thread.sleep(10)
        }
        // Checks the condition once more, so a timed-out wait fails with "timed out" and does not
        // pass silently.
        assertTrue("timed out", condition())
    }

    @Test
    fun aVideoRecordedWithNoLocationIsStillSaved() {
        // The document must be in state before the video path is given.
        waitFor { viewModel.viewModelState.value.documentViewData != null }
        // The file stays empty. Only its path is handed to the view model.
        val video = File.createTempFile("VID_", ".mp4")

        viewModel.saveVideoPath(video.path)
        waitFor { saved != null }

        assertEquals("video_kyc", saved!!.single().key)
        // "video-key" is the key the proxy's getPreSignedUrl returns, so the saved attachment must
        // carry the upload's key.
        assertEquals("video-key", saved!!.single().attachments!!.single().uuid)
        // No location was supplied, so the save must carry no metadata.
        assertNull(saved!!.single().metaData)
    }
}
