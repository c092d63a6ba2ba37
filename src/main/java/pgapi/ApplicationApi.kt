package pgapi

import com.brilelor.pg.data.framework.model.RequestCreatePGSession
import com.brilelor.pg.data.framework.model.ResponseCreatedPGSession
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Creates a web-checkout session of the payment service for an amount owed by an entity.
 */
internal interface ApplicationApi {

    @POST("/payment-gateway/v1/session")
    suspend fun createPGSession(@Body request: RequestCreatePGSession): Response<ResponseCreatedPGSession>
}
