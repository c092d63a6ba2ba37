/*
 * Requests Aadhaar and PAN OCR results from KycService and returns them as ApiResult. Each
 * document has two variants: the farmer calls send only image URLs, and the others also send a
 * farmerId. Every method passes callAPI the dispatcher, a lambda that makes the service call, and
 * an identity mapping.
 */
package com.brilelor.kyc

import com.brilelor.kyc.framework.model.AadharOCRBody
import com.brilelor.kyc.framework.model.PANOCRBody
import com.brilelor.kyc.framework.model.ResponseAadhaarOCR
import com.brilelor.kyc.framework.model.ResponsePanOCR
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider
import api.KycService
import result.ApiResult

class OcrRepositoryImpl(
    private val service: KycService,
    private val dispatcher: DispatcherProvider
) : KycLookupService {

    override suspend fun getFarmerAadhaarOcr(
        frontUrl: String,
        backUrl: String
    ): ApiResult<ResponseAadhaarOCR> {
        return callAPI(dispatcher, { service.farmerAadhaarOcr(AadharOCRBody(frontUrl, backUrl)) }) {
            // The identity mapping means the ApiResult carries the service's response object as it
            // is.
            it
        }
    }

    override suspend fun getFarmerPanOcr(frontUrl: String): ApiResult<ResponsePanOCR> {
        return callAPI(dispatcher, { service.farmerPanOcr(PANOCRBody(frontUrl)) }) {
            it
        }
    }

    override suspend fun getPanOcr(
        frontUrl: String,
        farmerId: Long
    ): ApiResult<ResponsePanOCR> {
        // Here farmerId is sent as a separate argument next to the body, unlike in
        // getFarmerPanOcr.
        return callAPI(dispatcher, {
            service.panOcr(
                farmerId,
                PANOCRBody(frontUrl)
            )
        }) {
            it
        }
    }

    override suspend fun getAadhaarOcr(
        frontUrl: String,
        backUrl: String,
        farmerId: Long
    ): ApiResult<ResponseAadhaarOCR> {
        return callAPI(dispatcher, {
            service.aadhaarOcr(
                farmerId,
                AadharOCRBody(frontUrl, backUrl)
            )
        }) {
            it
        }
    }
}
