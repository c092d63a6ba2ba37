/*
 * Retrofit endpoint that opens a payment-gateway session from the posted request.
 */
package pgapi

import com.brilelor.pg.data.framework.model.RequestCreatePGSession
import com.brilelor.pg.data.framework.model.ResponseCreatedPGSession
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Payment gateway sessions.
 */
internal interface ApplicationApi {
    /**
     * Returns the raw Response, so the caller checks the status itself.
     */
    @POST("/payment/v1/pg-session")
    suspend fun createPGSession(@Body request: RequestCreatePGSession): Response<ResponseCreatedPGSession>
}
