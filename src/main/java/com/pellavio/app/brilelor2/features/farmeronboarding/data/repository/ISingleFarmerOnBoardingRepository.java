/*
 * Declares the farmer-onboarding data contract: identity OCR, OTP generation and checking,
 * eligibility, e-sign, autopay mandates, repayments, address and pin-code lookups, demographic and
 * land details, and profile photo upload. Each call takes a request model or plain identifiers and
 * resolves to an ApiResult wrapping the matching response model. The use-case factories below
 * receive their repository typed as this interface, so they see only these signatures.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpByIvrRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGBody;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanCardUploadRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOCRRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PaymentStatus;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOcrResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityStatusResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.EsignUrlResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.KYCLocationResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGRepayment;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOcrResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ProfilePicResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment;
import result.ApiResult;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function as seen from Java. The trailing Continuation receives
 * the ApiResult typed with the service's response body, and the Object returned is either that
 * result or the coroutine-suspended marker, so call these from a coroutine.
 */
public interface ISingleFarmerOnBoardingRepository {

    /**
     * Both OCR calls take their own request model and resolve to separate response types:
     * PanOcrResponse here and AadhaarOcrResponse below.
     */
    Object panOcr(PanOCRRequest panOCRRequest, Continuation<? super ApiResult<PanOcrResponse>> continuation);

    Object aadhaarOcr(AadhaarOCRRequest aadhaarOCRRequest, Continuation<? super ApiResult<AadhaarOcrResponse>> continuation);

    /**
     * generateOtp, validateOtp, generateOtpByIVR and getEsignStatus all resolve to OtpResponse, so
     * one result handler can serve each of them.
     */
    Object generateOtp(GenerateOtpRequest generateOtpRequest, Continuation<? super ApiResult<OtpResponse>> continuation);

    Object validateOtp(ValidateOtpRequest validateOtpRequest, Continuation<? super ApiResult<OtpResponse>> continuation);

    Object checkEligibility(CheckEligibilityRequest CheckEligibilityRequest, Continuation<? super ApiResult<CheckEligibilityResponse>> continuation);

    /**
     * The customer id is a long here and in applicationOnBoardingStatus but an int in
     * getMandateDetail, so a caller using one id for both must narrow it, and a value above
     * 2147483647 cannot be passed there unchanged.
     */
    Object getEsignUrl(long customerId, Continuation<? super ApiResult<EsignUrlResponse>> continuation);

    Object applicationOnBoardingStatus(long customerId, Continuation<? super ApiResult<OnBoardingStatusResponse>> continuation);

    /**
     * The body arrives as a ready-made String rather than a model, so the caller must serialise it
     * before calling; channelId travels beside it as a separate String.
     */
    Object createMandate(String body, String channelId, Continuation<? super ApiResult<AutoPayMandate>> continuation);

    Object getMandateDetail(int customerId, Continuation<? super ApiResult<AutoPayMandate>> continuation);

    /**
     * Takes no identifier, unlike getEsignUrl; getLoanDetails and getStateList likewise take only
     * the continuation.
     */
    Object getEsignStatus(Continuation<? super ApiResult<OtpResponse>> continuation);

    /**
     * The patch and post repayment calls share a String id and both resolve to VPALenderRepayment;
     * only the patch variant also carries a PaymentStatus.
     */
    Object patchVPALenderRepayment(String id, PaymentStatus paymentStatus, Continuation<? super ApiResult<VPALenderRepayment>> continuation);

    Object postVPALenderRepayment(String id, Continuation<? super ApiResult<VPALenderRepayment>> continuation);

    Object getLoanDetails(Continuation<? super ApiResult<LoanDetailResponse>> continuation);

    /**
     * The four list lookups each resolve to a list of AddressResponse; getStateList takes nothing,
     * while getDistrictList, getBlockList and getVillageList each take a single int id.
     */
    Object getStateList(Continuation<? super ApiResult<java.util.List<AddressResponse>>> continuation);

    Object getDistrictList(int state_id, Continuation<? super ApiResult<java.util.List<AddressResponse>>> continuation);

    Object getBlockList(int district_id, Continuation<? super ApiResult<java.util.List<AddressResponse>>> continuation);

    Object getVillageList(int block_id, Continuation<? super ApiResult<java.util.List<AddressResponse>>> continuation);

    /**
     * The pin code is a long here but a String in getKYCLocation, so leading zeros survive only in
     * the String form: 012345 becomes 12345 as a long.
     */
    Object getLocationByPinCode(long pincode, Continuation<? super ApiResult<LocationData>> continuation);

    Object patchDemographicDetail(DemographicDetailRequest demographicDetailRequest, Continuation<? super ApiResult<DemographicDetailResponse>> continuation);

    Object getKYCLocation(String pinCode, Continuation<? super ApiResult<KYCLocationResponse>> continuation);

    Object uploadLandDetail(LandDetailRequest landDetailRequest, Continuation<? super ApiResult<LandDetailResponse>> continuation);

    Object checkEligibilityStatus(int id, Continuation<? super ApiResult<CheckEligibilityStatusResponse>> continuation);

    /**
     * The single argument is a PGBody even though its parameter is named generateOtpRequest.
     */
    Object postPGRepayment(PGBody  generateOtpRequest, Continuation<? super ApiResult<PGRepayment>> continuation);

    /**
     * Resolves to CheckEligibilityResponse, the same response type as checkEligibility.
     */
    Object panCardUpload(PanCardUploadRequest panCardUploadRequest, Continuation<? super ApiResult<CheckEligibilityResponse>> continuation);

    Object generateOtpByIVR(GenerateOtpByIvrRequest generateOtpByIvrRequest, Continuation<? super ApiResult<OtpResponse>> continuation);

    /**
     * listOfFiles is one File, so uploading several pictures takes one call per file, each paired
     * with the farmerId String.
     */
    Object uploadProfilePic(String farmerId, File listOfFiles, Continuation<? super ApiResult<ProfilePicResponse>> continuation);
}
