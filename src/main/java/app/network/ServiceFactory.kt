/*
 * Creates the KycService API implementation from the Retrofit instance the caller passes in.
 */
package app.network

import api.KycService
import retrofit2.Retrofit

abstract class ServiceFactory {
    companion object {
        fun createService(retrofit: Retrofit): KycService {
            return retrofit.create(KycService::class.java)
        }
    }
}
