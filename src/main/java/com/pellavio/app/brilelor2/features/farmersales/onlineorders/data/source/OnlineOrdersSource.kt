/*
 * Exposes the online-orders and order-request (buzz) endpoints to callers by forwarding each call
 * to OnlineOrdersApiService. Each override maps its arguments onto the service's parameter names
 * and wraps the suspend Retrofit call in callAPI. callAPI hands the wrapped call to
 * NetworkManager.getResult, so every result type is whatever getResult builds from that endpoint's
 * response body type. The class holds no state of its own beyond the two injected collaborators,
 * and no call depends on another having run first.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.api.OnlineOrdersApiService
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.AcceptBuzzOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.BuzzOrderNotificationRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.GeneratePickupOtpRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.RejectBuzzOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.UpdateOrderStatusRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ValidatePickupOtpRequest
import retrofit2.Response

class OnlineOrdersSource(
    private val apiService: OnlineOrdersApiService,
    private val networkManager: NetworkManager
) : IOnlineOrdersSource {

    /**
     * The status string goes through unchanged, and the return type is inferred from callAPI
     * rather than declared, so it follows getResult's signature.
     */
    override suspend fun getOrderCount(orderStatus: String) =
        callAPI { apiService.getOrderCount(orderStatus) }

    override suspend fun getOrders(
        page: Int,
        orderStatus: String,
        currentTime: String,
        pastTime: String,
        orderType: String
    ) = callAPI {
        // Named arguments keep these five same-typed strings from being swapped if the service's
        // parameter order changes. The window runs from pastTime up to currentTime.
        apiService.getOrders(
            page = page,
            status = orderStatus,
            dateLte = currentTime,
            dateGte = pastTime,
            orderType = orderType
        )
    }

    override suspend fun getOrderDetail(orderId: Long) =
        callAPI { apiService.getOrderDetail(orderId) }

    override suspend fun updateOrderStatus(
        orderId: Long,
        request: UpdateOrderStatusRequest
    ) =
        callAPI { apiService.updateOrderStatus(orderId, request) }

    override suspend fun getReasonList() = callAPI { apiService.getReasonList() }

    // Only the second parameter is passed; the others keep their defaults.
    override suspend fun getOrderRejectionReasons(entity: String) =
        callAPI { apiService.getOrderRejectionReasons(entity = entity) }

    override suspend fun validatePickupOtp(request: ValidatePickupOtpRequest) =
        callAPI { apiService.validateOrderPickupOtp(request) }

    override suspend fun generatePickupOtp(request: GeneratePickupOtpRequest) =
        callAPI { apiService.generateOrderPickupOtp(request) }

    override suspend fun getNotifiedStatus() =
        callAPI { apiService.getNotifiedStatus() }

    override suspend fun notifyMe() =
        callAPI { apiService.notifyMe() }
    
    override suspend fun getOrderStats() = callAPI { apiService.getOrderStats() }

    override suspend fun getOrderRequests(
        page: Int,
        orderRequestStatus: String,
        currentTime: String,
        pastTime: String,
        orderType: String
    ) = callAPI {
        // This mirrors getOrders, but the window filters on creation date: currentTime becomes the
        // upper bound (creationDateLte) and pastTime the lower bound (creationDateGte).
        apiService.getOrderRequests(
            page = page,
            requestStatus = orderRequestStatus,
            creationDateLte = currentTime,
            creationDateGte = pastTime,
            orderType = orderType
        )
    }
    
    /**
     * Only orderRequestId is read from the request object, and the service takes it as a plain
     * argument rather than a body, so any other fields of BuzzOrderNotificationRequest are not
     * sent by this call.
     */
    override suspend fun getBuzzOrderNotificationData(request: BuzzOrderNotificationRequest) =
        callAPI { apiService.getBuzzOrderNotificationData(request.orderRequestId) }
    
    /**
     * The order request number picks the target request and the request object supplies the
     * acceptance details; rejectBuzzOrder below uses the same shape.
     */
    override suspend fun acceptBuzzOrder(orderRequestNumber: String, request: AcceptBuzzOrderRequest) =
        callAPI { apiService.acceptBuzzOrder(orderRequestNumber, request) }
    
    override suspend fun rejectBuzzOrder(orderRequestNumber: String, request: RejectBuzzOrderRequest) =
        callAPI { apiService.rejectBuzzOrder(orderRequestNumber, request) }
    
    /**
     * Only the order request number is sent; no body or filters go with it.
     */
    override suspend fun checkSoCreation(orderRequestNumber: String) =
        callAPI { apiService.checkSoCreation(orderRequestNumber) }

    /**
     * The lambda is passed along without being invoked here, so the HTTP call starts only when
     * getResult runs it. The type parameter B lets each endpoint keep its own response body type
     * through the wrapper.
     */
    private suspend fun <B> callAPI(response: suspend () -> Response<B>) = networkManager.getResult(response)
}
