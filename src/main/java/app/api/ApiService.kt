/*
 * Retrofit calls of the core app API: app config and version, home widgets, help and terms, user
 * and customer info, consent, centers and savings, payments and OTPs, the ledger, VPA
 * transactions, tickets, and two raw posts. A method returning Call sends nothing until the caller
 * executes or enqueues it. Paths without a leading slash are resolved under the base URL's path,
 * while the one with a leading slash goes against its host only. The @Url methods take a whole URL
 * that replaces the base. A null Cache-Control argument leaves that header off.
 */
package app.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.features.help.data.HelpSupportData
import com.pellavio.app.brilelor2.features.home.data.model.AppConfigData
import com.pellavio.app.brilelor2.features.home.data.model.CommonWidget
import com.pellavio.app.brilelor2.features.home.data.model.ResponseCategoryListEntityNew
import com.pellavio.app.brilelor2.features.home.data.model.ResponseSchemeList
import com.pellavio.app.brilelor2.features.home.data.model.newhomewidget.ResponseNewHomeWidgets
import com.pellavio.app.brilelor2.features.ledger.model.Credits
import com.pellavio.app.brilelor2.features.ledger.model.Ledger
import com.pellavio.app.brilelor2.features.ledger.model.LedgerTransactionsResponse
import com.pellavio.app.brilelor2.features.ledger.model.TransactionDetail
import com.pellavio.app.brilelor2.features.onboarding.data.OBDynamicContentData
import com.pellavio.app.brilelor2.features.productlist.model.NetworkDataResponse
import com.pellavio.app.brilelor2.model.AppVersionData
import com.pellavio.app.brilelor2.model.BrilelorCenterResponse
import com.pellavio.app.brilelor2.model.CustomerInfoResponse
import com.pellavio.app.brilelor2.model.PaymentAccountResponse
import com.pellavio.app.brilelor2.model.PaymentOtp
import com.pellavio.app.brilelor2.model.ResponseVpaTransaction
import com.pellavio.app.brilelor2.model.TnCResponse
import com.pellavio.app.brilelor2.model.User
import com.pellavio.app.brilelor2.model.VpaTransactionBody
import com.pellavio.app.brilelor2.model.VpaTransactionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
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
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The core API on the "BaseUrl" preference. The enqueue-style screens get a Call, the rest are
 * suspend functions whose Response goes through NetworkManager.getResult. Cache-Control values
 * come from the AppUtils header helpers.
 */
interface ApiService {

    @GET("app/config")
    suspend fun getAppConfigData(): Response<NetworkDataResponse<AppConfigData>>

    @GET("app/version")
    suspend fun getAppVersion(): Response<NetworkDataResponse<AppVersionData>>

    @GET("abs/schemes")
    suspend fun getAbsSchemes(): Response<ResponseSchemeList>

    @GET("home/widgets")
    suspend fun getNewHomeWidgets(): Response<ResponseNewHomeWidgets>

    /**
     * The query map supplies all filter keys. A null Cache-Control value leaves the header off.
     */
    @GET("home/dynamic-widgets")
    suspend fun getDynamicWidgets(
        @QueryMap query: Map<String, String>,
        @Header("Cache-Control") timestamp: String?
    ): Response<NetworkDataResponse<ResponseCategoryListEntityNew>>

    @GET("product-groups")
    suspend fun getProductGroups(
        @QueryMap query: Map<String, String>
    ): Response<NetworkDataResponse<List<CommonWidget>>>

    /**
     * The whole URL comes from the caller, and screen_name and timestamp are appended to it as
     * query values.
     */
    @GET
    suspend fun getDynamicContent(
        @Url url: String,
        @Query("screen_name") screenName: String,
        @Query("timestamp") timestamp: String
    ): Response<NetworkDataResponse<OBDynamicContentData>>

    @GET("help-support")
    suspend fun getHelpSupport(): Response<NetworkDataResponse<HelpSupportData>>

    @GET("return-policy/tnc")
    suspend fun getTnc(): Response<TnCResponse>

    @GET("user/info")
    suspend fun getUserInfo(): Response<NetworkDataResponse<User>>

    /**
     * The result is parsed only as a loose JsonObject, so the caller reads its fields by name.
     */
    @GET("user/profile")
    fun getUserProfile(): Call<JsonObject>

    @GET("customer/info")
    suspend fun getCustomerInfo(
        @Query("last_ledger_visit") lastLedgerVisitTime: Long
    ): Response<CustomerInfoResponse>

    @GET("consent/{phone_number}")
    fun getConsentStatus(
        @Path("phone_number") phoneNumber: String,
        @Header("Cache-Control") cacheControl: String?
    ): Call<JsonObject>

    @POST("consent")
    fun updateConsent(
        @Body body: RequestBody,
        @Header("Cache-Control") cacheControl: String?
    ): Call<JsonElement>

    /**
     * This is a multipart upload. Each PartMap entry becomes a named part, and a null image part
     * is left out.
     */
    @Multipart
    @POST("user/history")
    fun uploadFile(
        @PartMap params: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part?
    ): Call<JsonElement>

