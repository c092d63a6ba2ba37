package app.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.model.FestiveGreetingDetails
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.model.SendFestiveGreetingMessageRequest
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model.FestivalList
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponse
import com.pellavio.app.brilelor2.features.farmersales.model.AddFarmerToDCResponse
import com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode
import com.pellavio.app.brilelor2.features.farmersales.model.CouponRequest
import com.pellavio.app.brilelor2.features.farmersales.model.CouponResponse
import com.pellavio.app.brilelor2.features.farmersales.model.CreateFarmerResponse
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.farmersales.model.Farmer
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPayment
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPosPaymentsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerPromotionAllowedRequest
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerSearchResult
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransaction
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerTransactionsResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FinancedDc
import com.pellavio.app.brilelor2.features.farmersales.model.FreeInsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel
import com.pellavio.app.brilelor2.features.farmersales.model.InsuranceQuotaResponse
import com.pellavio.app.brilelor2.features.farmersales.model.LastReminderSentInfo
import com.pellavio.app.brilelor2.features.farmersales.model.LastSellingPriceResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PosTransactionIdResponse
import com.pellavio.app.brilelor2.features.farmersales.model.ProductCeilingPrice
import com.pellavio.app.brilelor2.features.farmersales.model.RegisterFarmerTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseBlocks
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseDistricts
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseStates
import com.pellavio.app.brilelor2.features.farmersales.model.ResponseVillages
import com.pellavio.app.brilelor2.features.farmersales.model.ScannedFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.SendLenderOtpViaCallRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SettleCreditTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLastReminderRequest
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLocation
import com.pellavio.app.brilelor2.features.farmersales.model.UpdateLocationResponse
import com.pellavio.app.brilelor2.features.farmersales.model.ValidateInsuranceRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.data.model.UnitList
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.CatalogProductInventoryRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.SearchedProductItem
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductDescSuggestionEntity
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductPromotionDetails
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductRecommendationResponse
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model.SendPromotionalMessageRequest
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.MessageHistory
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.PromotionalDetail
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.model.PromotionalSms
import com.pellavio.app.brilelor2.features.home.data.model.Banner
import com.pellavio.app.brilelor2.features.insurance.model.BankDetails
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerOverallDetailsAPIResponse
import com.pellavio.app.brilelor2.features.insurance.model.LandDetails
import com.pellavio.app.brilelor2.features.insurance.model.SupportedIdentityProofResponse
import com.pellavio.app.brilelor2.features.insurance.model.VerifyOTPResponse
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseCount
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthPaging
import com.pellavio.app.brilelor2.rest.service.ResponsePremiumOptions
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The kheti service, built by ApiServiceManager on the khetiBaseUrl preference. Results come
 * wrapped in a retrofit2 Response, so callers must check the status before reading the body.
 */
interface FarmerSalesApi {
    /**
     * POST on this path adds a farmer. GET on the same path lists farmers, and PUT on it updates
     * the promotion flag, so changing the path affects all three.
     */
    @POST("/pos/v1/farmer")
    suspend fun addFarmerToDc(@Body body: JsonObject): Response<AddFarmerToDCResponse>

    @GET("/pos/v1/farmer")
    suspend fun getAllFarmersOfDC(
        @Query("tag") tag: String? = null,
        @Query("farmer_promotion_filter") farmerPromotionFilter: String? = null
    ): Response<List<Farmer>>

    /**
     * The status argument is what fills the payment_mode query, not a status filter. This path has
     * no leading slash, unlike its siblings.
     */
    @GET("pos/v1/farmer/{farmer_id}/transaction")
    suspend fun getFarmerTransactions(
        @Path("farmer_id") farmerId: Long,
        @Query("page") pageNumber: Int,
        @Query("transaction_type") transactionType: String?,
        @Query("payment_mode") status: String?
    ): Response<FarmerTransactionsResponse>

    /**
     * This returns the same FarmerTransactionsResponse type as getFarmerTransactions, but it is
     * keyed by phone number instead of farmer id.
     */
    @GET("/hyperlocal/vendor/v2/orders")
    suspend fun getVendorOrders(
        @Query("farmer_phone_number") farmerPhoneNumber: String?,
        @Query("page") pageNumber: Int,
        @Query("credit_orders") isCreditOrderPending: Boolean
    ): Response<FarmerTransactionsResponse>

