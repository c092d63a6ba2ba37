package com.pellavio.app.brilelor2.rest

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import client.ApiClientBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's own client sends the stored auth token as a bearer token, and a 401 is answered by
 * renewing the tokens at the Keycloak token endpoint named by the KeycloakDomain preference.
 * Both the API and the token endpoint are a local HttpServer.
 */
@RunWith(RobolectricTestRunner::class)
class BrileLorAuthenticatorTest {
    private lateinit var server: HttpServer
    private lateinit var baseUrl: String
    private val authorizations: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    private val tokenForms: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test")
                    .setProjectId("test").build()
            )
        }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The API accepts only the renewed token.
        server.createContext("/api") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            authorizations.add(authorization)
            if (authorization == "Bearer renewed-access") respond(exchange, 200, """{"ok":true}""")
            else respond(exchange, 401, "")
        }
        server.createContext("/open") { exchange ->
            authorizations.add(exchange.requestHeaders.getFirst("Authorization"))
            respond(exchange, 200, """{"ok":true}""")
        }
        server.createContext("/realms/businessapp/protocol/openid-connect/token") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&")
                .associate { pair ->
                    val (key, value) = pair.split("=", limit = 2)
                    URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
                }
            tokenForms.add(form)
            respond(
                exchange, 200,
                """{"access_token":"renewed-access","refresh_token":"renewed-refresh","expires_in":300}"""
            )
        }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    @Test
    fun requestFromTheAppClientCarriesTheStoredBearerToken() {
        AppPreference.putValue(AppPreference.AuthToken, "stored-access")
        val client = ApiClientBuilder().build(OkHttpClient())

        val code = client.newCall(Request.Builder().url("$baseUrl/open/profile").build()).execute()
            .use { it.code }

        assertEquals(200, code)
        assertEquals(listOf("Bearer stored-access"), authorizations.toList())
    }

    @Test
    fun unauthorizedResponseIsRetriedWithTokensRenewedAtKeycloak() {
        AppPreference.putValue(AppPreference.KeycloakDomain, baseUrl)
        AppPreference.putValue(AppPreference.AuthToken, "expired-access")
        AppPreference.putValue(AppPreference.RefreshToken, "stored-refresh")
        AppPreference.putValue(AppPreference.AUTH_TOKEN_SAVE_TIME, 0L)
        val client = ApiClientBuilder().build(OkHttpClient())

        // The renewal result is delivered on the main looper while the authenticator waits on
        // the OkHttp thread, so the call runs on another thread and the main looper is idled here.
        val executor = Executors.newSingleThreadExecutor()
        val call = executor.submit<Int> {
            client.newCall(Request.Builder().url("$baseUrl/api/profile").build()).execute()
                .use { it.code }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!call.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val code = call.get(1, TimeUnit.SECONDS)
        executor.shutdown()

        assertEquals(200, code)
        assertEquals(listOf("Bearer expired-access", "Bearer renewed-access"), authorizations.toList())
        assertEquals("refresh_token", tokenForms.single()["grant_type"])
        assertEquals("businessapp", tokenForms.single()["client_id"])
        assertEquals("stored-refresh", tokenForms.single()["refresh_token"])
        assertEquals("renewed-access", AppPreference.getString(AppPreference.AuthToken))
        assertEquals("renewed-refresh", AppPreference.getString(AppPreference.RefreshToken))
    }
}
