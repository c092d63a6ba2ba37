/*
 * Builds the two onboarding Retrofit services: one on the Retrofit it is handed, and the other on
 * a fresh Retrofit with its own base URL.
 */
package app.onboarding.di

import android.content.Context
import client.AuthClientBuilder
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IDigitalOnboardingApiService
import com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IIdentityMasterApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Network services of digital onboarding: the onboarding API on the app's Retrofit, and the
 * identity master (Aadhaar OCR) API on its own base URL.
 */
class DigitalOnboardingNetworkModule {
    companion object {
        fun provideDigitalOnboardingApiService(retrofit: Retrofit): IDigitalOnboardingApiService =
            retrofit.create(IDigitalOnboardingApiService::class.java)

        /**
         * Each call builds a new Retrofit. The base URL comes from a string resource read through
         * context. The client is okHttpClient rebuilt by AuthClientBuilder with the bearer-token
         * interceptor and BrileLorAuthenticator, and the given Moshi converter factory is shared.
         */
        fun provideIdentityMasterApiService(
            okHttpClient: OkHttpClient,
            context: Context,
            converterFactory: MoshiConverterFactory
        ): IIdentityMasterApiService =
            Retrofit.Builder()
                .baseUrl(context.getString(R.string.identity_master_base_url))
                .client(AuthClientBuilder(context).build(okHttpClient))
                .addConverterFactory(converterFactory)
                .build()
                .create(IIdentityMasterApiService::class.java)
    }
}
