/*
 * Checks that the component's total-sale service sends its request to the base URL and token
 * stored in AppPreference, using an in-process HTTP server on a loopback port. The server records
 * each request's method, URI and Authorization header, and answers every path with a JSON body
 * whose data is null. The test stores the server's URL and a token before it builds
 * DaggerAppComponent, calls the service once, and then compares the single recorded request line
 * and the parsed body.
 */
package com.pellavio.app.brilelor2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The component's Retrofit services: the kheti base URL stored in preferences, the stored token as
 * a bearer token (AuthClientBuilder) and the Moshi converter of the component, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentNetworkTest {
    /**
     * The list is synchronized because the HttpServer handler adds to it on the server's own
     * thread, while the test reads it on the test thread.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address.port when
     * the base URL is stored.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                exchange.requestHeaders.getFirst("Authorization")
            // A null data field is what makes the assertion on totalSaleData at the end of the
            // test expect null.
            val bytes = """{"data":null}""".toByteArray()
            // The content length passed here must equal the bytes written, and the headers must be
            // sent before the body is written.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // The server starts in the initializer, and JUnit makes a new instance for each test, so
        // each test gets its own running server.
        start()
    }

    /**
     * The server stops with no delay, so each test releases its port.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun totalSaleServiceCallsTheStoredBaseUrlWithTheStoredToken() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Idempotent: the app's own start-up makes the same default app on a background thread.
        FirebaseApp.initializeApp(context)
        // The trailing slash matters because Retrofit requires a base URL that ends in '/'.
        AppPreference.putString(AppPreference.khetiBaseUrl, "http://127.0.0.1:${server.address.port}/")
        AppPreference.putString(AppPreference.AuthToken, "token-1")
        // Both preferences are stored before the component exists, so the services find them
        // however early they read them.
        val component = DaggerAppComponent.builder()
            .applicationContextModule(ApplicationContextModule(context))
            .build()

        // The expected URI below carries only start_date and end_date, so the null third argument
        // adds nothing to the query.
        val response = component.totalSaleAPIService().getTotalSales("2024-01-01", "2024-01-31", null)

        // A one-element list proves that exactly one request was made, with the token sent under
        // the Bearer scheme.
        assertEquals(
            listOf("GET /pos/v1/sales_report/dc_transaction?start_date=2024-01-01&end_date=2024-01-31 Bearer token-1"),
            requests
        )
        // The !! fails the test if the response has no parsed body.
        assertNull(response.body()!!.totalSaleData)
    }
}
