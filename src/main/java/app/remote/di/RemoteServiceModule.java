/*
 * Supplies a RemoteApiService from a Retrofit instance via RemoteNetworkModule's companion,
 * throwing if the result is null.
 */
package app.remote.di;

import app.remote.api.RemoteApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class RemoteServiceModule implements Factory {

    public static RemoteApiService provideRemoteService(Retrofit retrofit) {
        return (RemoteApiService) Preconditions.checkNotNullFromProvides(RemoteNetworkModule.Companion.provideRemoteService(retrofit));
    }

}
