package com.pellavio.app.brilelor2.rest

import com.example.dehaatauthsdk.BrileLorAuth
import com.example.dehaatauthsdk.TokenCallback
import com.example.dehaatauthsdk.TokenInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AuthErrors
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class BrileLorAuthenticator : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        synchronized(AppPreference) {
            log { "Code ${response.code} received for Url: ${response.request.url}" }
            // OkHttp calls this for each 401 in a chain, so declining the second attempt stops an
            // endless retry loop.
            val updatedRequest = if (alreadyMadeFollowRequest(response)) {
                log { "Already made follow up request, Returning last response" }
                // Returning null gives up, so OkHttp hands back the last response
                null
            } else {
                log { "Check token and return with updated request " }
                if (hasValidAuthToken()) {
                    log { "Valid auth token, no need to renew, create request with existing token" }
                    buildAuthorizedRequest(response)
                } else {
                    log { "Validate token and Start renew token process from Keycloak" }
                    // runBlocking holds the OkHttp thread, and both locks, until renewal succeeds,
                    // fails or times out.
                    runBlocking { getRenewAuthTokenRequest(response) }
                }
            }
            log { "return with updated request " }
            return updatedRequest
        }
    }

    /**
     * Responsible to renew auth token
     */
    private suspend fun getRenewAuthTokenRequest(response: Response): Request? = AppPreference.run {
        // Without a refresh token nothing can be renewed; returning null hands the 401 back to the
        // caller.
        if (getString("refresh_token").isEmpty()) {
            log { "Refresh token is null or empty, Return old response" }
            return null
        }

        val refreshTokenProcessId = UUID.randomUUID().toString()

        // Check for keycloak service http timeout
        val keyCloakLocalTimeOutSeconds = getKeycloakTimeoutSeconds()
        // A zero or negative timeout disables the limit, so the wait lasts until one of the
        // callbacks fires.
        if (keyCloakLocalTimeOutSeconds <= 0) {
            log {
                "Start Renew auth token process no timeout, Id: $refreshTokenProcessId" +
                        " as timeout is $keyCloakLocalTimeOutSeconds seconds"
            }
            return startRenewTokenOnKeyCloak(response, refreshTokenProcessId)
        } else {
            return try {
                log {
                    "Start Renew auth token process with timeout, Id: $refreshTokenProcessId" +
                            " and timeout in $keyCloakLocalTimeOutSeconds seconds"
                }
                // Seconds to milliseconds, e.g. 30 becomes 30_000; on expiry withTimeout throws,
                // and the catch below turns that into null.
                withTimeout(keyCloakLocalTimeOutSeconds * 1_000) {
                    startRenewTokenOnKeyCloak(response, refreshTokenProcessId)
                }
            } catch (e: Exception) {
                log { "End Renew auth token process with timeout, Id: $refreshTokenProcessId" }
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Responsible to refresh auth token on KeyCloak which will result in new access token and refresh token
     */
    private suspend fun startRenewTokenOnKeyCloak(
        response: Response,
        refreshTokenProcessId: String
    ): Request? {
        log { "Finally Starting Renew auth token process from KeyCloak Id: $refreshTokenProcessId" }
        return suspendCancellableCoroutine { continuation ->
            AppPreference.run {
                if (getString("refresh_token").isEmpty()) {
                    log { "Refresh token is null or empty, Return old response" }
                    continuation.resume(null)
                    return@run
                }
                BrileLorAuth.Builder.RenewTokenBuilder().clientId("businessapp").refreshToken(getString("refresh_token"))
                    .callback(object : TokenCallback {

                        override fun onSuccess(tokenInfo: TokenInfo) {
                            log { "Renew auth token process Success, Id: $refreshTokenProcessId, token info $tokenInfo" }
                            // The token must be saved first because buildAuthorizedRequest reads
                            // auth_token from AppPreference.
                            saveTokenInfo(tokenInfo)

                            //Create authenticate request
                            val request: Request = buildAuthorizedRequest(response)
                            // After a timeout has cancelled the wait, a late callback must not
                            // resume the continuation again.
                            if (continuation.isActive) {
                                continuation.resume(request)
                            }
                        }

                        override fun onFailure(exception: Exception) {
                            log { "Renew auth token process Failure, Id: $refreshTokenProcessId, Exception $exception" }
                            FirebaseCrashlytics.getInstance().recordException(AuthErrors.nonNullRenewError(exception))
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    }).build().start(Brilelor2.getInstance())
            }

        }
    }

    /**
     * Responsible to check if there is a valid auth token
     *
     * Check for last valid token save time and the configured token validity
     * If seconds since last save are fewer than that validity then token is still valid
     *
     * @return boolean true if already have a valid auth token otherwise false
     */
    private fun hasValidAuthToken(): Boolean = isTokenFresh(
        AppPreference.authTokenSaveTime,
        BrilelorFirebaseUtils.authTokenLocalValidityInterval
    )

    /**
     * Responsible to check whether a follow up request was already made after a 401 response
     *
     * @return boolean true if already made same follow up request
     */
    private fun alreadyMadeFollowRequest(response: Response): Boolean {
        // Only a prior response with code 401 counts; other prior responses such as redirects
        // still allow one renewal.
        val alreadyMadeFollowRequest =
            response.priorResponse != null && response.priorResponse?.code == 401
        log { if (alreadyMadeFollowRequest) "PriorResponse available" else "PriorResponse not available" }
        return alreadyMadeFollowRequest
    }

    /**
     * Responsible to get keycloak timeout const
     *
     * @return long time
     */
    private fun getKeycloakTimeoutSeconds(): Long = BrilelorFirebaseUtils.keyCloakTimeOut

    /**
     * Responsible to build request with updated auth token
     *
     * @return Request
     */
    private fun buildAuthorizedRequest(response: Response): Request {
        return response.request.newBuilder()
            .header(
                "Authorization",
                "Bearer " + AppPreference.getString("auth_token")
            )
            .header("fromAuthenticator", "true")
            .build()
    }

    /**
     * True when a positive save time lies fewer than [validitySeconds] seconds in the past
     */
    private fun isTokenFresh(saveTime: Long?, validitySeconds: Long): Boolean {
        // A missing, zero or negative save time means no token was recorded, so it is never fresh.
        val savedAt = saveTime?.takeIf { it > 0 } ?: return false
        // E.g. saved 3,500,000 ms ago gives 3500 s, which is fresh for a validity of 3600 but not
        // for 3500.
        return (System.currentTimeMillis() - savedAt) / 1000 < validitySeconds
    }

    // Logging is disabled; messages are never evaluated
    private fun log(message: () -> String) {
    }
}
