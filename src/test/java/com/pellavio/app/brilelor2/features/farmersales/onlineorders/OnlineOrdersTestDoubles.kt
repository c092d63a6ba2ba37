/*
 * Shared doubles for the online-order view model tests. They are a scripted repository, analytics
 * and PDF contracts that do nothing, and two Robolectric helpers. Tests set the repository's
 * result fields before the view model calls it, then read calls to see which requests went out and
 * with which arguments. startFirebase runs before any view model is built. settle runs after each
 * action that starts main-looper work, idling the looper twenty times so that work which posts
 * further work still finishes.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.AnalyticsTracker
import app.ui.contract.PdfDownloader
import app.ui.contract.ResultCallback
import com.google.firebase.FirebaseApp
import com.moengage.core.model.AppStatus
import com.pellavio.app.brilelor2.analytics.MoEProperty
import com.pellavio.app.brilelor2.analytics.MoEngageDefaultProperties
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.analytics.SystemProperties
import com.pellavio.app.brilelor2.analytics.TrackingData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderCountEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderListEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseOrderPickupOtpEntity
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.yield
import org.robolectric.Shadows.shadowOf

/**
 * The backend of the online-order screens as the repository interface sees it: every call is
 * recorded, suspends once (as a network call does, so the screen is already listening when the
 * answer comes) and answers with what the test put in place; anything not set fails with 500.
 */
class FakeOnlineOrdersRepository : IOnlineOrdersRepository {
    /**
     * Each entry is the method's label followed by its arguments joined by spaces, with null
     * printed as null, and tests match these strings exactly.
     */
    val calls = mutableListOf<String>()
    /**
     * Starts as a success with an empty list so the list screens load without setup; getOrders and
     * getOrderRequests both answer with it.
     */
    var orders: ApiResult<OrderListEntity> = ApiResult.Success(OrderListEntity(0, null, null, emptyList()))
    /**
     * Notify-me succeeds by default. The notified status, SO check, accept, reject and alert data
     * fail with 500 until a test sets them.
     */
    var notifyMeResult: ApiResult<Any> = ApiResult.Success(Any())
    var notifiedStatus: ApiResult<Any> = ApiResult.Failure(500, null)
    var soCheck: ApiResult<RejectBuzzOrderEntity> = ApiResult.Failure(500, null)
    var accept: ApiResult<AcceptBuzzOrderEntity> = ApiResult.Failure(500, null)
    var reject: ApiResult<RejectBuzzOrderEntity> = ApiResult.Failure(500, null)
    /**
     * Rejection reasons default to an empty success.
     */
    var rejectionReasons: ApiResult<List<OrderRejectionReasonEntity>> = ApiResult.Success(emptyList())
    var buzzData: ApiResult<BuzzOrderNotificationEntity> = ApiResult.Failure(500, null)

    /**
     * Records the call first, then yields once so other coroutines on the same dispatcher run
     * before the result comes back.
     */
    private suspend fun <T> answer(call: String, result: ApiResult<T>): ApiResult<T> {
        calls += call
        yield()
        return result
    }

    /**
     * Both list calls answer from the orders field, so only the label tells orders and requests
     * apart.
     */
    override suspend fun getOrders(page: Int, status: String?, fromDate: String?, toDate: String?, type: String?) =
        answer("orders $page $status $fromDate $toDate $type", orders)

    override suspend fun getOrderRequests(page: Int, status: String?, fromDate: String?, toDate: String?, type: String?) =
        answer("requests $page $status $fromDate $toDate $type", orders)

    /**
     * Detail, status update, pickup OTP and OTP validation always answer with a 500 failure, and
     * no field changes that.
     */
    override suspend fun getOrderDetail(orderId: Long): ApiResult<OnlineOrderEntity> = answer("detail", ApiResult.Failure(500, null))

    override suspend fun updateOrderStatus(orderId: Long, status: String?, date: String?, reasonList: List<ReasonItem>?): ApiResult<OnlineOrderEntity> =
        answer("status $orderId $status", ApiResult.Failure(500, null))

    /**
     * Fixed answers: one reason, empty stats and a count of zero.
     */
    override suspend fun getReasonList(): ApiResult<List<String>> = answer("reasons", ApiResult.Success(listOf("Out of stock")))

    override suspend fun getOrderStats(): ApiResult<OrderStatsEntity> = answer("stats", ApiResult.Success(OrderStatsEntity(null)))

    override suspend fun getOrderCount(status: String?): ApiResult<OrderCountEntity> = answer("count $status", ApiResult.Success(OrderCountEntity(0)))

