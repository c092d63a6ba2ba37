package client

import android.content.Context
import com.pellavio.app.brilelor2.rest.BrileLorAuthenticator
import okhttp3.OkHttpClient

/**
 * Client for the kheti services: the shared client with the bearer token added and 401s renewed
 * through BrileLorAuthenticator.
 */
class AuthClientBuilder(context: Context) {
    fun build(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder()
            .addInterceptor(AuthTokenInterceptor())
            .authenticator(BrileLorAuthenticator())
            .build()
}
