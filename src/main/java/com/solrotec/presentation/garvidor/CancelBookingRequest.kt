/*
 * Single-id form of the request above: wraps the id in a list, refetches on success and reports
 * failures.
 */
package com.solrotec.presentation.garvidor

import result.ApiResult

suspend fun GarviDorViewModel.cancelBookingRequest(bookingOrderId: String) {
    when (val result = loadItemsUseCase.loadItems(listOf(bookingOrderId))) {
        is ApiResult.Success -> fetchGarviDorStatic()
        is ApiResult.Failure -> onCreateBookingOrderFailureEvent(result)
    }
}