    /**
     * orderId is recorded as given, including null.
     */
    override suspend fun getOrderRejectionReasons(orderId: String?) = answer("rejection reasons $orderId", rejectionReasons)

    override suspend fun generatePickupOtp(orderId: Int): ApiResult<ResponseOrderPickupOtpEntity> = answer("otp $orderId", ApiResult.Failure(500, null))

    override suspend fun validatePickupOtp(transactionId: String?, otp: Int): ApiResult<ResponseOrderPickupOtpEntity> =
        answer("validate $transactionId $otp", ApiResult.Failure(500, null))

    override suspend fun notifyMe() = answer("notify me", notifyMeResult)

    override suspend fun getNotifiedStatus() = answer("notified status", notifiedStatus)

    /**
     * Every argument is recorded in parameter order so tests can check the flags an accept sends.
     */
    override suspend fun acceptBuzzOrder(notificationId: String?, ignoreExclusionCheck: Boolean, orderType: String?, dontAllowOkFarmers: Boolean) =
        answer("accept $notificationId $ignoreExclusionCheck $orderType $dontAllowOkFarmers", accept)

    /**
     * Only the code of reasonKey is recorded, and a null key prints as null.
     */
    override suspend fun rejectBuzzOrder(notificationId: String?, reason: String?, reasonKey: ReasonItem?, dontAllowOkFarmers: Boolean) =
        answer("reject $notificationId $reason ${reasonKey?.code} $dontAllowOkFarmers", reject)

    /**
     * The notification id is recorded so a test can check which request the alert loaded.
     */
    override suspend fun getBuzzOrderNotificationData(notificationId: String?) = answer("buzz $notificationId", buzzData)

    /**
     * Answers with soCheck, whose 500 failure applies until a test sets it.
     */
    override suspend fun checkSoCreation(orderId: String?) = answer("so check $orderId", soCheck)
}

/** Analytics that records nothing: the tracker's calls are dropped and no MoEngage data is read. */
fun quietAnalytics() = AnalyticsInteractor(
    object : AnalyticsTracker {
        // Every tracker method has an empty body, so events leave nothing behind to assert on.
        override fun trackEvent(name: String, params: Bundle) {}
        override fun setUserId(userId: String) {}
        override fun setUserEmail(email: String) {}
        override fun clearUserData() {}
        override fun trackScreen(screenName: String) {}
        override fun trackNotificationReceived(userProperties: TrackingData.UserProperties) {}
        override fun trackNotificationShown(superProperty: TrackingData.SuperProperty) {}
        override fun trackCustomEvent(eventName: String, params: Bundle) {}
        override fun trackListEvent(eventName: String, params: List<MoEProperty>) {}
        override fun trackNotificationClicked(superProperty: TrackingData.UserProperties) {}
        override fun setAppStatus(appStatus: AppStatus) {}
    },
    PropertyKeyNames(),
    object : RemoteDataGateway {
        // fetchStatus and refreshData throw if reached, while the record and reminder calls do
        // nothing.
        override suspend fun fetchStatus(): MoEngageDefaultProperties = error("not used")
        override suspend fun updateRecord(key: String, value: String) {}
        override suspend fun refreshData(): SystemProperties = error("not used")
        override suspend fun scheduleReminder(id: String, time: Long) {}
    }
)

/** Pre-signed links are the stored paths themselves. */
object PlainLinks : PdfDownloader {
    // Downloading, showing and requesting do nothing, and no PDF ever counts as available.
    override fun downloadPDF(context: Context, pdfUrl: String, fileName: String?, directory: String?) {}
    override fun showPdf(context: Context, url: String, callbackTag: String) {}
    override suspend fun requestPdf(pdfUrl: String?, callback: ResultCallback) {}
    override fun isPdfAvailable(context: Context, url: String): Boolean = false
    // Merging returns the input list unchanged, one link per input.
    override suspend fun mergePdfs(urls: List<String>): List<String> = urls
    // A null file name gives a null link.
    override suspend fun getPreSignedUrl(fileName: String?): String? = fileName
}

/** Remote Config (read through BrilelorFirebaseUtils) answers its defaults once Firebase is up. */
fun startFirebase() {
    // The application context comes from Robolectric's ApplicationProvider.
    val context = ApplicationProvider.getApplicationContext<Context>()
    // Idempotent: the app's own start-up makes the same default app on a background thread.
    FirebaseApp.initializeApp(context)
}

/** Lets the main looper run whatever the view models posted. */
fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
