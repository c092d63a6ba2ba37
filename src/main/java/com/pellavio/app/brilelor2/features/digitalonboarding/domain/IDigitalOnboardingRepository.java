package com.pellavio.app.brilelor2.features.digitalonboarding.domain;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData;

import result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * This has the same method set and signatures as IDigitalOnboardingRemoteDataSource, so an
 * implementation can forward each call unchanged. Results come back as ApiResult through the
 * Continuation, as with suspend functions.
 */
public interface IDigitalOnboardingRepository {
    Object getStates(Continuation<? super ApiResult> continuation);

    Object getDocument(String id, String documentType, String documentName, Continuation<? super ApiResult> continuation);

    Object getDistricts(String stateId, Continuation<? super ApiResult> continuation);

    Object uploadFileToAWS(ResponseAwsData awsData, String filePath, String contentType, Continuation<? super ApiResult> continuation);

    Object getBlocks(String districtId, Continuation<? super ApiResult> continuation);

    Object getDashboardsDocuments(String id, String type, boolean enabled, Continuation<? super ApiResult> continuation);

    Object saveDocument(String id, List<SaveDocumentEntity> documents, Continuation<? super ApiResult> continuation);

    Object saveCreditLimitEnhancement(String id, boolean accepted, Continuation<? super ApiResult> continuation);

    Object getCreditLimitEnhancement(String id, Continuation<? super ApiResult> continuation);

    Object saveCreditAccepted(String id, boolean accepted, Continuation<? super ApiResult> continuation);

    Object aadhaarOcr(String frontImage, String backImage, Continuation<? super ApiResult> continuation);

    Object getPreSignedUrl(String fileName, Continuation<? super ApiResult> continuation);

    /**
     * id comes before aadhaarNumber; both are Strings, so swapped arguments still compile.
     */
    Object generateAadhaarOtp(String id, String aadhaarNumber, Continuation<? super ApiResult> continuation);

    /**
     * The amount is a double, so a decimal value such as 0.1 is held only approximately.
     */
    Object getOrderId(double amount, String id, String type, Continuation<? super ApiResult> continuation);

    Object createTicket(String id, String type, Continuation<? super ApiResult> continuation);

    Object updateTransaction(PaymentResultEntity paymentResult, Continuation<? super ApiResult> continuation);

    Object sendFcmToken(String token, Continuation<? super ApiResult> continuation);
}
