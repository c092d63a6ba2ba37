package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseCount;
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthPaging;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model.FestiveGreetingDetails;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.model.SendFestiveGreetingMessageRequest;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.FestivalList;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.AddFarmerToDCResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode;
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest;
import com.pellavio.app.brilelor2.features.farmersales.model.CouponResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.CreateFarmerResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance;
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer;
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPayment;
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentsResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPromotionAllowedRequest;
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchResult;
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction;
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionsResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.FinancedDc;
import com.pellavio.app.brilelor2.features.farmersales.model.FreeInsuranceQuotaResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel;
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuotaResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.LastReminderSentInfo;
import com.pellavio.app.brilelor2.features.farmersales.model.LastSellingPriceResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.PosTransactionIdResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.ProductCeilingPrice;
import com.pellavio.app.brilelor2.features.farmersales.model.RegisterFarmerTransactionResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseBlocks;
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseDistricts;
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseStates;
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseVillages;
import com.pellavio.app.brilelor2.features.farmersales.model.ScannedFarmer;
import com.pellavio.app.brilelor2.features.farmersales.model.SendLenderOtpViaCallRequest;
import com.pellavio.app.brilelor2.features.farmersales.model.SettleCreditTransactionResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLastReminderRequest;
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLocation;
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLocationResponse;
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceRequest;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.data.model.UnitList;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.CatalogProductInventoryRequest;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.SearchedProductItem;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductPromotionDetails;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductRecommendationResponse;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model.SendPromotionalMessageRequest;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.PromotionalDetail;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.PromotionalSms;
import com.pellavio.app.brilelor2.features.home.data.model.Banner;
import com.pellavio.app.brilelor2.features.insurance.model.BankDetails;
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem;
import com.pellavio.app.brilelor2.features.insurance.model.FarmerOverallDetailsAPIResponse;
import com.pellavio.app.brilelor2.features.insurance.model.LandDetails;
import com.pellavio.app.brilelor2.features.insurance.model.SupportedIdentityProofResponse;
import com.pellavio.app.brilelor2.features.insurance.model.VerifyOTPResponse;
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.Unit;
import retrofit2.Response;

/**
 * Each method takes a Continuation last and returns Object, the Kotlin suspend-function shape.
 * Results come wrapped in a retrofit2 Response, so callers must check the status before reading
 * the body.
 */
public interface FarmerSalesApi {

    /**
     * POST on this path adds a farmer. GET on the same path lists farmers, and PUT on it updates
     * the promotion flag, so changing the path affects all three.
     */
    @POST("/pos/v1/farmer")
    Object addFarmerToDc(
        @Body JsonObject body,
        Continuation<Response<AddFarmerToDCResponse>> continuation
    );

    @GET("/pos/v1/farmer")
    Object getAllFarmersOfDC(
        @Query("tag") String tag,
        @Query("farmer_promotion_filter") String farmerPromotionFilter,
        Continuation<Response<List<Farmer>>> continuation
    );

    /**
     * The status argument is what fills the payment_mode query, not a status filter. This path has
     * no leading slash, unlike its siblings.
     */
    @GET("pos/v1/farmer/{farmer_id}/transaction")
    Object getFarmerTransactions(
        @Path("farmer_id") long farmerId,
        @Query("page") int pageNumber,
        @Query("transaction_type") String transactionType,
        @Query("payment_mode") String status,
        Continuation<Response<FarmerTransactionsResponse>> continuation
    );

    /**
     * This returns the same FarmerTransactionsResponse type as getFarmerTransactions, but it is
     * keyed by phone number instead of farmer id.
     */
    @GET("/hyperlocal/vendor/v2/orders")
    Object getVendorOrders(
        @Query("farmer_phone_number") String farmerPhoneNumber,
        @Query("page") int pageNumber,
        @Query("credit_orders") boolean isCreditOrderPending,
        Continuation<Response<FarmerTransactionsResponse>> continuation
    );

    @GET("/pos/v1/farmer/{farmer_id}/credit-sales")
    Object getFarmerCreditSales(
        @Path("farmer_id") long farmerId,
        Continuation<Response<Farmer>> continuation
    );

    @GET("/pos/v1/payment-mode")
    Object getAvailablePaymentModes(Continuation<Response<List<AvailablePaymentMode>>> continuation);

