package app.prepaid.di

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.PrepaidPaymentApiService
import retrofit2.Retrofit

/**
 * Network service of prepaid (scheme) payments, on the app's Retrofit.
 */
class PrepaidPaymentNetworkModule {
    companion object {
        fun providePrepaidPaymentApiService(retrofit: Retrofit): PrepaidPaymentApiService =
            retrofit.create(PrepaidPaymentApiService::class.java)
    }
}
