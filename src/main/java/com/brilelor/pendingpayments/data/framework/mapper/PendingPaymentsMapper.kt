/*
 * Converts network response models for pending payments, customer info, order intents and payment
 * accounts into the payments.response entity types, and turns an AllocationRequest into the
 * request model that is sent back. Each public to* method takes one response and passes nested
 * parts to private map* helpers. The mapper keeps no state, so its methods can be called in any
 * order. Missing nested objects mostly map to null, while order and product lists fall back to
 * empty lists and a missing order name to an empty string.
 */
package com.brilelor.pendingpayments.data.framework.mapper

import com.brilelor.pendingpayments.data.framework.model.RequestCompleteAllocation
import com.brilelor.pendingpayments.data.framework.model.ResponseCash
import com.brilelor.pendingpayments.data.framework.model.ResponseCurrentOrder
import com.brilelor.pendingpayments.data.framework.model.ResponseCustomerInfo
import com.brilelor.pendingpayments.data.framework.model.ResponseCustomerOrderIntents
import com.brilelor.pendingpayments.data.framework.model.ResponseNEFTTransfer
import com.brilelor.pendingpayments.data.framework.model.ResponsePaymentInfo
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPayment
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPaymentsData
import com.brilelor.pendingpayments.data.framework.model.ResponseUpi
import payments.response.AllocationRequest
import payments.response.CurrentOrder
import payments.response.CustomerInfo
import payments.response.CustomerOrderIntents
import payments.response.PendingPaymentsEntity
import payments.response.ResponseCashEntity
import payments.response.ResponseNEFTTransferEntity
import payments.response.ResponsePaymentAccountEntity
import payments.response.ResponsePendingPaymentSummaryEntity
import payments.response.ResponseUpiEntity

class PendingPaymentsMapper {


    /**
     * A null current order gives null. Otherwise its six fields are passed by position, so their
     * order must match CurrentOrder's constructor.
     */
    private fun mapCurrentOrder(currentOrder: ResponseCurrentOrder?): CurrentOrder? {
        return if (currentOrder != null) {


            return CurrentOrder(
                    currentOrder.createdAt,
                    currentOrder.paymentExpiry,
                    currentOrder.image,
                    currentOrder.name,
                    currentOrder.type,
                    currentOrder.amount


            )
        } else return null
    }

    /**
     * Maps each order-intent result one to one. Unlike mapOrders, a null list stays null rather
     * than becoming empty.
     */
    private fun mapBelleNia(results: List<ResponseCustomerOrderIntents.Data.Result>?): List<CustomerOrderIntents.CustomerIntentResult>? {

        return results?.map {
            CustomerOrderIntents.CustomerIntentResult(
                    it.amount,
                    it.bookingCount,
                    it.coordinatorName,
                    it.coordinatorPhone,
                    it.name,
                    it.orderCount,
                    it.paymentExpiry,
                    it.ibCustomerId,
                    it.partnerId
            )
        }
    }

    /**
     * Copies name, phone and image; a null input gives null.
     */
    private fun mapDcInfo(dv_info: ResponsePendingPaymentsData.ResponsePendingPayments.DcInfo?): PendingPaymentsEntity.DcInfo? {
        return if (dv_info != null) {

            PendingPaymentsEntity.DcInfo(
                    dv_info.name,
                    dv_info.phone,
                    dv_info.image
            )


        } else return null
    }

    /**
     * Returns an empty list for null input, so PendingPaymentsEntity always gets a list. Each
     * order's products go through mapProducts, and a null name becomes an empty string.
     */
    private fun mapOrders(orders: List<ResponsePendingPaymentsData.ResponsePendingPayments.Order>?): List<PendingPaymentsEntity.Order> {
        return orders?.map {
            PendingPaymentsEntity.Order(
                    it.amount,
                    it.pendingAmount,
                    it.createdAt,
                    it.id,
                    mapProducts(it.products),
                    it.type,
                    it.orderId,
                    it.schemeId,
                    it.name ?: "",
                    it.paymentExpiry
            )
        } ?: listOf()
    }

