/*
 * Passes all booking ids to loadItems; on success it refetches the static data, and on failure it
 * raises the create-order failure event.
 */
package com.solrotec.presentation.garvidor

import result.ApiResult

suspend fun GarviDorViewModel.cancelAllBookingsRequest(bookingIds: List<String>) {
    when (val result = loadItemsUseCase.loadItems(bookingIds)) {
        is ApiResult.Success -> {
            fetchGarviDorStatic()
        }

        is ApiResult.Failure -> onCreateBookingOrderFailureEvent(result)
    }
}
