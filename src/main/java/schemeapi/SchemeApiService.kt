/*
 * Every call is suspending and returns the raw Response, so callers read the status and body
 * themselves. Bookings are created under a scheme and cancelled by their order ids.
 */
package schemeapi

import com.solrotec.data.framework.model.BrilelorCenterResponse
import com.solrotec.data.framework.model.RequestApplicableSlab
import com.solrotec.data.framework.model.RequestCancelBookings
import com.solrotec.data.framework.model.RequestCreateOrder
import com.solrotec.data.framework.model.ResponseApplicableSlab
import com.solrotec.data.framework.model.ResponseCreateOrder
import com.solrotec.data.framework.model.ResponseGarviDor
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Advance booking schemes: the applicable slab, the scheme details, bookings and the centre's
 * outstanding amount.
 */
interface SchemeApiService {

    @POST("/scheme/v1/applicable-slab")
    suspend fun getApplicableSlab(@Body request: RequestApplicableSlab): Response<ResponseApplicableSlab>

    /**
     * scheme_id fills the path and type is sent as a query parameter, so "42" with "x" requests
     * /scheme/v1/scheme/42?type=x.
     */
    @GET("/scheme/v1/scheme/{scheme_id}")
    suspend fun getGarviDor(
        @Path("scheme_id") schemeId: String,
        @Query("type") type: String
    ): Response<ResponseGarviDor>

    /**
     * Response<Unit> means only the status is used and the body is not read.
     */
    @POST("/scheme/v1/bookings/cancel")
    suspend fun cancelBookingRequest(@Body request: RequestCancelBookings): Response<Unit>

    /**
     * Takes no parameters.
     */
    @GET("/scheme/v1/dc-outstanding")
    suspend fun getDCOutstanding(): Response<BrilelorCenterResponse>

    /**
     * The scheme id goes in the path, while the slab and products go in the body.
     */
    @POST("/scheme/v1/scheme/{scheme_id}/booking")
    suspend fun createBookingOrder(
        @Path("scheme_id") schemeId: String,
        @Body request: RequestCreateOrder
    ): Response<ResponseCreateOrder>
}
