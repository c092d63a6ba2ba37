/*
 * Supplies an IDigitalOnboardingApiService to dependency injection by handing the Retrofit
 * instance to DigitalOnboardingNetworkModule's companion, with
 * Preconditions.checkNotNullFromProvides throwing rather than returning a null result.
 */
package app.onboarding.di;

import com.pellavio.app.brilelor2.features.digitalonboarding.data.api.IDigitalOnboardingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class DigitalOnboardingApiModule implements Factory {

    public static IDigitalOnboardingApiService provideDigitalOnboardingApiService(final Retrofit retrofit) {
        return (IDigitalOnboardingApiService) Preconditions.checkNotNullFromProvides(DigitalOnboardingNetworkModule.Companion.provideDigitalOnboardingApiService(retrofit));
    }

}