    /**
     * Only the create call uses v2. Listing, fetching and updating captured payments stay on v1
     * under the same path.
     */
    @POST("/pos/v2/farmer/{farmer_id}/capture-payment")
    Object capturePayment(
        @Path("farmer_id") long farmerId,
        @Body JsonObject body,
        Continuation<Response<PosTransactionIdResponse>> continuation
    );

    @GET("/pos/v1/farmer/{farmer_id}/capture-payment")
    Object getPosPayments(
        @Path("farmer_id") long farmerId,
        @Query("page") int pageNumber,
        Continuation<Response<FarmerPosPaymentsResponse>> continuation
    );

    /**
     * Here the transaction id is a String, while getTransaction takes a long id.
     */
    @GET("/pos/v1/farmer/{farmer_id}/capture-payment/{transaction_id}")
    Object getPosPayment(
        @Path("farmer_id") long farmerId,
        @Path("transaction_id") String transactionId,
        Continuation<Response<FarmerPosPayment>> continuation
    );

    @PATCH("/pos/v1/farmer/{farmer_id}/capture-payment/{transaction_id}")
    Object updatePaymentCapture(
        @Path("farmer_id") long farmerId,
        @Path("transaction_id") String transactionId,
        @Body JsonObject body,
        Continuation<Response<Unit>> continuation
    );

    /**
     * The version is fixed at v1 here and send_otp is added. For a caller-chosen version with a
     * trace header, use createFarmerOrder.
     */
    @POST("/pos/v1/farmer/{farmer_id}/order")
    Object placeOrder(
        @Path("farmer_id") long farmerId,
        @Body JsonObject body,
        @Query("send_otp") String sendOtp,
        Continuation<Response<Unit>> continuation
    );

    @POST("/pos/v1/farmer/{farmer_id}/settle-credit")
    Object settleCreditTransaction(
        @Path("farmer_id") long farmerId,
        @Body JsonObject body,
        Continuation<Response<SettleCreditTransactionResponse>> continuation
    );

    /**
     * The body is a bare Boolean, not an object, and it may be null if the response has no body.
     */
    @GET("/pos/v1/beta-feature")
    Object isBetaFeatureEnabled(
        @Query("beta_feature_name") String featureName,
        Continuation<Response<Boolean>> continuation
    );

    @GET("/pos/v1/is-financed-dc")
    Object isFinancedDc(Continuation<Response<FinancedDc>> continuation);

    @GET("/pos/v1/hyperlocal_dc")
    Object isHyperlocalDc(Continuation<Response<Boolean>> continuation);

    @GET("/pos/v1/search-user")
    Object searchFarmer(
        @Query("keyword") String searchKeyWord,
        Continuation<Response<FarmerSearchResult>> continuation
    );

    @POST("/pos/v1/create-user")
    Object createFarmer(
        @Body JsonObject body,
        Continuation<Response<CreateFarmerResponse>> continuation
    );

    /**
     * This hits the same path as getSearchedProductList but sends no date bounds. DefaultImpls
     * defaults page and page size to 1.
     */
    @GET("/hyperlocal/brilelor-centre/v1/products/outofstock")
    Object getSearchedProductCount(
        @Query("page") int pageNumber,
        @Query("page_size") int pageSize,
        Continuation<Response<ResponseCount>> continuation
    );

    /**
     * Both dates are plain strings, so the caller decides their format. Page and page size are
     * required ints.
     */
    @GET("/hyperlocal/brilelor-centre/v1/products/outofstock")
    Object getSearchedProductList(
        @Query("page") int pageNumber,
        @Query("page_size") int pageSize,
        @Query("date_gte") String fromDate,
        @Query("date_lte") String toDate,
        Continuation<Response<ResponseDCAuthPaging<List<SearchedProductItem>>>> continuation
    );

    @GET("/pos/v1/image_search")
    Object searchProductImages(
        @Query("search_name") String productName,
        Continuation<Response<List<String>>> continuation
    );

    @GET("/hyperlocal/v1/festive_promotion")
    Object getFestiveGreetingDetails(Continuation<Response<FestiveGreetingDetails>> continuation);

    @GET("/extension/v1/farmer-qr-mapping")
    Object getFarmerByQrCode(
        @Query("qr_scanned_data") String qrScannedData,
        Continuation<Response<ScannedFarmer>> continuation
    );

