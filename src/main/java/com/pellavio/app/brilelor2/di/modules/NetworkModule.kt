/*
 * Builds the HTTP stack. A bare OkHttpClient and a MoshiConverterFactory made from provideMoshi's
 * output feed three Retrofit variants. provideRetrofit uses the given base URL string and client
 * unchanged. The preference-URL variant and the locus variant each wrap the passed client with
 * their own builder before attaching it, and they take their base URL from preferences or a string
 * resource instead.
 */
package com.pellavio.app.brilelor2.di.modules

import android.content.Context
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory
import client.AuthClientBuilder
import client.ApiClientBuilder
import client.LocusClientBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class NetworkModule {

    fun provideBaseUrl(): String {
        // Reads the base URL stored under the "BaseUrl" preference key.
        return AppPreference.getString("BaseUrl")
    }

    fun provideAuthenticatedClient(
        okHttpClient: OkHttpClient
    ): OkHttpClient {
        // Returns the client produced by ApiClientBuilder from the input, not the input itself.
        return ApiClientBuilder().build(
            okHttpClient
        )
    }

    fun provideRetrofitWithPreferenceUrl(
        context: Context,
        moshiConverterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppPreference.getKhetiBaseUrl(context))
            .client(
                AuthClientBuilder(context).build(
                    okHttpClient
                )
            )
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    fun provideRetrofitWithLocusUrl(
        context: Context,
        moshiConverterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.locus_base_url))
            .client(
                LocusClientBuilder().build(
                    okHttpClient
                )
            )
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    fun provideMoshiConverterFactory(
        moshi: Moshi
    ): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi)
    }

    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .build()
    }

    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        apiBaseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }
}
