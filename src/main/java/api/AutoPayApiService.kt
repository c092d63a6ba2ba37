/*
 * Retrofit calls that fetch one AutoPay mandate by its numeric id, create one, or list the
 * mandates of a source id. Callers check the Response status, then unwrap the envelope to reach
 * the mandate data.
 */
package api

import com.brilelor.autopay.data.model.request.RequestCreateMandate
import com.brilelor.autopay.data.model.response.AutoPayMandate
import com.brilelor.autopay.data.model.response.BaseNetworkResponse
import com.brilelor.autopay.data.model.response.ResponseGetMandates
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * AutoPay mandates on the seller service; every body is wrapped in BaseNetworkResponse.
 */
interface AutoPayApiService {

    @GET("/autopay/v1/mandate/{mandate_id}")
    suspend fun getMandateDetail(
        @Path("mandate_id") mandateId: Int
    ): Response<BaseNetworkResponse<AutoPayMandate>>

    /**
     * Returns the created mandate in the same envelope type that getMandateDetail uses.
     */
    @POST("/autopay/v1/mandate")
    suspend fun createMandate(
        @Body request: RequestCreateMandate
    ): Response<BaseNetworkResponse<AutoPayMandate>>

    @GET("/autopay/v1/mandates")
    suspend fun getMandates(
        @Query("source_id") sourceId: String
    ): Response<BaseNetworkResponse<ResponseGetMandates>>
}
