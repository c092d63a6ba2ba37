/*
 * Supplies the online-orders dependencies: a Retrofit-built API service, a dispatcher provider,
 * and bindings that expose the concrete source and repository through their interfaces. No method
 * depends on another, and the module holds no state. Callers must supply the context, converter
 * factory and base OkHttp client.
 */
package features.onlineorders.di

import android.content.Context
import retrofit2.converter.moshi.MoshiConverterFactory
import client.AuthClientBuilder
import coroutines.dispatch.DefaultDispatcherProvider
import coroutines.dispatch.DispatcherProvider
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.api.OnlineOrdersApiService
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.repository.OnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.IOnlineOrdersSource
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.OnlineOrdersSource
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository
import com.pellavio.app.brilelor2.utilities.AppPreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class OnlineOrdersModule {

    fun provideOnlineOrdersApiService(
        context: Context,
        converterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): OnlineOrdersApiService {
        // The base URL is read from stored preferences on each call. The service uses the client
        // returned by AuthClientBuilder's build, not the OkHttp client passed in directly.
        return Retrofit.Builder()
            .baseUrl(AppPreference.getKhetiBaseUrl(context))
            .client(AuthClientBuilder(context).build(okHttpClient))
            .addConverterFactory(converterFactory)
            .build()
            .create(OnlineOrdersApiService::class.java)
    }

    fun provideOnlineOrdersHelper(): DispatcherProvider {
        return DefaultDispatcherProvider()
    }

    /**
     * Returns its argument unchanged, so only the declared type narrows to the interface.
     */
    fun bindOnlineOrdersSource(remote: OnlineOrdersSource): IOnlineOrdersSource {
        return remote
    }

    fun bindOnlineOrdersRepository(impl: OnlineOrdersRepository): IOnlineOrdersRepository {
        return impl
    }
}
