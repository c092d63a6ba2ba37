/*
 * Calls OnlineOrdersApiResponseMapper directly, with no Android or network setup. Its to...Entity
 * methods turn ApiResult-wrapped responses into entity results, and its to...Request methods build
 * request bodies from plain arguments. Success payloads are checked field by field. A success
 * without a body and a plain failure both come out as failures with their response code kept.
 * Rejection reasons keep the server's order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers.OnlineOrdersApiResponseMapper
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseBuzzOrderNotification
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import com.pellavio.app.brilelor2.model.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Online orders: the buzz alert's order data and the rejection reasons become entities, and the
 * status update, accept and reject requests carry the values the screens choose.
 */
class OnlineOrdersApiResponseMapperTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own mapper.
     */
    private val mapper = OnlineOrdersApiResponseMapper()

    @Test
    fun buzzAlertDataBecomesItsEntity() {
        val response = ResponseBuzzOrderNotification(
            orderId = "OR-1",
            orderDetails = listOf(ResponseBuzzOrderNotification.OrderDetail("Urea", "45 kg", "2", "https://img/urea.png")),
            totalPrice = "540",
            priceSplit = ResponseBuzzOrderNotification.PriceSplit("500", "40"),
            totalItems = "1",
            totalUnits = "2",
            orderDate = "2026-12-16",
            deliveryCharge = "20",
            farmerName = "Ramesh",
            farmerMobileNumber = "9876543210",
            isCreditOrder = false,
            isInsuranceOrder = true,
            canCreateSo = true,
            payableAmount = "100",
            soValue = "520",
        )

        // The cast fails the test with a ClassCastException if the mapper returned a failure
        // instead.
        val entity = (mapper.toBuzzOrderNotificationEntity(ApiResult.Success(response))
            as ApiResult.Success<BuzzOrderNotificationEntity>).data

        assertEquals("2026-12-16", entity.orderDate)
        assertEquals("20", entity.deliveryCharge)
        assertEquals("9876543210", entity.farmerMobileNumber)
        // Nested response types become the entity's own nested types and are compared with equals.
        assertEquals(BuzzOrderNotificationEntity.PriceSplit("500", "40"), entity.priceSplit)
        assertEquals(listOf(BuzzOrderNotificationEntity.OrderDetail("Urea", "45 kg", "2", "https://img/urea.png")), entity.orderDetails)
        assertEquals(true, entity.canCreateSo)
    }

    @Test
    fun emptyOrFailedResponsesStayFailures() {
        // A success without a body, as NetworkManager gives for an empty reply.
        @Suppress("UNCHECKED_CAST")
        val noBody = ApiResult.Success<ResponseBuzzOrderNotification?>(null, 200) as ApiResult<ResponseBuzzOrderNotification>
        val empty = mapper.toBuzzOrderNotificationEntity(noBody)
        assertTrue(empty is ApiResult.Failure)
        // The failure keeps the 200 from the empty success.
        assertEquals(200, empty.responseCode)

        // A failure input is passed through with its code, and its message is available as
        // formattedErrorMessage.
        val failed = mapper.toOrderRejectionReasonListEntity(ApiResult.Failure(404, "Not found"))
        assertEquals(404, failed.responseCode)
        assertEquals("Not found", (failed as ApiResult.Failure).formattedErrorMessage)
    }

    @Test
    fun reasonsKeepServerOrder() {
        val reasons = mapper.toOrderRejectionReasonListEntity(
            ApiResult.Success(listOf(ReasonItem("OUT_OF_STOCK", "No stock"), ReasonItem("OTHERS", "Other")))
        )
        assertEquals(listOf("OUT_OF_STOCK", "OTHERS"), (reasons as ApiResult.Success).data.map { it.code })
        assertEquals(listOf("No stock", "Other"), reasons.data.map { it.reason })
    }

    @Test
    fun requestsCarryTheChosenValues() {
        // A cancellation passes reason items instead of a free-text reason, and each item keeps
        // its product variant ids.
        val cancel = mapper.toUpdateOrderStatusRequest("VENDOR_CANCELLED", null, listOf(ReasonItem("OTHERS", "Late", listOf(3L))))
        assertEquals("VENDOR_CANCELLED", cancel.status)
        assertEquals(null, cancel.reason)
        assertEquals(listOf(3L), cancel.reasons!!.single().productVariantIds)

        // A delivery passes free text as the reason and no item list.
        val delivered = mapper.toUpdateOrderStatusRequest("DELIVERED", "pickup", null)
        assertEquals("pickup", delivered.reason)

        // The arguments map in order to createSo, profitSettlementMethod and paymentReceived.
        val accept = mapper.toAcceptBuzzOrderRequest(true, "LEDGER", false)
        assertEquals(true, accept.createSo)
        assertEquals("LEDGER", accept.profitSettlementMethod)
        assertEquals(false, accept.paymentReceived)

        // The third argument becomes rejectOrderRequest.
        val reject = mapper.toCancelBuzzOrderRequest("VENDOR_REJECTED", null, true)
        assertEquals("VENDOR_REJECTED", reject.status)
        assertEquals(true, reject.rejectOrderRequest)
    }
}
