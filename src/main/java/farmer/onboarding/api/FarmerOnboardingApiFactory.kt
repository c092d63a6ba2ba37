/*
 * Builds the two farmer onboarding API services from a Retrofit instance that the caller supplies.
 * Each call hands the interface to Retrofit.create and returns a new implementation, so base URL,
 * client and converters come from whichever Retrofit is passed in.
 */
package farmer.onboarding.api

import com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingKhetiAPIService
import com.pellavio.app.brilelor2.features.farmeronboarding.data.api.ISingleFarmerOnBoardingLocusAPIService
import retrofit2.Retrofit

/**
 * API service factory for farmer onboarding
 * Creates Retrofit service instances
 */
abstract class FarmerOnboardingApiFactory {

    companion object {

        fun createKhetiService(retrofit: Retrofit): ISingleFarmerOnBoardingKhetiAPIService {
            return retrofit.create(ISingleFarmerOnBoardingKhetiAPIService::class.java)
        }

        fun createLocusService(retrofit: Retrofit): ISingleFarmerOnBoardingLocusAPIService {
            return retrofit.create(ISingleFarmerOnBoardingLocusAPIService::class.java)
        }
    }
}
