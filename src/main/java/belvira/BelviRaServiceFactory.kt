/*
 * Builds a Retrofit client for IBelviRaApiService using the base URL stored in AppPreference, an
 * HTTP client passed through AuthClientBuilder, and the given Moshi converter.
 */
package belvira

import android.content.Context
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.utilities.AppPreference
import retrofit2.converter.moshi.MoshiConverterFactory
import client.AuthClientBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BelviRaServiceFactory {
    companion object {
        /**
         * Each call builds a new Retrofit instance. The base URL comes from
         * AppPreference.getKhetiBaseUrl. Retrofit rejects a base URL whose path does not end in a
         * slash, so a bad stored value makes this call throw.
         */
        fun createBelviRaService(
            context: Context,
            converterFactory: MoshiConverterFactory,
            okHttpClient: OkHttpClient,
        ): IBelviRaApiService =
            Retrofit
                .Builder()
                .baseUrl(AppPreference.getKhetiBaseUrl(context))
                .client(
                    AuthClientBuilder(context)
                        .build(
                            okHttpClient,
                        ),
                ).addConverterFactory(converterFactory)
                .build()
                .create(IBelviRaApiService::class.java)
    }
}