    /**
     * The getBrileLorCenter and getBrilelorCenter calls differ only in letter case and hit the
     * same path. The first sends a Cache-Control header, and the second sends timestamp and
     * with_ledger as query values.
     */
    @GET("brilelor-center")
    suspend fun getBrileLorCenter(
        @Header("Cache-Control") cacheControl: String?
    ): Response<BrilelorCenterResponse>

    @GET("brilelor-center")
    suspend fun getBrilelorCenter(
        @Query("timestamp") timestamp: String,
        @Query("with_ledger") withLedger: Boolean
    ): Response<BrilelorCenterResponse>

    @GET("brilelor-center/{center_id}/saving")
    fun getSaving(@Path("center_id") centerId: String): Call<JsonObject>

    @POST("user/match-mobile-number")
    fun matchMobileNumber(@Body params: HashMap<String, String>): Call<JsonObject>

    /**
     * Retrofit rejects a null key or value in the query map when it builds the request.
     */
    @GET("payments")
    fun getPayments(
        @QueryMap queries: Map<String?, String?>,
        @Header("Cache-Control") cacheControl: String
    ): Call<JsonElement>

    /**
     * The paymentId fills a path segment. Retrofit throws on a null path value, so callers must
     * pass one.
     */
    @GET("payments/{payment_id}/otp")
    suspend fun getPaymentOtp(
        @Path("payment_id") paymentId: String?,
        @Query("fiscal_year") fiscalYear: String?,
        @Header("Cache-Control") cacheControl: String
    ): Response<NetworkDataResponse<PaymentOtp>>

    @POST("payments/order")
    fun createPaymentOrder(@Body body: RequestBody): Call<JsonObject>

    @GET("ledger")
    suspend fun getLedger(): Response<NetworkDataResponse<Ledger>>

    /**
     * The getCredits, getTransactions and getTransactionDetails calls take a full URL from the
     * caller instead of a path.
     */
    @GET
    suspend fun getCredits(@Url url: String): Response<NetworkDataResponse<Credits>>

    @GET
    suspend fun getTransactions(
        @Url url: String,
        @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>
    ): Response<LedgerTransactionsResponse>

    /**
     * Retrofit refuses a null URL when the request is built, so callers must supply one.
     */
    @GET
    suspend fun getTransactionDetails(@Url url: String?): Response<NetworkDataResponse<TransactionDetail>>

    /**
     * The key comes back as untyped JSON inside NetworkDataResponse.
     */
    @GET("ledger/invoice/{id}/key")
    suspend fun getInvoiceKey(@Path("id") id: Long): Response<NetworkDataResponse<JsonElement>>

    @GET("brilelor-center/{center_id}/payment-account")
    suspend fun getOtherPaymentsMethod(
        @Path("center_id") centerId: String,
        @Query("date") date: String
    ): Response<PaymentAccountResponse>

    /**
     * The getVPAId call reads the center's VPA, getVpaTransactions lists its transactions, and
     * updateVpaTransaction patches them with a VpaTransactionBody.
     */
    @GET("brilelor-center/{center_id}/vpa")
    suspend fun getVPAId(@Path("center_id") centerId: String): Response<ResponseVpaTransaction>

    @GET("brilelor-center/{center_id}/vpa-transactions")
    suspend fun getVpaTransactions(@Path("center_id") centerId: String): Response<VpaTransactionResponse>

    @PATCH("brilelor-center/{center_id}/vpa-transactions")
    suspend fun updateVpaTransaction(
        @Path("center_id") centerId: String,
        @Body body: VpaTransactionBody
    ): Response<VpaTransactionResponse>

    @GET("tickets/{ticket_id}")
    fun getTicket(@Path("ticket_id") ticketId: Int): Call<JsonObject>

    /**
     * The createTicket and updateTicket calls send the same multipart shape, POST to create and
     * PATCH to update. A null audio part is skipped, and every file in the list becomes its own
     * part.
     */
    @Multipart
    @POST("tickets")
    fun createTicket(
        @PartMap params: HashMap<String, RequestBody>,
        @Part audio: MultipartBody.Part?,
        @Part files: List<MultipartBody.Part>
    ): Call<ResponseBody>

    @Multipart
    @PATCH("tickets")
    fun updateTicket(
        @PartMap params: HashMap<String, RequestBody>,
        @Part audio: MultipartBody.Part?,
        @Part files: List<MultipartBody.Part>
    ): Call<ResponseBody>

    /**
     * Posts to a full URL, such as the Keycloak OTP endpoint, with the given auth token.
     */
    @POST
    suspend fun postRequest(
        @Url url: String,
        @Body body: JsonObject,
        @Header("Authorization") token: String
    ): Response<JsonElement>

    /**
     * Registers the device's FCM token for the signed-in coordinator under the "dba" application.
     */
    @PUT("/user-management/coordinators/current/fcm-tokens?application=dba")
    suspend fun postFcmToken(@Body body: JsonObject): Response<JsonElement>
}
