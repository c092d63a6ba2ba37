package com.pellavio.app.brilelor2.features.digitalonboarding.data.api

import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAadhaarImages
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAadhaarDetails
import com.pelmelia.framework.common.ResponseNetworkResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IIdentityMasterApiService {
    /**
     * The leading slash resolves against the base URL's host root. Response keeps non-2xx replies
     * as values instead of throwing.
     */
    @POST("/v1/aadhaar/ocr")
    suspend fun aadhaarOcr(
        @Body requestAadhaarImages: RequestAadhaarImages
    ): Response<ResponseNetworkResult<ResponseAadhaarDetails>>
}
