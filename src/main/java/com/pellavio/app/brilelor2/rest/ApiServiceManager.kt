/*
 * Builds and caches the app's network clients: four Retrofit service interfaces and one Apollo
 * GraphQL client, each over its own OkHttpClient that a dedicated builder derives from the
 * injected shared client. Each ComponentProvider getter creates its client on the first call and
 * returns the cached instance after that. Base URLs are read when a client is created, some from
 * string resources and some from AppPreference, so a changed preference only takes effect once
 * reset() rebuilds the client.
 */
package com.pellavio.app.brilelor2.rest

import android.content.Context
import app.api.ApiService
import api.AwsService
import app.api.FarmerSalesApi
import api.LocusService
import app.tracking.ComponentProvider
import client.ApiClientBuilder
import client.AuthClientBuilder
import client.AwsClientBuilder
import client.GraphQlClientBuilder
import client.LocusClientBuilder
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.GsonBuilder
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceManager(
    private val context: Context, private val okHttpClient: OkHttpClient
) : ComponentProvider {

    /**
     * Each lateinit field stays unset until its getter first creates it, and isInitialized is the
     * only marker for whether it exists yet.
     */
    private lateinit var core: ApiService
    private lateinit var kheti: FarmerSalesApi
    private lateinit var aws: AwsService
    private lateinit var khetiGraphQl: ApolloClient
    private lateinit var locusService: LocusService

    private fun createAwsService(): AwsService {
        val clientWithInterceptor = AwsClientBuilder().build(okHttpClient)
        val retrofit = buildRetrofit(context.getString(R.string.localHost), clientWithInterceptor)
        return retrofit.create(AwsService::class.java)
    }

    private fun createCoreService(): ApiService {
        val clientWithInterceptor = ApiClientBuilder().build(okHttpClient)
        val retrofit = buildRetrofit(
            AppPreference.getString("BaseUrl"), clientWithInterceptor
        )
        return retrofit.create(ApiService::class.java)
    }

    private fun createKhetiGraphQlService(): ApolloClient {
        // The okHttpClient on the right-hand side still refers to the constructor property,
        // because the local val is not in scope until its own initializer finishes; after that the
        // local shadows it for the builder below.
        val okHttpClient = GraphQlClientBuilder().build(okHttpClient)
        // Queries are sent as HTTP GET, to the URL that AppPreference holds when the client is
        // built.
        return ApolloClient.Builder().serverUrl(AppPreference.getKhetiGraphqlUrl(context))
            .httpMethod(HttpMethod.Get).okHttpClient(okHttpClient).build()
    }

    private fun createKhetiService(): FarmerSalesApi {
        val client = AuthClientBuilder(context = context).build(okHttpClient)
        val retrofit = buildRetrofit(
            baseUrl = AppPreference.getKhetiBaseUrl(context), okHttpClient = client
        )
        return retrofit.create(FarmerSalesApi::class.java)
    }

    private fun createLocusService(): LocusService {
        val client = LocusClientBuilder().build(okHttpClient)
        // This is the only service that passes a Moshi converter; every other Retrofit service
        // uses the Gson default of buildRetrofit.
        val retrofit = buildRetrofit(context.getString(R.string.locus_base_url), client,
            createMoshiConverterFactory())
        return retrofit.create(LocusService::class.java)
    }

    private fun buildRetrofit(
        baseUrl: String, okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory = createGsonConverterFactory()
    ): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converterFactory)
            .client(okHttpClient).build()

    private fun createGsonConverterFactory() =
        GsonConverterFactory.create(GsonBuilder().create())

    private fun createMoshiConverterFactory() =
        MoshiConverterFactory.create(Moshi.Builder().build())

    /**
     * The first call builds the service through createKhetiService, and later calls return the
     * same instance until reset() replaces it.
     */
    override fun getStorage(): FarmerSalesApi {
        if (!this::kheti.isInitialized) {
            kheti = createKhetiService()
        }
        return kheti
    }

    override fun getSyncManager(): AwsService {
        if (!this::aws.isInitialized) {
            aws = createAwsService()
        }
        return aws
    }

    override fun getNotificationManager(): ApiService {
        if (!this::core.isInitialized) {
            core = createCoreService()
        }
        return core
    }

    override fun getSettingsStore(): ApolloClient {
        if (!this::khetiGraphQl.isInitialized) {
            khetiGraphQl = createKhetiGraphQlService()
        }
        return khetiGraphQl
    }

    override fun getDispatcher(): LocusService {
        if (!this::locusService.isInitialized) {
            locusService = createLocusService()
        }
        return locusService
    }

    /**
     * Rebuilds core, kheti and aws only if they were already created, so the new instances pick up
     * the current preference URLs; a service that was never requested stays unset and is still
     * built lazily on first access.
     */
    override fun reset() {
        if (this::core.isInitialized) {
            core = createCoreService()
        }
        if (this::kheti.isInitialized) {
            kheti = createKhetiService()
        }
        if (this::aws.isInitialized) {
            aws = createAwsService()
        }
    }
}
