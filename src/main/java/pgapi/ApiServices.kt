package pgapi

import retrofit2.Retrofit

/**
 * Retrofit builds each implementation from the interface's annotations, and every call creates a
 * new instance.
 */
abstract class ApiServices {
    companion object {
        /**
         * Creates an implementation of ApplicationApi from the provided Retrofit instance
         */
        internal fun createApplicationApi(retrofit: Retrofit): ApplicationApi = retrofit.create(ApplicationApi::class.java)

        /**
         * Creates an implementation of FarmerApi from the provided Retrofit instance
         */
        internal fun createFarmerApi(retrofit: Retrofit): FarmerApi = retrofit.create(FarmerApi::class.java)
    }
}