    @GET("/pos/v1/transaction/{transaction_id}")
    Object getTransaction(
        @Path("transaction_id") long transaction_id,
        Continuation<Response<FarmerTransaction>> continuation
    );

    @POST("/pos/v1/validate-coupon/{farmerId}")
    Object validateCoupon(
        @Path("farmerId") long farmerId,
        @Body CouponRequest body,
        Continuation<Response<CouponResponse>> continuation
    );

    /**
     * The version fills the path segment, so "v1" gives the same path as placeOrder. The trace id
     * is sent as the api-request-trace-id header.
     */
    @POST("/pos/{version}/farmer/{farmer_id}/order")
    Object createFarmerOrder(
        @Path("version") String version,
        @Path("farmer_id") long farmerId,
        @Body JsonObject body,
        @Header("api-request-trace-id") String trace_id,
        Continuation<Response<RegisterFarmerTransactionResponse>> continuation
    );

    @POST("/pos/v1/trigger-otp-ivr")
    Object triggerOtpViaIvr(
        @Body SendLenderOtpViaCallRequest sendOtpViaCallRequest,
        Continuation<Response<Unit>> continuation
    );

    /**
     * The caller supplies the Cache-Control value, and a null value is left to the client.
     */
    @POST("/pos/v1/farmer/{id}/validate-otp")
    Object validateOtp(
        @Path("id") long recordID,
        @Body JsonObject body,
        @Header("Cache-Control") String header,
        Continuation<Response<VerifyOTPResponse>> continuation
    );

    /**
     * The request is multipart: text fields come from the PartMap and the image is sent as a
     * single extra part.
     */
    @POST("pos/v1/product")
    @Multipart
    Object createProduct(
        @PartMap Map<String, RequestBody> product,
        @Part MultipartBody.Part productImage,
        Continuation<Response<Unit>> continuation
    );

    @PUT("/hyperlocal/v2/product-variant/{id}")
    Object updateProductVariant(
        @Path("id") long productVariantId,
        @Body CatalogProductInventoryRequest productInventoryRequest,
        Continuation<Response<Unit>> continuation
    );

    @GET("/pos/v1/product_variant/{variant_id}/price-info")
    Object getLastSellingPrice(
        @Path("variant_id") long productId,
        Continuation<Response<LastSellingPriceResponse>> continuation
    );

    @GET("/common/v1/uom")
    Object getUnitsOfMeasure(Continuation<Response<UnitList>> continuation);

    @GET("feed/v2/dba-feed")
    Object getSellToFarmerDashboard(Continuation<Response<SellToFarmerDashboardResponse>> continuation);

    /**
     * The photo part has no name in the annotation, so its own headers name it. The use_case and
     * file_type parts are named here.
     */
    @POST("/common/v1/file_upload")
    @Multipart
    Object uploadFile(
        @Part MultipartBody.Part photo,
        @Part("use_case") RequestBody useCase,
        @Part("file_type") RequestBody fileType,
        Continuation<Response<JsonElement>> continuation
    );

    /**
     * PUT on /pos/v1/farmer updates the promotion flag. The other methods on that path are add
     * (POST) and list (GET).
     */
    @PUT("/pos/v1/farmer")
    Object updateFarmerPromotionAllowed(
        @Body FarmerPromotionAllowedRequest farmerPromotionAllowed,
        Continuation<Response<String>> continuation
    );

    /**
     * All variant ids travel in one string, and joining them is up to the caller.
     */
    @GET("/pos/v1/product/ceiling-price")
    Object getProductCeilingPrices(
        @Query("product_variants") String productVariants,
        Continuation<Response<List<ProductCeilingPrice>>> continuation
    );

    //========================== Promotional Message APIs ================================================
    @GET("/campaign/v1/sms")
    Object getPromotionalSms(
        @Query("requester_id") String requesterId,
        Continuation<Response<PromotionalSms>> continuation
    );

    @GET("/campaign/v1/detail")
    Object getPromotionalDetail(
        @Query("requester_id") String requesterId,
        Continuation<Response<PromotionalDetail>> continuation
    );

    @POST("/campaign/v1/product_promotion")
    Object sendPromotionalMessage(
        @Body SendPromotionalMessageRequest message,
        Continuation<Response<JsonElement>> continuation
    );

    @GET("/campaign/v1/product_promotion")
    Object getProductPromotionDetails(
        @Query("campaign_filter_entity_id") String entityId,
        Continuation<Response<ProductPromotionDetails>> continuation
    );

