/*
 * Declares the network operations of the digital onboarding flow, each delivering its outcome as
 * an ApiResult through a Continuation. Address data comes in three levels, with getDistricts keyed
 * by a stateId and getBlocks by a districtId, each returning BaseAddressEntity lists. File upload
 * takes two steps whose types link them: getPreSignedUrl yields the ResponseAwsData that
 * uploadFileToAWS takes. Calls that only record a decision or a token return ApiResult<Unit>, so
 * success carries no payload.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.data.source;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AadhaarDetailsEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.BaseAddressEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.CreatedTicketEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OBDashboardEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.OrderIdEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UpdateTransactionEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.LimitEnhancement;
import kotlin.Unit;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity;
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData;

import result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each method has the shape of a Kotlin suspend function. The trailing Continuation receives the
 * ApiResult, and the Object return is either that result or a suspension marker.
 */
public interface IDigitalOnboardingRemoteDataSource {
    /**
     * Takes no argument, so the top level of the address data needs no parent id.
     */
    Object getStates(Continuation<? super ApiResult<List<BaseAddressEntity>>> continuation);

    Object getDocument(String id, String documentType, String documentName, Continuation<? super ApiResult<DocumentEntity>> continuation);

    Object getDistricts(String stateId, Continuation<? super ApiResult<List<BaseAddressEntity>>> continuation);

    /**
     * The awsData argument has the type getPreSignedUrl returns, so that result can be passed
     * straight in along with the path and content type.
     */
    Object uploadFileToAWS(ResponseAwsData awsData, String filePath, String contentType, Continuation<? super ApiResult<Unit>> continuation);

    Object getBlocks(String districtId, Continuation<? super ApiResult<List<BaseAddressEntity>>> continuation);

    Object getDashboardsDocuments(String id, String type, boolean enabled, Continuation<? super ApiResult<OBDashboardEntity>> continuation);

    /**
     * Sends a list of SaveDocumentEntity under one id and answers with a DocumentEntity, the same
     * type getDocument returns.
     */
    Object saveDocument(String id, List<SaveDocumentEntity> documents, Continuation<? super ApiResult<DocumentEntity>> continuation);

    Object saveCreditLimitEnhancement(String id, boolean accepted, Continuation<? super ApiResult<Unit>> continuation);

    Object getCreditLimitEnhancement(String id, Continuation<? super ApiResult<LimitEnhancement>> continuation);

    Object saveCreditAccepted(String id, boolean accepted, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Takes two image arguments, front and back, and answers with a single AadhaarDetailsEntity
     * for the pair.
     */
    Object aadhaarOcr(String frontImage, String backImage, Continuation<? super ApiResult<AadhaarDetailsEntity>> continuation);

    Object getPreSignedUrl(String fileName, Continuation<? super ApiResult<ResponseAwsData>> continuation);

    Object generateAadhaarOtp(String id, String aadhaarNumber, Continuation<? super ApiResult<String>> continuation);

    Object getOrderId(double amount, String id, String type, Continuation<? super ApiResult<OrderIdEntity>> continuation);

    Object createTicket(String id, String type, Continuation<? super ApiResult<CreatedTicketEntity>> continuation);

    /**
     * Takes a whole PaymentResultEntity rather than separate ids, and answers with an
     * UpdateTransactionEntity.
     */
    Object updateTransaction(PaymentResultEntity paymentResult, Continuation<? super ApiResult<UpdateTransactionEntity>> continuation);

    Object sendFcmToken(String token, Continuation<? super ApiResult<Unit>> continuation);
}
