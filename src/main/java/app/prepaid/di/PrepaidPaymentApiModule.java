/*
 * Supplies a PrepaidPaymentApiService for dependency injection by delegating to
 * PrepaidPaymentNetworkModule's companion with the given Retrofit, and throws through
 * Preconditions.checkNotNullFromProvides if that yields null.
 */
package app.prepaid.di;

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.PrepaidPaymentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class PrepaidPaymentApiModule implements Factory {

    public static PrepaidPaymentApiService providePrepaidPaymentApiService(Retrofit retrofit) {
        return (PrepaidPaymentApiService) Preconditions.checkNotNullFromProvides(PrepaidPaymentNetworkModule.Companion.providePrepaidPaymentApiService(retrofit));
    }
}
