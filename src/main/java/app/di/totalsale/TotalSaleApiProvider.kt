/*
 * Builds the Retrofit service for total-sale API calls. The base URL comes from app preferences,
 * AuthClientBuilder builds the client from the given OkHttp client, and the given Moshi factory
 * converts bodies.
 */
package app.di.totalsale

import android.content.Context

import client.AuthClientBuilder

import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService
import com.pellavio.app.brilelor2.utilities.AppPreference

import retrofit2.converter.moshi.MoshiConverterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class TotalSaleApiProvider {

    companion object {

        fun createService(
            context: Context,
            converterFactory: MoshiConverterFactory,
            okHttpClient: OkHttpClient
        ): TotalSaleAPIService {
            // Preferences are read on every call, so only services created after a URL change use
            // the new base URL.
            return Retrofit.Builder()
                .baseUrl(AppPreference.getKhetiBaseUrl(context))
                .client(AuthClientBuilder(context).build(okHttpClient))
                .addConverterFactory(converterFactory)
                .build().create(TotalSaleAPIService::class.java)
        }
    }
}
