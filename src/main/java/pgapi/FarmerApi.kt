package pgapi

import com.brilelor.pg.data.framework.model.ResponseCreatedPGSession
import com.brilelor.pg.domain.entities.PGBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The locus service's payment endpoint, used for farmer loan repayments.
 */
internal interface FarmerApi {

    @POST("/payment-gateway/v1/payment")
    suspend fun postLocusPGRepayment(@Body body: PGBody): Response<ResponseCreatedPGSession>
}
