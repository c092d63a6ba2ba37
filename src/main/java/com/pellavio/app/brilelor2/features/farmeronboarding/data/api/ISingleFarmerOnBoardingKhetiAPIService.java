package com.pellavio.app.brilelor2.features.farmeronboarding.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOcrResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.KYCLocationResponse;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LocationData;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOCRRequest;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOcrResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Every method is a Kotlin suspend function with a trailing Continuation. Wrapping results in
 * Response means non-2xx replies do not throw, so callers must check the status code. Network
 * failures still throw. The leading slash resolves each path from the host root of the base URL.
 */
public interface ISingleFarmerOnBoardingKhetiAPIService {

    @GET("/common/v1/states")
    Object getStateList(Continuation<? super Response<List<AddressResponse>>> continuation);

    /**
     * The address lists form a chain: a state id selects districts, a district id selects blocks,
     * and a block id selects villages.
     */
    @GET("/common/v1/state/{stateId}/districts")
    Object getDistrictList(@Path("stateId") int stateId, Continuation<? super Response<List<AddressResponse>>> continuation);

    @GET("/common/v1/district/{districtId}/blocks")
    Object getBlockList(@Path("districtId") int districtId, Continuation<? super Response<List<AddressResponse>>> continuation);

    @GET("/common/v1/block/{blockId}/villages")
    Object getVillageList(@Path("blockId") int blockId, Continuation<? super Response<List<AddressResponse>>> continuation);

    @GET("/digilocker/v1/kyc-location")
    Object getKYCLocation(@Query("farmer_phone_number") String farmerPhoneNumber, Continuation<? super Response<KYCLocationResponse>> continuation);

    @POST("/digilocker/v1/ocr/aadhar")
    Object aadhaarOcr(@Body AadhaarOCRRequest aadhaarOCRRequest, Continuation<? super Response<AadhaarOcrResponse>> continuation);

    @POST("/digilocker/v1/ocr/pan-card")
    Object panOcr(@Body PanOCRRequest panOCRRequest, Continuation<? super Response<PanOcrResponse>> continuation);

    @GET("/hyperlocal/v1/location_details")
    Object getLocationByPincode(@Query("pincode") long pincode, Continuation<? super Response<LocationData>> continuation);
}