    @GET("/pos/v1/farmer/{farmer_id}/credit-sales")
    suspend fun getFarmerCreditSales(@Path("farmer_id") farmerId: Long): Response<Farmer>

    @GET("/pos/v1/payment-mode")
    suspend fun getAvailablePaymentModes(): Response<List<AvailablePaymentMode>>

    /**
     * Only the create call uses v2. Listing, fetching and updating captured payments stay on v1
     * under the same path.
     */
    @POST("/pos/v2/farmer/{farmer_id}/capture-payment")
    suspend fun capturePayment(
        @Path("farmer_id") farmerId: Long,
        @Body body: JsonObject
    ): Response<PosTransactionIdResponse>

    @GET("/pos/v1/farmer/{farmer_id}/capture-payment")
    suspend fun getPosPayments(
        @Path("farmer_id") farmerId: Long,
        @Query("page") pageNumber: Int
    ): Response<FarmerPosPaymentsResponse>

    /**
     * Here the transaction id is a String, while getTransaction takes a long id.
     */
    @GET("/pos/v1/farmer/{farmer_id}/capture-payment/{transaction_id}")
    suspend fun getPosPayment(
        @Path("farmer_id") farmerId: Long,
        @Path("transaction_id") posOrderId: String?
    ): Response<FarmerPosPayment>

    @PATCH("/pos/v1/farmer/{farmer_id}/capture-payment/{transaction_id}")
    suspend fun updatePaymentCapture(
        @Path("farmer_id") farmerId: Long,
        @Path("transaction_id") transactionId: String?,
        @Body body: JsonObject
    ): Response<Unit>

    /**
     * The version is fixed at v1 here and send_otp is added. For a caller-chosen version with a
     * trace header, use createFarmerOrder.
     */
    @POST("/pos/v1/farmer/{farmer_id}/order")
    suspend fun placeOrder(
        @Path("farmer_id") farmerId: Long,
        @Body body: JsonObject,
        @Query("send_otp") sendOtp: String?
    ): Response<Unit>

    @POST("/pos/v1/farmer/{farmer_id}/settle-credit")
    suspend fun settleCredit(
        @Path("farmer_id") farmerId: Long,
        @Body body: JsonObject
    ): Response<SettleCreditTransactionResponse>

    /**
     * The body is a bare Boolean, not an object, and it may be null if the response has no body.
     */
    @GET("/pos/v1/beta-feature")
    suspend fun isBetaFeatureEnabled(@Query("beta_feature_name") featureName: String?): Response<Boolean>

    @GET("/pos/v1/is-financed-dc")
    suspend fun isFinancedDc(): Response<FinancedDc>

    @GET("/pos/v1/hyperlocal_dc")
    suspend fun isHyperlocalDc(): Response<Boolean>

    @GET("/pos/v1/search-user")
    suspend fun searchFarmer(@Query("keyword") searchKeyWord: String?): Response<FarmerSearchResult>

    @POST("/pos/v1/create-user")
    suspend fun createFarmer(@Body body: JsonObject): Response<CreateFarmerResponse>

    /**
     * This hits the same path as getSearchedProductList but sends no date bounds. DefaultImpls
     * defaults page and page size to 1.
     */
    @GET("/hyperlocal/brilelor-centre/v1/products/outofstock")
    suspend fun getSearchedProductCount(
        @Query("page") pageNumber: Int = 1,
        @Query("page_size") pageSize: Int = 1
    ): Response<ResponseCount>

    /**
     * Both dates are plain strings, so the caller decides their format. Page and page size are
     * required ints.
     */
    @GET("/hyperlocal/brilelor-centre/v1/products/outofstock")
    suspend fun getSearchedProductList(
        @Query("page") pageNumber: Int,
        @Query("page_size") pageSize: Int,
        @Query("date_gte") fromDate: String?,
        @Query("date_lte") toDate: String?
    ): Response<ResponseDCAuthPaging<List<SearchedProductItem>>>

