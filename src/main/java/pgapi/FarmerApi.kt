package pgapi

import com.brilelor.pg.domain.entities.PGBody
import com.brilelor.pg.data.framework.model.ResponseCreatedPGSession
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Farmer repayments through the payment gateway on the Locus service.
 */
internal interface FarmerApi {
    @POST("/farmer_financing/v1/pg-repayment")
    suspend fun postLocusPGRepayment(@Body body: PGBody): Response<ResponseCreatedPGSession>
}
