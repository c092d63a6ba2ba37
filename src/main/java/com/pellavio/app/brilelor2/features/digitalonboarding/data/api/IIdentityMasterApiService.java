package com.pellavio.app.brilelor2.features.digitalonboarding.data.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.pelmelia.framework.common.ResponseNetworkResult;
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAadhaarImages;
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAadhaarDetails;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface IIdentityMasterApiService {
    /**
     * The leading slash resolves against the base URL's host root. Response keeps non-2xx replies
     * as values instead of throwing.
     */
    @POST("/v1/aadhaar/ocr")
    Object aadhaarOcr(
            @Body RequestAadhaarImages requestAadhaarImages,
            Continuation<? super Response<ResponseNetworkResult<ResponseAadhaarDetails>>> continuation
    );
}
