package com.pellavio.app.brilelor2.features.digitalonboarding.data.api;

import ap.a_2;
import ap.o_2;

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
    @o_2("/v1/aadhaar/ocr")
    Object aadhaarOcr(
            @a_2 RequestAadhaarImages requestAadhaarImages,
            Continuation<? super Response<ResponseNetworkResult<ResponseAadhaarDetails>>> continuation
    );
}
