package client

import com.pellavio.app.brilelor2.rest.BrileLorAuthenticator
import okhttp3.OkHttpClient

/**
 * Client for the kheti GraphQL API: the shared client with the bearer token added and 401s renewed through
 * BrileLorAuthenticator.
 */
class GraphQlClientBuilder {
    fun build(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder()
            .addInterceptor(AuthTokenInterceptor())
            .authenticator(BrileLorAuthenticator())
            .build()
}
