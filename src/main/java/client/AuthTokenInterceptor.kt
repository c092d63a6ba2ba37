package client

import com.pellavio.app.brilelor2.utilities.AppPreference
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored auth token as a bearer token with every request that does not carry an
 * Authorization header of its own.
 */
class AuthTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer " + AppPreference.getString(AppPreference.AuthToken))
                .build()
        )
    }
}
