package app.remote.di

import app.remote.api.RemoteApiService
import retrofit2.Retrofit

/**
 * Network service of the remote API, on the app's Retrofit.
 */
class RemoteNetworkModule {
    companion object {
        fun provideRemoteService(retrofit: Retrofit): RemoteApiService =
            retrofit.create(RemoteApiService::class.java)
    }
}
