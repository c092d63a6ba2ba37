package network

import api.AutoPayApiService
import api.AutoPayLocusApiService
import retrofit2.Retrofit

abstract class ApiFactory {
    companion object {
        /**
         * Both factories build their service from the caller's Retrofit, so base URL, client and
         * converters come from it.
         */
        fun createSellerApi(retrofit: Retrofit): AutoPayApiService {

            val service = retrofit.create(AutoPayApiService::class.java)
            return service

        }

        fun createOrdersApi(retrofit: Retrofit): AutoPayLocusApiService {

            val service = retrofit.create(AutoPayLocusApiService::class.java)
            return service

        }
    }
}
