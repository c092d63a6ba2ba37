/*
 * Each network call comes back wrapped in ApiResult. parseSchemeConfig is the exception: it runs
 * synchronously on a string the caller already holds.
 */
package schemesource

import app.entity.ApplicableSlabEntity
import app.entity.ApplicableSlabRequestEntity
import app.entity.BrilelorCenterEntity
import app.entity.GarviDorEntity
import app.entity.RequestCreateOrderEntity
import app.entity.SchemeConfigurationEntity
import result.ApiResult
import schemeentity.PendingBookingsData

/**
 * The advance-booking scheme: its details, the slab an order falls in, bookings and the centre's
 * outstanding amount.
 */
interface SchemeDataSource {

    /**
     * A Success here may carry null data.
     */
    suspend fun getApplicableSlab(request: ApplicableSlabRequestEntity): ApiResult<ApplicableSlabEntity?>

    suspend fun getGarviDor(schemeId: String, type: String): ApiResult<GarviDorEntity>

    /**
     * Not suspending and not wrapped in ApiResult, so a null return is its only way to report no
     * result.
     */
    fun parseSchemeConfig(configJson: String): List<SchemeConfigurationEntity>?

    suspend fun cancelBookingRequest(bookingOrderIds: List<String>): ApiResult<Unit>

    /**
     * The outstanding entity in a Success may be null.
     */
    suspend fun getDCOutstanding(): ApiResult<BrilelorCenterEntity?>

    /**
     * On success, the returned id is what the booking amount is paid against.
     */
    suspend fun createBookingOrder(
        schemeId: String,
        requestCreateOrderEntity: RequestCreateOrderEntity
    ): ApiResult<PendingBookingsData>
}