    @GET("/pos/v1/image_search")
    suspend fun searchProductImages(@Query("search_name") productName: String?): Response<List<String>>

    @GET("/hyperlocal/v1/festive_promotion")
    suspend fun getFestiveGreetingDetails(): Response<FestiveGreetingDetails>

    @GET("/extension/v1/farmer-qr-mapping")
    suspend fun getFarmerByQrCode(@Query("qr_scanned_data") qrScannedData: String?): Response<ScannedFarmer>

    @GET("/pos/v1/transaction/{transaction_id}")
    suspend fun getTransaction(@Path("transaction_id") transactionId: Long): Response<FarmerTransaction>

    @POST("/pos/v1/validate-coupon/{farmerId}")
    suspend fun validateCoupon(
        @Path("farmerId") farmerId: Long,
        @Body body: CouponRequest
    ): Response<CouponResponse>

    /**
     * The version fills the path segment, so "v1" gives the same path as placeOrder. The trace id
     * is sent as the api-request-trace-id header.
     */
    @POST("/pos/{version}/farmer/{farmer_id}/order")
    suspend fun createFarmerOrder(
        @Path("version") version: String?,
        @Path("farmer_id") farmerId: Long,
        @Body body: JsonObject,
        @Header("api-request-trace-id") traceId: String?
    ): Response<RegisterFarmerTransactionResponse>

    @POST("/pos/v1/trigger-otp-ivr")
    suspend fun triggerOtpViaIvr(@Body sendOtpViaCallRequest: SendLenderOtpViaCallRequest): Response<Unit>

    /**
     * The caller supplies the Cache-Control value, and a null value is left to the client.
     */
    @POST("/pos/v1/farmer/{id}/validate-otp")
    suspend fun validateOtp(
        @Path("id") recordID: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") header: String?
    ): Response<VerifyOTPResponse>

    /**
     * The request is multipart: text fields come from the PartMap and the image is sent as a
     * single extra part.
     */
    @POST("pos/v1/product")
    @Multipart
    suspend fun createProduct(
        @PartMap product: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part productImage: MultipartBody.Part?
    ): Response<Unit>

    @PUT("/hyperlocal/v2/product-variant/{id}")
    suspend fun updateProductVariant(
        @Path("id") productVariantId: Long,
        @Body productInventoryRequest: CatalogProductInventoryRequest
    ): Response<Unit>

    @GET("/pos/v1/product_variant/{variant_id}/price-info")
    suspend fun getLastSellingPrice(@Path("variant_id") productId: Long): Response<LastSellingPriceResponse>

    @GET("/common/v1/uom")
    suspend fun getUnitsOfMeasure(): Response<UnitList>

    @GET("feed/v2/dba-feed")
    suspend fun sellToFarmerDashboard(): Response<SellToFarmerDashboardResponse>

    /**
     * The photo part has no name in the annotation, so its own headers name it. The use_case and
     * file_type parts are named here.
     */
    @POST("/common/v1/file_upload")
    @Multipart
    suspend fun uploadFile(
        @Part file: MultipartBody.Part?,
        @Part("use_case") resourceType: RequestBody,
        @Part("file_type") fileType: RequestBody
    ): Response<JsonElement>

    /**
     * PUT on /pos/v1/farmer updates the promotion flag. The other methods on that path are add
     * (POST) and list (GET).
     */
    @PUT("/pos/v1/farmer")
    suspend fun updateFarmerPromotionAllowed(@Body farmerPromotionAllowed: FarmerPromotionAllowedRequest): Response<String>

    /**
     * All variant ids travel in one string, and joining them is up to the caller.
     */
    @GET("/pos/v1/product/ceiling-price")
    suspend fun getProductCeilingPrices(@Query("product_variants") productVariants: String?): Response<List<ProductCeilingPrice>>

    @GET("/campaign/v1/sms")
    suspend fun getPromotionalSms(@Query("requester_id") requesterId: String?): Response<PromotionalSms>

    @GET("/campaign/v1/detail")
    suspend fun getPromotionalDetail(@Query("requester_id") requesterId: String?): Response<PromotionalDetail>

