/*
 * Builds the seller and orders Retrofit service interfaces from a Retrofit instance the caller
 * supplies, so both share its base URL and client settings.
 */
package network

import api.AutoPayApiService
import api.AutoPayLocusApiService
import retrofit2.Retrofit

abstract class ApiFactory {
    companion object {
        fun createSellerApi(retrofit: Retrofit): AutoPayApiService {

            return retrofit.create(AutoPayApiService::class.java)

        }

        fun createOrdersApi(retrofit: Retrofit): AutoPayLocusApiService {

            return retrofit.create(AutoPayLocusApiService::class.java)

        }
    }
}
