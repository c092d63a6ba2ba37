/*
 * The same three mandate calls as AutoPayApiService, with the same request and model types. Here
 * the response types carry the mandate data directly, so there is no envelope to unwrap.
 */
package api

import com.brilelor.autopay.data.model.request.RequestCreateMandate
import com.brilelor.autopay.data.model.response.AutoPayMandate
import com.brilelor.autopay.data.model.response.ResponseGetMandates
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * AutoPay mandates on the Locus service (its /auto-pay/ paths); bodies come unwrapped.
 */
interface AutoPayLocusApiService {

    @GET("/auto-pay/v1/mandate/{mandate_id}")
    suspend fun getMandateDetail(@Path("mandate_id") mandateId: Int): Response<AutoPayMandate>

    @POST("/auto-pay/v1/mandate")
    suspend fun createMandate(@Body request: RequestCreateMandate): Response<AutoPayMandate>

    /**
     * The source_id value is non-null, so it is always sent.
     */
    @GET("/auto-pay/v1/mandates")
    suspend fun getMandates(@Query("source_id") sourceId: String): Response<ResponseGetMandates>
}