    @POST("/campaign/v1/product_promotion")
    suspend fun sendPromotionalMessage(@Body request: SendPromotionalMessageRequest): Response<JsonElement>

    @GET("/campaign/v1/product_promotion")
    suspend fun getProductPromotionDetails(@Query("campaign_filter_entity_id") entityId: String?): Response<ProductPromotionDetails>

    /**
     * The page is an Integer and can be null, while the page size is a required int.
     */
    @GET("/campaign/v1/campaign_filters")
    suspend fun getCampaignFilters(
        @Query("base_entity_id") entityId: String?,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int?
    ): Response<ProductRecommendationResponse>

    @GET("/campaign/v1/product-description")
    suspend fun getProductDescriptionSuggestions(@Query("product_name") productName: String?): Response<List<ProductDescSuggestionEntity>>

    /**
     * The response is a map from string keys to lists of messages, not a flat list.
     */
    @GET("/campaign/v1/history")
    suspend fun getMessageHistory(
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("channel") channel: String?
    ): Response<Map<String, List<MessageHistory>>>

    /**
     * GET and POST share this path. The GET reads the last reminder for one farmer, and the POST
     * records a new one. Both return LastReminderSentInfo.
     */
    @GET("/common/v1/log_activity")
    suspend fun getLastReminderSentInfo(@Query("farmer_id") farmerId: Long): Response<LastReminderSentInfo>

    @POST("/common/v1/log_activity")
    suspend fun updateLastReminder(@Body body: UpdateLastReminderRequest): Response<LastReminderSentInfo>

    @POST("/hyperlocal/v1/festive_promotion")
    suspend fun sendFestiveGreetingMessage(@Body body: SendFestiveGreetingMessageRequest): Response<JsonElement>

    /**
     * Every digilocker call takes a caller-supplied Cache-Control header.
     */
    @GET("/digilocker/v1/master-data")
    suspend fun getSupportedIdentityProofs(@Header("Cache-Control") cacheControl: String?): Response<SupportedIdentityProofResponse>

    @GET("/digilocker/v1/farmer/{id}/details")
    suspend fun getFarmerOverallDetails(
        @Path("id") farmerId: Long,
        @Header("Cache-Control") cacheControl: String?
    ): Response<FarmerOverallDetailsAPIResponse>

    /**
     * POST creates a bank account for the farmer, and PATCH with the bank id updates it. Both
     * return BankDetails.
     */
    @POST("/digilocker/v1/farmer/{id}/user-bank-account")
    suspend fun addBankAccount(
        @Path("id") farmerId: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") cacheControl: String?
    ): Response<BankDetails>

    @PATCH("/digilocker/v1/farmer/{id}/user-bank-account/{bankId}")
    suspend fun updateBankAccount(
        @Path("id") farmerId: Long,
        @Path("bankId") bankId: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") cacheControl: String?
    ): Response<BankDetails>

    @POST("/digilocker/v1/farmer/{id}/identity-proof")
    suspend fun submitIdentityProof(
        @Path("id") farmerId: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") cacheControl: String?
    ): Response<FarmerIdentityProofDetailItem>

    /**
     * The PATCH is addressed by both the farmer id and the proof id. The POST at the base path
     * creates the proof.
     */
    @PATCH("/digilocker/v1/farmer/{id}/identity-proof/{proofId}")
    suspend fun updateIdentityProof(
        @Path("id") farmerId: Long,
        @Path("proofId") proofId: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") cacheControl: String?
    ): Response<FarmerIdentityProofDetailItem>

    @POST("/digilocker/v1/farmer/{id}/khasra-khata")
    suspend fun submitLandDetails(
        @Path("id") farmerId: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") cacheControl: String?
    ): Response<LandDetails>

    /**
     * The PATCH needs the land id from a previous submitLandDetails response.
     */
    @PATCH("/digilocker/v1/farmer/{id}/khasra-khata/{landId}")
    suspend fun updateLandDetails(
        @Path("id") farmerId: Long,
        @Path("landId") landId: Long,
        @Body body: JsonObject,
        @Header("Cache-Control") cacheControl: String?
    ): Response<LandDetails>

