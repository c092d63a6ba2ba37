package app.remote.api

/**
 * The Retrofit service RemoteServiceModule provides; no call of it is declared in the app.
 */
interface RemoteApiService