    /**
     * A missing product list becomes empty, so Order always holds a list.
     */
    private fun mapProducts(products: List<ResponsePendingPaymentsData.ResponsePendingPayments.Order.Product>?): List<PendingPaymentsEntity.Order.Product> {
        return products?.map {
            PendingPaymentsEntity.Order.Product(
                    it.image,
                    it.name,

                    )
        } ?: listOf()
    }

    /**
     * Null cash details give null, so toPaymentInfo carries a missing payment method as null
     * without failing.
     */
    private fun mapCash(cash: ResponseCash?): ResponseCashEntity? {
        if (cash == null) return null
        return cash.let {
            ResponseCashEntity(
                    it.accountName,
                    it.bankName,
                    it.accountNumber,
                    it.ifsc
            )
        }
    }


    /**
     * Follows the same null rule as mapCash and also copies the address.
     */
    private fun mapNeft(it: ResponseNEFTTransfer?): ResponseNEFTTransferEntity? {
        if (it == null) return null
        return it.let {
            ResponseNEFTTransferEntity(
                    it.accountName,
                    it.bankName,
                    it.accountNumber,
                    it.ifsc,
                    it.address
            )
        }
    }

    /**
     * Copies the UPI address and both QR image URLs; null stays null.
     */
    private fun mapUpi(upi: ResponseUpi?): ResponseUpiEntity? {
        if (upi == null) return null

        return upi.let {
            ResponseUpiEntity(
                    it.vpa,
                    it.scanQRImageUrl,
                    it.scanImageDownloadUrl
            )
        }
    }

    /**
     * Takes only the order id and outstanding amount from the request.
     */
    fun toCompleteAllocation(allocationRequest: AllocationRequest): RequestCompleteAllocation {

        return RequestCompleteAllocation(
                allocationRequest.orderId,
                allocationRequest.outstandingAmount
        )

    }

    fun toCustomerInfo(data: ResponseCustomerInfo.Data): CustomerInfo {
        return CustomerInfo(
                data.externalLenderSupported
        )
    }

    /**
     * The counts and the total are copied as they are. The results go through mapBelleNia and may
     * be null.
     */
    fun toCustomerOrderIntents(intents: ResponseCustomerOrderIntents.Data): CustomerOrderIntents {

        return CustomerOrderIntents(
                intents.bookingCount,
                intents.orderCount,
                mapBelleNia(intents.results),
                intents.totalPendingAmount
        )

    }

    /**
     * Without a data payload the whole result is null. With one, cash, transfer and UPI are each
     * mapped on their own, so any of them can be null inside a non-null entity.
     */
    fun toPaymentInfo(paymentInfo: ResponsePaymentInfo): ResponsePaymentAccountEntity? {
        val data = paymentInfo.data
        return if (data != null)
            ResponsePaymentAccountEntity(
                    mapCash(data.cash),
                    mapNeft(data.transfer),
                    mapUpi(data.upi)
            )
        else null
    }

    fun toPendingPaymentSummary(pending: ResponsePendingPayment?): ResponsePendingPaymentSummaryEntity? {
        // The elvis return exits with null when either the response or its data is null, so
        // summary is non-null below.
        val summary = pending?.data ?: return null
        return summary.let {
            // The current order may still be null even when the summary exists.
            ResponsePendingPaymentSummaryEntity(
                    mapCurrentOrder(it.currentOrder),
                    it.openIntentCount,
                    it.paymentExpiry,
                    it.totalPendingAmount,
                    it.itemCount,
                    it.amountToAllocate,
                    it.canAllocateFunds,
                    it.additionalIntentCount
            )
        }
    }

    /**
     * Unlike the summary mapper, this takes a non-null response and reads data directly. Orders
     * and dcInfo go through helpers with their own null rules.
     */
    fun toPendingPayments(responsePendingPaymentsData: ResponsePendingPaymentsData): PendingPaymentsEntity {
        return responsePendingPaymentsData.data.let {
            PendingPaymentsEntity(
                    it.openIntentCount,
                    mapOrders(it.orders),
                    it.totalPendingAmount,
                    it.amountToAllocate,
                    it.allocationInProgress,
                    it.orderCount,
                    it.bookingCount,
                    mapDcInfo(it.dcInfo),
                    it.canAllocateFunds
            )
        }
    }

}
