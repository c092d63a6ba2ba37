package app.di.totalsale;

import android.content.Context;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService;

import dagger.internal.d_2;
import dagger.internal.e_2;

import okhttp3.OkHttpClient;

public abstract class TotalSaleApiModule implements e_2 {
    /**
     * Static provider method that builds the service from the given context, JSON converter
     * factory and HTTP client.
     */
    public static TotalSaleAPIService provideTotalSaleApiService(
            Context context,
            MoshiConverterFactory converterFactory,
            OkHttpClient httpClient) {
        // Construction happens in TotalSaleNetworkModule.Companion; the result passes through
        // d_2.c and is cast back.
        return (TotalSaleAPIService) d_2.c(TotalSaleNetworkModule.Companion.createTotalSaleApiService(context, converterFactory, httpClient));
    }
}
