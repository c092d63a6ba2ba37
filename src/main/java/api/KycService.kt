package api

import com.brilelor.kyc.framework.model.AadharOCRBody
import com.brilelor.kyc.framework.model.PANOCRBody
import com.brilelor.kyc.framework.model.ResponseAadhaarOCR
import com.brilelor.kyc.framework.model.ResponseAllDigitalDocument
import com.brilelor.kyc.framework.model.ResponseMasterData
import com.brilelor.kyc.framework.model.ResponsePanOCR
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Farmer KYC: digital documents, their master data and OCR of Aadhaar and PAN images.
 */
interface KycService {

    @GET("/digilocker/v1/farmer/documents")
    suspend fun getAllFarmerDigitalDocsDetails(): Response<ResponseAllDigitalDocument>

    @GET("/digilocker/v1/farmer/{farmer_id}/documents")
    suspend fun getAllDigitalDocsDetails(
        @Path("farmer_id") farmerId: Long
    ): Response<ResponseAllDigitalDocument>

    @GET("/digilocker/v1/master-data")
    suspend fun getMasterData(@Query("data_type") dataType: String): Response<ResponseMasterData>

    @POST("/digilocker/v1/aadhaar-ocr")
    suspend fun farmerAadhaarOcr(@Body body: AadharOCRBody): Response<ResponseAadhaarOCR>

    @POST("/digilocker/v1/pan-ocr")
    suspend fun farmerPanOcr(@Body body: PANOCRBody): Response<ResponsePanOCR>

    @POST("/digilocker/v1/farmer/{farmer_id}/pan-ocr")
    suspend fun panOcr(
        @Path("farmer_id") farmerId: Long,
        @Body body: PANOCRBody
    ): Response<ResponsePanOCR>

    @POST("/digilocker/v1/farmer/{farmer_id}/aadhaar-ocr")
    suspend fun aadhaarOcr(
        @Path("farmer_id") farmerId: Long,
        @Body body: AadharOCRBody
    ): Response<ResponseAadhaarOCR>
}
