package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases

import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DeliveryOtpEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.OrderHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ViewProductsEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The delivery screens page through trips and trip products with these use cases; the repository
 * hands the arguments on by position to the data source as (offset, limit, partner id[, trip id]).
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryUseCasesTest {
    private val calls = mutableListOf<List<Any?>>()

    private val repository = object : IOrderHistoryRepository {
        override suspend fun getOrderHistory(a: String?, b: Int, c: Int, d: String?): List<OrderHistoryEntity> {
            calls.add(listOf(a, b, c, d)); return emptyList()
        }

        override suspend fun getReturnHistory(a: Int, b: Int, c: String?, d: String?, e: String?): ApiResult<List<ReturnHistoryEntity>> {
            calls.add(listOf(a, b, c, d, e)); return ApiResult.Success(emptyList())
        }

        override suspend fun getDeliveryOtp(a: Int, b: Int, c: String?): ApiResult<List<DeliveryOtpEntity>> {
            calls.add(listOf(a, b, c)); return ApiResult.Success(emptyList())
        }

        override suspend fun getTripProducts(a: Int, b: Int, c: String?, d: String?): ApiResult<List<ViewProductsEntity>> {
            calls.add(listOf(a, b, c, d)); return ApiResult.Success(emptyList())
        }
    }

    @Test
    fun tripProductsAskForTheTripOfTheCentre() = runBlocking {
        // As ViewProductsVM calls it for page 3 of 10.
        ViewProductsUseCase(repository)(offset = 20, limit = 10, populationCenterId = "centre-7", tripId = "trip-42")
        assertEquals(listOf(20, 10, "centre-7", "trip-42"), calls.single())
    }

    @Test
    fun tripListPagesByOffsetAndLimitForTheCentre() = runBlocking {
        // As DeliveryOtpViewModel calls it for page 2 of 15.
        GetDeliveryOtpUseCase(repository).invoke(pageSize = 15, offset = 15, centerId = "centre-7")
        assertEquals(listOf(15, 15, "centre-7"), calls.single())
        calls.clear()
        GetDeliveryOtpUseCase(repository).invoke(pageSize = 20, offset = 0, centerId = "centre-7")
        assertEquals(listOf(0, 20, "centre-7"), calls.single())
    }
}
