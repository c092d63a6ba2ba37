/*
 * Dagger provision for the TotalSale API service: the static method takes the app Context, a Moshi
 * converter factory and an OkHttp client and returns the service built from them. Dagger's
 * checkNotNullFromProvides throws NullPointerException if that service is null, so null is never
 * handed to injection.
 */
package app.di.totalsale;

import android.content.Context;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public abstract class TotalSaleApiModule implements Factory {
    public static TotalSaleAPIService provideTotalSaleApiService(
            Context context,
            MoshiConverterFactory converterFactory,
            OkHttpClient httpClient) {
        // Construction happens in TotalSaleApiProvider.Companion; the result passes through
        // Preconditions.checkNotNullFromProvides and is cast back.
        return (TotalSaleAPIService) Preconditions.checkNotNullFromProvides(TotalSaleApiProvider.Companion.createService(context, converterFactory, httpClient));
    }
}
