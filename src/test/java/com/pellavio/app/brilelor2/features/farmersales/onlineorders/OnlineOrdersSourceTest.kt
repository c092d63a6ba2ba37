package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.api.OnlineOrdersApiService
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers.OnlineOrdersApiResponseMapper
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.repository.OnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.OnlineOrdersSource
import com.pellavio.app.brilelor2.model.ApiResult
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetSocketAddress

/** Online orders over the service: the order stats come in their "result" envelope and reach the screen's entity. */
@RunWith(RobolectricTestRunner::class)
class OnlineOrdersSourceTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = """{"result":{"business_loss_amount":"1250"}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun orderStatsComeInTheirResultEnvelope() = runBlocking {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create()).build().create(OnlineOrdersApiService::class.java)
        val repository = OnlineOrdersRepository(
            OnlineOrdersSource(api, NetworkManager(ApplicationProvider.getApplicationContext())),
            OnlineOrdersApiResponseMapper()
        )

        val stats = repository.getOrderStats()

        assertEquals("1250", (stats as ApiResult.Success).data.businessLossAmount)
    }
}
