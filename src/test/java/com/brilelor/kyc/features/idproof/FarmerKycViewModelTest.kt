package com.brilelor.kyc.features.idproof

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.KycService
import com.brilelor.kyc.features.FarmerKycViewModel
import com.brilelor.kyc.framework.repo.FarmerKycRepositoryImpl
import com.brilelor.kyc.model.IdProofType
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kycstate.KycUiState
import mapping.DocumentMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecase.GetAllDigitalDocumentsUseCase
import usecase.GetMasterDataUseCase
import usecase.IfscLookupUseCase
import java.net.InetSocketAddress

/** Job: the farmer's KYC entry shows the farmer's verified ID proof. */
@RunWith(RobolectricTestRunner::class)
class FarmerKycViewModelTest {
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestURI.toString() }
            val reply = if (exchange.requestURI.path.endsWith("master-data")) MASTER_DATA else DOCUMENTS
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun approvedIdProofIsShownWithItsProofType() {
        val dispatchers = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(KycService::class.java)
        val repository = FarmerKycRepositoryImpl(dispatchers, service, DocumentMapper())
        val viewModel = FarmerKycViewModel(
            GetMasterDataUseCase(repository),
            GetAllDigitalDocumentsUseCase(repository),
            IfscLookupUseCase(dispatchers, service),
            DocumentMapper(),
            SavedStateHandle(mapOf("FARMER_ID" to 7L, "NAME" to "Ram Kumar", "MASTER_DATA_TYPE" to "identity_proof_type"))
        )

        viewModel.getInitialData()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.kycState !is KycUiState.Verified && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(
            KycUiState.Verified("APPROVED", "Ram Kumar", IdProofType.Pan, "ABCDE1234F", "2024-05-01"),
            viewModel.uiState.value.kycState
        )
        assertEquals(
            listOf("/digilocker/v1/master-data?data_type=identity_proof_type", "/digilocker/v1/farmer/7/documents"),
            requests
        )
        assertEquals(4L, viewModel.documentsByTypeValue[IdProofType.Pan]?.documentId)
    }

    private companion object {
        const val MASTER_DATA = """{"identity_proof_type":[{"id":"4","name":"PAN Card","sample_image":"https://s/pan.png"}]}"""
        const val DOCUMENTS = """{"user_identity_proof":[{"id":31,"identity_proof_number":"ABCDE1234F",
            "front_url":"https://f/pan.jpg","verification_status":"APPROVED","identity_proof_type":4,
            "kyc_name":"Ram Kumar","updated_at":"2024-05-01"}],"user_bank_account":[]}"""
    }
}