    /**
     * Location lookups cascade: states, then districts, then blocks, then villages. Each level
     * takes the id of its parent from the level before.
     */
    @GET("common/v1/states")
    suspend fun getStates(): Response<ResponseStates>

    @GET("common/v1/state/{stateId}/districts")
    suspend fun getDistrictsOfState(@Path("stateId") stateId: Long): Response<ResponseDistricts>

    @GET("common/v1/district/{districtId}/blocks")
    suspend fun getBlocksOfDistrict(@Path("districtId") districtId: Long): Response<ResponseBlocks>

    @GET("common/v1/block/{blockId}/villages")
    suspend fun getVillagesOfBlock(@Path("blockId") blockId: Long): Response<ResponseVillages>

    @PATCH("digilocker/v1/kyc-location/{locationId}")
    suspend fun updateKycLocation(
        @Path("locationId") locationId: Long,
        @Body updateLocation: UpdateLocation
    ): Response<UpdateLocationResponse>

    @GET("/insurance/v1/product_variant/{variant_id}/quota")
    suspend fun getInsuranceQuota(@Path("variant_id") productVariantId: Long): Response<InsuranceQuotaResponse>

    /**
     * The body is typed Object, so no model parses it.
     */
    @POST("/insurance/v1/verify-quota")
    suspend fun verifyInsuranceQuota(@Body validateQuotaRequest: ValidateInsuranceRequest): Response<Any>

    /**
     * The farmer id is a required long, while the block id is a Long and can be null. The
     * product_variants value is one string built by the caller.
     */
    @GET("/insurance/v1/group-insurance-product/active/all")
    suspend fun getActiveGroupInsuranceProducts(
        @Query("product_variants") productVariantId: String?,
        @Query("farmer_id") farmerId: Long,
        @Query("farmer_block_id") blockId: Long?
    ): Response<List<CropInsurance>>

    @GET("insurance/v1/premium_options/gip/{gip_id}/sku/{sku_id}")
    suspend fun getPremiumOptions(
        @Path("gip_id") gipId: Long,
        @Path("sku_id") skuId: Long
    ): Response<ResponsePremiumOptions>

    /**
     * The insurance type is a free string, and it is not checked here.
     */
    @GET("insurance/v1/free-insurance-quota")
    suspend fun getFreeInsuranceQuota(
        @Query("farmer_id") farmerId: Long,
        @Query("insurance_type") insuranceType: String?
    ): Response<FreeInsuranceQuotaResponse>

    /**
     * The QR code is sent as a path segment, not a query value.
     */
    @GET("/insurance/v1/product_variant/{variant_id}/qr_code/{qr_code}/verify")
    suspend fun verifyProductVariantQrCode(
        @Path("variant_id") productVariantId: Long,
        @Path("qr_code") qrCode: String?
    ): Response<JsonObject>

    @GET("/common/v1/festive_calendar")
    suspend fun getFestivalCalendar(@Query("festive_lang") providePreferredLanguage: String?): Response<FestivalList>

    @POST("/hyperlocal/vendor/v1/validate-order")
    suspend fun validateVendorOrder(@Body getCouponListModel: GetCouponListModel): Response<GetCouponListModel>

    /**
     * The caller supplies the Cache-Control header, as with the digilocker calls.
     */
    @GET("/banners")
    suspend fun getBanners(@Header("Cache-Control") cacheControl: String?): Response<List<Banner>>

    @GET("/pos/v1/farmer/{farmer_id}/personal-details")
    suspend fun getFarmerPersonalDetails(@Path("farmer_id") farmerId: Long): Response<Farmer>

    @GET("/pos/v1/farmer/{farmer_auth_id}/credit-details")
    suspend fun getFarmerCreditDetails(
        @Path("farmer_auth_id") farmerAuthId: String?
    ): Response<FarmerCreditResponse>

    @GET("/common/v1/log_activity")
    suspend fun getLastReminderDate(@Query("farmer_id") farmerId: Long): Response<LastReminderSentInfo>

    @GET("/pos/v1/farmer/{farmer_id}/transaction/{transaction_id}")
    suspend fun getSaleTransactionDetails(
        @Path("farmer_id") farmerId: Long,
        @Path("transaction_id") transactionId: Long
    ): Response<Farmer>
}
