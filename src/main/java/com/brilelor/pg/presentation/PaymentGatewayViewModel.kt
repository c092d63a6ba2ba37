/*
 * Creates a payment-gateway session for one of four payment request kinds and publishes the result
 * as a PaymentOutcome. createSession converts the amount and calls the locus use case for
 * repayments or the create-session use case for the rest. It then routes the ApiResult to the
 * success or error reporter. Both reporters log analytics for redirect outcomes and push the
 * outcome into a single StateFlow. That flow starts at Offline and is set to Cancelled at the
 * start of each request.
 */
package com.brilelor.pg.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import com.brilelor.pg.analytics.IPGAnalytics
import com.brilelor.pg.domain.PGConstants
import com.brilelor.pg.domain.entities.PGBody
import com.brilelor.pg.domain.entities.PayerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.ApiResult
import payment.model.RequestCreatePGSessionEntity
import payment.model.ResponseCreatedPGSessionEntity
import usecase.CreatePGSessionUseCase
import usecase.LocusPGSessionUseCase
import java.math.BigDecimal

class PaymentGatewayViewModel(
    private val createPGSessionUseCase: CreatePGSessionUseCase,
    private val locusPGSessionUseCase: LocusPGSessionUseCase,
    private val pgAnalytics: IPGAnalytics,
) : ViewModel() {

    /**
     * As a StateFlow it keeps only the latest outcome, and a value equal to the current one is not
     * delivered again to collectors.
     */
    private val _createPGSessionFlow = MutableStateFlow<PaymentOutcome>(PaymentOutcome.Offline)
    val createPGSessionFlow: Flow<PaymentOutcome> = _createPGSessionFlow

    /**
     * On failure, all URLs are empty and only the error is set, including trace ids.
     */
    private fun reportCreateSessionError(
        failure: ApiResult.Failure,
        payment: PaymentRequest
    ) {
        val outcome = PaymentOutcome.OnlineOutcome.OnlineRedirect(
            payment,
            url = "",
            successUrl = "",
            failureUrl = "",
            pendingUrl = "",
            error = failure.toErrorMessage(true)
        )
        // Analytics is logged before the outcome is emitted, with the error text as the last
        // argument.
        trackPaymentAnalytics(outcome, payment)
        emitSessionFlow(outcome)
    }

    private fun reportCreateSessionSuccess(
        result: ApiResult.Success<*>,
        payment: PaymentRequest
    ) {
        // Null data falls through to Offline, while non-null data of another type throws
        // ClassCastException here.
        val response = result.data as ResponseCreatedPGSessionEntity?
        val pgType = response?.pgType
        val url = response?.url
        val successUrl = response?.successUrl
        val failureUrl = response?.failureUrl
        val pendingUrl = response?.pendingUrl
        // A redirect is emitted only when pgType is "PAYMENT_SERVICE" and all four URLs are
        // present. Otherwise Offline is emitted, which the host handles as a failed payment.
        if (
            pgType == "PAYMENT_SERVICE" &&
            url != null &&
            successUrl != null &&
            failureUrl != null &&
            pendingUrl != null
        ) {

            val outcome = PaymentOutcome.OnlineOutcome.OnlineRedirect(
                payment,
                url = url,
                successUrl = successUrl,
                failureUrl = failureUrl,
                pendingUrl = pendingUrl,
                error = null
            )
            trackPaymentAnalytics(outcome, payment)
            emitSessionFlow(outcome)
        } else {
            // No analytics event is logged on this path.
            emitSessionFlow(PaymentOutcome.Offline)
        }
    }

    private fun trackPaymentAnalytics(
        outcome: PaymentOutcome.OnlineOutcome,
        payment: PaymentRequest
    ) {
        // Both whens have no else branch, so a new PaymentRequest subtype must be handled here
        // before the code compiles.
        val extCustomerType = when (payment) {
            is PaymentRequest.Booking -> PGConstants.EntityType.ABS_BOOKING.value
            is PaymentRequest.OutStanding -> PGConstants.EntityType.OUTSTANDING.value
            is PaymentRequest.SecurityDeposit -> PGConstants.EntityType.SECURITY_DEPOSIT.value
            is PaymentRequest.Repayment -> PGConstants.EntityType.PG_REPAYMENT.value
        }
        // OutStanding has no order id, so its event carries null.
        val orderId = when (payment) {
            is PaymentRequest.Booking -> payment.bookingOrderId
            is PaymentRequest.SecurityDeposit -> payment.ticketId
            is PaymentRequest.OutStanding -> null
            is PaymentRequest.Repayment -> payment.farmerId
        }
        if (outcome is PaymentOutcome.OnlineOutcome.OnlineRedirect) {
            pgAnalytics.logPaymentEvent(
                "PAYMENT_SERVICE",
                extCustomerType,
                orderId,
                outcome.error
            )
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so pending emissions are cancelled
     * when the ViewModel is cleared.
     */
    private fun emitSessionFlow(outCome: PaymentOutcome) {
        viewModelScope.launch {
            _createPGSessionFlow.emit(outCome)
        }
    }


    private fun doubleAmountToPaise(amount: Double): String {
        // Going through toString keeps the decimal as printed: 10.1 becomes "10.1" times 100,
        // giving "1010.0" rather than a long binary expansion.
        val bdAmountInRupees = BigDecimal(amount.toString())
        val amountInPaise = bdAmountInRupees.multiply(BigDecimal(100))
        return amountInPaise.toString()
    }

    private fun stringAmountToPaise(amount: String): String {
        // "250.50" gives "25050.00"; an unparsable string falls back to the Double 0.0 and gives
        // "0.0".
        val amountInPaise = amount.toBigDecimalOrNull()?.multiply(BigDecimal(100)) ?: 0.0
        return amountInPaise.toString()
    }

    private fun bigDecimalAmountToPaise(amount: BigDecimal): String {
        // The result keeps the input's scale: 12.5 gives "1250.0".
        val amountInPaise = amount.multiply(BigDecimal(100))
        return amountInPaise.toString()
    }

    fun createSession(
        paymentRequestType: PaymentRequest
    ) {
        // Each branch yields the entity type, amount string and entity id; OutStanding has no
        // entity id.
        val (entityType, totalAmount, entityId) = when (paymentRequestType) {
            is PaymentRequest.OutStanding -> Triple(
                PGConstants.EntityType.OUTSTANDING.value,
                bigDecimalAmountToPaise(paymentRequestType.amountInRupees),
                null,
            )

            is PaymentRequest.Booking -> Triple(
                PGConstants.EntityType.ABS_BOOKING.value,
                stringAmountToPaise(paymentRequestType.bookingAmountInRupees),
                paymentRequestType.bookingOrderId
            )

            is PaymentRequest.SecurityDeposit -> Triple(
                PGConstants.EntityType.SECURITY_DEPOSIT.value,
                doubleAmountToPaise(paymentRequestType.amountInRupees),
                paymentRequestType.ticketId
            )

            is PaymentRequest.Repayment -> Triple(
                PGConstants.EntityType.PG_REPAYMENT.value,
                paymentRequestType.amountInRupees.toString(),
                paymentRequestType.farmerId,

            )
        }
        viewModelScope.launch {
            // Cancelled replaces whatever the flow held until this request's result arrives.
            emitSessionFlow(PaymentOutcome.Cancelled)
            val result = if (paymentRequestType is PaymentRequest.Repayment) {
                locusPGSessionUseCase.execute(
                    PGBody(
                        amount = totalAmount.toDouble(),
                        payerInfo = listOf(PayerInfo(entityId?.toInt(), totalAmount.toDouble()))
                    )
                )
            } else {
                // All other kinds send the paise string with fixed channel, platform and lob
                // values.
                createPGSessionUseCase.execute(
                    RequestCreatePGSessionEntity(
                        totalAmountInPaisa = totalAmount,
                        channel = "Mobile",
                        platform = "DBA",
                        lob = "Input",
                        entityId = entityId,
                        entityType = entityType,
                    )
                )
            }


            // A result that is neither Success nor Failure emits nothing, leaving the flow at
            // Cancelled.
            if (result is ApiResult.Success) {
                reportCreateSessionSuccess(result, paymentRequestType)
            } else if (result is ApiResult.Failure) {
                reportCreateSessionError(result, paymentRequestType)
            }
        }
    }
}
