package com.pellavio.app.brilelor2.features.paymentmethod

import com.pellavio.app.brilelor2.features.paymentmethod.data.api.PaymentMethodAPIService
import com.pellavio.app.brilelor2.features.paymentmethod.data.mapper.PaymentMethodDataToDomainMapper
import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDTO
import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDataDTO
import com.pellavio.app.brilelor2.features.paymentmethod.data.repository.PaymentMethodRepository
import com.pellavio.app.brilelor2.features.paymentmethod.data.source.PaymentMethodSourceImpl
import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodDataEntity
import com.pellavio.app.brilelor2.features.paymentmethod.domain.usecase.PaymentMethodUseCase
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J12: the payment-method split report asks the POS sales report for the payment distribution
 * of a date range, through the use case, repository, source and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodSplitTest {

    private lateinit var server: HttpServer
    private var query: String? = null
    private var path: String? = null
    private lateinit var useCase: PaymentMethodUseCase

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            path = exchange.requestURI.path
            query = exchange.requestURI.query
            val bytes = """{"data":[
                {"payment_mode_display_name":"Cash","payment_mode_name":"cash","payment_mode_count":3,"total_payment":1500.5},
                {"payment_mode_display_name":null,"payment_mode_name":"upi","payment_mode_count":1,"total_payment":200.0}
            ]}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(PaymentMethodAPIService::class.java)
        val dispatcher = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        useCase = PaymentMethodUseCase(
            PaymentMethodRepository(PaymentMethodSourceImpl(dispatcher, service, PaymentMethodDataToDomainMapper()))
        )
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun reportsEachPaymentModeOfTheRange() = runBlocking {
        val result = useCase("2026-11-16", "2026-12-16")
        assertEquals("/pos/v1/sales_report/payment_distribution", path)
        assertEquals("start_date=2026-11-16&end_date=2026-12-16", query)
        assertEquals(
            listOf(PaymentMethodDataEntity("Cash", 3, 1500.5), PaymentMethodDataEntity("upi", 1, 200.0)),
            (result as ApiResult.Success).data.data
        )
    }

    /** Rules of the DTO-to-entity mapping the report rests on. */
    @Test
    fun displayNameFallsBackToTheModeNameAndAMissingListStaysNull() {
        val mapper = PaymentMethodDataToDomainMapper()
        val entity = mapper.toPaymentMethodEntity(
            PaymentMethodDTO(listOf(PaymentMethodDataDTO(null, "card", 2, 10.0), PaymentMethodDataDTO("UPI", "upi", 1, 5.0)))
        )
        assertEquals(listOf("card", "UPI"), entity.data?.map { it.name })
        assertNull(mapper.toPaymentMethodEntity(PaymentMethodDTO(null)).data)
    }
}
