/*
 * Checks DigitalOnboardingMapper in both directions. Request builders are serialized with a plain
 * Moshi and compared as exact JSON strings, so both key names and key order matter. Response
 * mappers are fed network models to check that ids, states and nulls carry through. A missing
 * order response must still yield an entity.
 */
package features.digitalonboarding.mapper

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.AvailCredit
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAvailCredit
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestCreateTicket
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestCreditLimitEnhancement
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestFcmToken
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestUpdateTransaction
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseOBDashboard
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseTicketCreated
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Digital onboarding's mapper: the request bodies it builds must carry each value under the key
 * the server reads, and the responses it maps must keep their ids and states.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalOnboardingMapperTest {
    /**
     * One mapper and one Moshi instance serve every assertion; neither holds state between calls.
     */
    private val mapper = DigitalOnboardingMapper()
    private val moshi = Moshi.Builder().build()

    /**
     * The explicit type argument picks the adapter, so each call names the request model its
     * builder should return.
     */
    private inline fun <reified T> json(value: T): String = moshi.adapter(T::class.java).toJson(value)

    @Test
    fun requestsCarryEachValueUnderTheServersKey() {
        assertEquals(
            """{"mobile":"9876543210","ticket_type":"onboarding"}""",
            json<RequestCreateTicket>(mapper.createTicketRequest("9876543210", "onboarding"))
        )
        assertEquals(
            """{"ticket_id":"T-7","credit_availed":true}""",
            json<RequestAvailCredit>(mapper.createAvailCreditRequest("T-7", true))
        )
        assertEquals(
            """{"sap_partner_id":"SAP1","limit_enhancement_accepted":false}""",
            json<RequestCreditLimitEnhancement>(mapper.createCreditLimitEnhancementRequest("SAP1", false))
        )
        assertEquals("""{"token":"fcm-1"}""", json<RequestFcmToken>(mapper.createFcmTokenRequest("fcm-1")))

        // The entity's six values land, in order, under success, txn_id and the four acquirer
        // keys; 42L is written as the number 42.
        val update = json<RequestUpdateTransaction>(
            mapper.createUpdateTransactionRequest(
                PaymentResultEntity(true, 42L, "order_1", "pay_1", "razorpay", "sig")
            )
        )
        assertEquals(
            """{"success":true,"txn_id":42,"acquirer_order_id":"order_1","acquirer_payment_id":"pay_1",""" +
                """"acquirer":"razorpay","acquirer_signature":"sig"}""",
            update
        )
    }

    @Test
    fun responsesKeepTheirIdsAndStates() {
        // toOBDashboardEntity returns a nullable entity, so !! also asserts that a full response
        // maps.
        val dashboard = mapper.toOBDashboardEntity(
            ResponseOBDashboard(
                id = "T-7",
                state = "DOCUMENTS_PENDING",
                dashboardMessage = "Upload documents",
                dashboardMessageType = "info",
                availCredit = AvailCredit(show = true, isAccepted = null, amountApproved = "50000"),
                documentList = null,
                ticketType = "onboarding",
            )
        )!!
        assertEquals("T-7", dashboard.id)
        assertEquals("DOCUMENTS_PENDING", dashboard.state)
        assertEquals("50000", dashboard.availCredit!!.amountApproved)
        // A null document list stays null rather than becoming an empty list.
        assertNull(dashboard.documentList)

        assertEquals("T-9", mapper.toCreatedTicketEntity(ResponseTicketCreated("T-9"))!!.id)
        // A null ticket response maps to null, not to an entity with an empty id.
        assertNull(mapper.toCreatedTicketEntity(null))

        // A missing order response still yields an entity, with empty markers.
        val missing = mapper.toOrderIdEntity(null)
        // The empty markers are an empty order id and a transaction id of 0.
        assertEquals("", missing.acquirerOrderId)
        assertEquals(0L, missing.transactionId)
    }
}
