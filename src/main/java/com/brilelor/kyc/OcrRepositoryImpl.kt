package com.brilelor.kyc

import com.brilelor.kyc.framework.model.AadharOCRBody
import com.brilelor.kyc.framework.model.PANOCRBody
import com.brilelor.kyc.framework.model.ResponseAadhaarOCR
import com.brilelor.kyc.framework.model.ResponsePanOCR
import com.brilelor.kyc.utils.ui.callAPI
import coroutines.dispatch.DispatcherProvider
import api.KycService

/**
 * Every call runs through callAPI with the injected dispatcher; the trailing lambda returns the
 * service response unchanged.
 */
class OcrRepositoryImpl(
    private val service: KycService,
    private val dispatcher: DispatcherProvider
) : KycLookupService {

    override suspend fun getFarmerAadhaarOcr(
        frontUrl: String,
        backUrl: String
    ): ResponseAadhaarOCR {
        return callAPI(dispatcher, { service.farmerAadhaarOcr(AadharOCRBody(frontUrl, backUrl)) }) {
            it
        }
    }

    /**
     * PAN OCR sends only the front image, while Aadhaar sends both front and back.
     */
    override suspend fun getFarmerPanOcr(frontUrl: String): ResponsePanOCR {
        return callAPI(dispatcher, { service.farmerPanOcr(PANOCRBody(frontUrl)) }) {
            it
        }
    }

    /**
     * farmerId goes as a separate argument, outside the request body.
     */
    override suspend fun getPanOcr(
        frontUrl: String,
        farmerId: Long
    ): ResponsePanOCR {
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
    ): ResponseAadhaarOCR {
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
