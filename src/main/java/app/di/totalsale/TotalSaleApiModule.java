package app.di.totalsale;

import android.content.Context;

import app.network.json.ConverterFactory;

import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public abstract class TotalSaleApiModule implements Factory {
    /**
     * Static provider method that builds the service from the given context, JSON converter
     * factory and HTTP client.
     */
    public static TotalSaleAPIService provideTotalSaleApiService(
            Context context,
            ConverterFactory converterFactory,
            OkHttpClient httpClient) {
        // Construction happens in TotalSaleNetworkModule.Companion; the result passes through
        // Preconditions.checkNotNullFromProvides and is cast back.
        return (TotalSaleAPIService) Preconditions.checkNotNullFromProvides(TotalSaleNetworkModule.Companion.createTotalSaleApiService(context, converterFactory, httpClient));
    }
}