    /**
     * The page is an Integer and can be null, while the page size is a required int.
     */
    @GET("/campaign/v1/campaign_filters")
    Object getCampaignFilters(
        @Query("base_entity_id") String entityId,
        @Query("page_size") int pageSize,
        @Query("page") Integer page,
        Continuation<Response<ProductRecommendationResponse>> continuation
    );

    @GET("/campaign/v1/product-description")
    Object getProductDescriptionSuggestions(
        @Query("product_name") String productName,
        Continuation<Response<List<ProductDescSuggestionEntity>>> continuation
    );

    /**
     * The response is a map from string keys to lists of messages, not a flat list.
     */
    @GET("/campaign/v1/history")
    Object getMessageHistory(
        @Query("start_date") String startDate,
        @Query("end_date") String endDate,
        @Query("channel") String channel,
        Continuation<Response<Map<String, List<MessageHistory>>>> continuation
    );

    /**
     * GET and POST share this path. The GET reads the last reminder for one farmer, and the POST
     * records a new one. Both return LastReminderSentInfo.
     */
    @GET("/common/v1/log_activity")
    Object getLastReminderSentInfo(
        @Query("farmer_id") long farmerId,
        Continuation<Response<LastReminderSentInfo>> continuation
    );

    @POST("/common/v1/log_activity")
    Object updateLastReminder(
        @Body UpdateLastReminderRequest body,
        Continuation<Response<LastReminderSentInfo>> continuation
    );

    // Festive Greeting APIs
    @POST("/hyperlocal/v1/festive_promotion")
    Object sendFestiveGreetingMessage(
        @Body SendFestiveGreetingMessageRequest body,
        Continuation<Response<JsonElement>> continuation
    );

    /**
     * Every digilocker call takes a caller-supplied Cache-Control header.
     */
    @GET("/digilocker/v1/master-data")
    Object getSupportedIdentityProofs(
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<SupportedIdentityProofResponse>> continuation
    );

    @GET("/digilocker/v1/farmer/{id}/details")
    Object getFarmerOverallDetails(
        @Path("id") long farmerId,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<FarmerOverallDetailsAPIResponse>> continuation
    );

    /**
     * POST creates a bank account for the farmer, and PATCH with the bank id updates it. Both
     * return BankDetails.
     */
    @POST("/digilocker/v1/farmer/{id}/user-bank-account")
    Object addBankAccount(
        @Path("id") long farmerId,
        @Body JsonObject body,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<BankDetails>> continuation
    );

    @PATCH("/digilocker/v1/farmer/{id}/user-bank-account/{bankId}")
    Object updateBankAccount(
        @Path("id") long farmerId,
        @Path("bankId") long bankId,
        @Body JsonObject body,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<BankDetails>> continuation
    );

    @POST("/digilocker/v1/farmer/{id}/identity-proof")
    Object submitIdentityProof(
        @Path("id") long farmerId,
        @Body JsonObject body,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<FarmerIdentityProofDetailItem>> continuation
    );

    /**
     * The PATCH is addressed by both the farmer id and the proof id. The POST at the base path
     * creates the proof.
     */
    @PATCH("/digilocker/v1/farmer/{id}/identity-proof/{proofId}")
    Object updateIdentityProof(
        @Path("id") long farmerId,
        @Path("proofId") long proofId,
        @Body JsonObject body,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<FarmerIdentityProofDetailItem>> continuation
    );

    @POST("/digilocker/v1/farmer/{id}/khasra-khata")
    Object submitLandDetails(
        @Path("id") long farmerId,
        @Body JsonObject body,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<LandDetails>> continuation
    );

    /**
     * The PATCH needs the land id from a previous submitLandDetails response.
     */
    @PATCH("/digilocker/v1/farmer/{id}/khasra-khata/{landId}")
    Object updateLandDetails(
        @Path("id") long farmerId,
        @Path("landId") long landId,
        @Body JsonObject body,
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<LandDetails>> continuation
    );

    /**
     * Location lookups cascade: states, then districts, then blocks, then villages. Each level
     * takes the id of its parent from the level before.
     */
    @GET("common/v1/states")
    Object getStates(Continuation<Response<ResponseStates>> continuation);

    @GET("common/v1/state/{stateId}/districts")
    Object getDistrictsOfState(@Path("stateId") long stateId, Continuation<Response<ResponseDistricts>> continuation);

