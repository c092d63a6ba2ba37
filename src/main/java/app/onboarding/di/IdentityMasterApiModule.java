/*
 * Supplies an IIdentityMasterApiService for dependency injection by passing the OkHttp client,
 * Android context and Moshi converter factory unchanged to DigitalOnboardingNetworkModule's
 * companion. The result goes through Preconditions.checkNotNullFromProvides, so a null service
 * throws at provision time instead of being injected.
 */
package app.onboarding.di;

import android.content.Context;

import com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IIdentityMasterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.moshi.MoshiConverterFactory;

import okhttp3.OkHttpClient;

public abstract class IdentityMasterApiModule implements Factory {

    public static IIdentityMasterApiService provideIdentityMasterApiService(
            final OkHttpClient okHttpClient,
            final Context context,
            final MoshiConverterFactory converterFactory) {
        return (IIdentityMasterApiService) Preconditions.checkNotNullFromProvides(
                DigitalOnboardingNetworkModule.Companion.provideIdentityMasterApiService(okHttpClient, context, converterFactory));
    }

}
