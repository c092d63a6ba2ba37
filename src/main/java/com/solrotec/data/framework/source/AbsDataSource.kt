/*
 * Implements SchemeDataSource on top of SchemeApiService. Each suspend method hands callAPI the
 * dispatcher and two lambdas: one builds the request and calls the service, and the other turns
 * the nullable response body into an entity. The mapper converts entities to request models and
 * responses back to entities. Most mapping lambdas substitute a default entity when the body is
 * null. parseSchemeConfig is the only method that does not suspend, and it parses a local JSON
 * string with Moshi instead of calling the service.
 */
package com.solrotec.data.framework.source

import com.pelmelia.framework.common.callAPI
import com.solrotec.data.framework.model.ResponseApplicableSlab
import com.solrotec.data.framework.model.ResponseSchemeConfiguration
import com.solrotec.data.framework.model.ResponseGarviDor
import com.squareup.moshi.Moshi
import coroutines.dispatch.DispatcherProvider
import schemeapi.SchemeApiService
import app.entity.ApplicableSlabEntity
import app.entity.ApplicableSlabRequestEntity
import app.entity.BrilelorCenterEntity
import schemeentity.PendingBookingsData
import app.entity.RequestCreateOrderEntity
import app.entity.GarviDorEntity
import result.ApiResult
import schememapper.SchemeMapper
import schemesource.SchemeDataSource

class AbsDataSource (
    private val dispatcher: DispatcherProvider,
    private val apiService: SchemeApiService,
    private val mapper: SchemeMapper
) : SchemeDataSource {
    /**
     * A null body yields ApplicableSlabEntity("", null, 0.0) instead of null, even though the
     * return type allows null.
     */
    override suspend fun getApplicableSlab(request: ApplicableSlabRequestEntity): ApiResult<ApplicableSlabEntity?> = callAPI(
        dispatcher,
        {
            apiService.getApplicableSlab(mapper.toRequestApplicableSlab(request))
        },
        { responseApplicableSlab: ResponseApplicableSlab? ->
            (responseApplicableSlab?.let { mapper.toApplicableSlabEntity(it) } ?: ApplicableSlabEntity("", null, 0.0))
        }
    )

    /**
     * A null body yields a placeholder GarviDorEntity built positionally from empty strings, empty
     * lists, nulls and false.
     */
    override suspend fun getGarviDor(
        schemeId: String,
        type: String
    ): ApiResult<GarviDorEntity> = callAPI(
        dispatcher,
        {
            apiService.getGarviDor(schemeId, type)
        },
        { it: ResponseGarviDor? ->
            (it?.let { mapper.toGarviDorEntity(it) } ?: GarviDorEntity(
                "", "N/A", null, listOf(), "", "", "", "", "", listOf(), false, "", null, null, null,
                listOf(), "", null, null, null, null, null, null, "", "", null, null, null, null, null, "",
                false
            ))
        }
    )

    // Returns null when the configuration JSON cannot be parsed or mapped.
    override fun parseSchemeConfig(configJson: String) = try {
        // With an empty string, parsing is skipped and the mapper receives emptyList().
        val response = if (configJson.isNotEmpty()) {
            // A new Moshi instance is built on each call. Malformed JSON throws and is caught
            // below.
            Moshi.Builder().build()
                .adapter(ResponseSchemeConfiguration::class.java)
                .fromJson(configJson)
        } else {
            null
        }
        // A null parse result or a missing data field both map an empty list.
        mapper.toSchemeConfigItems(response?.data ?: emptyList())
    } catch (e: Exception) {
        // The exception is printed and swallowed, so callers only see null.
        e.printStackTrace()
        null
    }

    override suspend fun cancelBookingRequest(bookingOrderIds: List<String>) = callAPI(
        dispatcher,
        {
            // The mapping lambda passes the response through unchanged.
            apiService.cancelBookingRequest(mapper.toRequestCancelBookings(bookingOrderIds))
        },
        { it }
    )

    /**
     * A null body yields an entity with both amounts null.
     */
    override suspend fun getDCOutstanding(): ApiResult<BrilelorCenterEntity?> = callAPI(
        dispatcher,
        {
            apiService.getDCOutstanding()
        },
        { it?.let { mapper.toBrilelorCenterEntity(it) } ?: BrilelorCenterEntity(
            agedCreditLimit = null,
            overdueAmount = null,
        ) }
    )

    override suspend fun createBookingOrder(
        schemeId: String,
        requestCreateOrderEntity: RequestCreateOrderEntity
    ): ApiResult<PendingBookingsData> = callAPI(
        dispatcher,
        {
            // A null body yields PendingBookingsData("").
            apiService.createBookingOrder(schemeId, mapper.toRequestCreateOrder(requestCreateOrderEntity))
        },
        { it?.let { mapper.toPendingBookingsData(it) } ?: PendingBookingsData("") }
    )
}