    @GET("common/v1/district/{districtId}/blocks")
    Object getBlocksOfDistrict(@Path("districtId") long districtId,
        Continuation<Response<ResponseBlocks>> continuation);

    @GET("common/v1/block/{blockId}/villages")
    Object getVillagesOfBlock(@Path("blockId") long blockId, Continuation<Response<ResponseVillages>> continuation);

    @PATCH("digilocker/v1/kyc-location/{locationId}")
    Object updateKycLocation(
        @Path("locationId") long locationId,
        @Body UpdateLocation updateLocation,
        Continuation<Response<UpdateLocationResponse>> continuation
    );

    @GET("/insurance/v1/product_variant/{variant_id}/quota")
    Object getInsuranceQuota(
        @Path("variant_id") long productVariantId,
        Continuation<Response<InsuranceQuotaResponse>> continuation
    );

    /**
     * The body is typed Object, so no model parses it.
     */
    @POST("/insurance/v1/verify-quota")
    Object verifyInsuranceQuota(
        @Body ValidateInsuranceRequest validateQuotaRequest,
        Continuation<Response<Object>> continuation
    );

    /**
     * The farmer id is a required long, while the block id is a Long and can be null. The
     * product_variants value is one string built by the caller.
     */
    @GET("/insurance/v1/group-insurance-product/active/all")
    Object getActiveGroupInsuranceProducts(
        @Query("product_variants") String productVariantId,
        @Query("farmer_id") long farmerId,
        @Query("farmer_block_id") Long blockId,
        Continuation<Response<List<CropInsurance>>> continuation
    );

    @GET("insurance/v1/premium_options/gip/{gip_id}/sku/{sku_id}")
    Object getPremiumOptions(
        @Path("gip_id") long gipId,
        @Path("sku_id") long skuId,
        Continuation<Response<ResponsePremiumOptions>> continuation
    );


    /**
     * The insurance type is a free string, and it is not checked here.
     */
    @GET("insurance/v1/free-insurance-quota")
    Object getFreeInsuranceQuota(
        @Query("farmer_id") long farmerId,
        @Query("insurance_type") String insuranceType,
        Continuation<Response<FreeInsuranceQuotaResponse>> continuation
    );

    /**
     * The QR code is sent as a path segment, not a query value.
     */
    @GET("/insurance/v1/product_variant/{variant_id}/qr_code/{qr_code}/verify")
    Object verifyProductVariantQrCode(
        @Path("variant_id") long productVariantId,
        @Path("qr_code") String qrCode,
        Continuation<Response<JsonObject>> continuation
    );

    @GET("/common/v1/festive_calendar")
    Object getFestivalCalendar(
        @Query("festive_lang") String providePreferredLanguage,
        Continuation<Response<FestivalList>> continuation
    );

    @POST("/hyperlocal/vendor/v1/validate-order")
    Object validateVendorOrder(
        @Body GetCouponListModel getCouponListModel,
        Continuation<Response<GetCouponListModel>> continuation
    );

    /**
     * The caller supplies the Cache-Control header, as with the digilocker calls.
     */
    @GET("/banners")
    Object getBanners(
        @Header("Cache-Control") String cacheControl,
        Continuation<Response<List<Banner>>> continuation
    );

    // Default-argument bridges: a set bit in mask replaces that argument with its default value.
    abstract class DefaultImpls {
        /**
         * Bit 1 of the mask replaces tag with null, and bit 2 replaces farmerPromotionFilter with
         * null. For example, mask 2 calls getAllFarmersOfDC(tag, null).
         */
        public static Object getAllFarmersOfDC$default(FarmerSalesApi api, String tag, String farmerPromotionFilter,
                Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call, which is refused before any request is made.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllFarmersOfDC");
            }
            return api.getAllFarmersOfDC((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? null : farmerPromotionFilter, continuation);
        }

        public static Object getSearchedProductCount$default(FarmerSalesApi api, int pageNumber, int pageSize,
                Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchedProductCount");
            }
            // Both defaults are 1. For example, mask 1 gives (1, pageSize), mask 2 gives
            // (pageNumber, 1), and mask 3 gives (1, 1).
            return api.getSearchedProductCount((mask & 1) != 0 ? 1 : pageNumber, (mask & 2) != 0 ? 1 : pageSize, continuation);
        }
    }
}
