/*
 * Declares the remote operations of the online-orders feature as Kotlin suspend functions seen
 * from Java. The trailing Continuation receives an ApiResult, and the Object return carries either
 * the value or the coroutine suspension marker. Calls take request models, ids or paging, sort and
 * date strings, and yield response models, some of them wrapped a second time in
 * ResponseNetworkResult. OnlineOrdersRepository is constructed with this interface, so any class
 * implementing it can serve as its remote side.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.AcceptBuzzOrderRequest;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.BuzzOrderNotificationRequest;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.GeneratePickupOtpRequest;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.RejectBuzzOrderRequest;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseAcceptBuzzOrder;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseBuzzOrderNotification;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOnlineOrder;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderCount;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderList;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderStats;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseRejectBuzzOrder;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.UpdateOrderStatusRequest;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ValidatePickupOtpRequest;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.ResponseOrderPickupOtp;
import com.pellavio.app.brilelor2.model.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IOnlineOrdersSource {
  /**
   * The page number and the sort and date filters are passed as given; all four filter values are
   * plain strings, so their format is whatever the receiving side accepts.
   */
  public abstract Object getOrders(int page, String sort_key, String sort_direction,
                                   String start_date, String end_date,
                                   Continuation<? super com.pellavio.app.brilelor2.model.ApiResult<ResponseOrderList>>continuation);

  /**
   * This has the same parameter list and ResponseOrderList result as getOrders, so calling the
   * wrong one of the two still compiles and is caught only by the data that comes back.
   */
  public abstract Object getOrderRequests(int page, String sort_key, String sort_direction,
                                          String start_date, String end_date,
                                          Continuation<? super com.pellavio.app.brilelor2.model.ApiResult<ResponseOrderList>>continuation);

  /**
   * The order is keyed by a long id here and in updateOrderStatus, and both calls produce a
   * ResponseOnlineOrder.
   */
  public abstract Object getOrderDetail(long orderId, Continuation<? super ApiResult<ResponseOnlineOrder>> continuation);

  public abstract Object updateOrderStatus(long orderId, UpdateOrderStatusRequest request, Continuation<? super ApiResult<ResponseOnlineOrder>> continuation);

  /**
   * Reasons come back as bare strings, unlike getOrderRejectionReasons, which yields structured
   * ReasonItem entries.
   */
  public abstract Object getReasonList(Continuation<? super ApiResult<List<String>>> continuation);

  /**
   * The stats arrive under two layers, ApiResult and then ResponseNetworkResult, and a caller must
   * unwrap both; acceptBuzzOrder, rejectBuzzOrder and checkSoCreation are wrapped the same way.
   */
  public abstract Object getOrderStats(Continuation<? super ApiResult<com.pelmelia.framework.common.ResponseNetworkResult<ResponseOrderStats>>> continuation);

  public abstract Object getOrderCount(String status, Continuation<? super ApiResult<ResponseOrderCount>> continuation);

  /**
   * The generate and validate calls share one result type, ResponseOrderPickupOtp, which is taken
   * from the product catalog package rather than this feature's models.
   */
  public abstract Object generatePickupOtp(GeneratePickupOtpRequest request, Continuation<? super ApiResult<ResponseOrderPickupOtp>> continuation);

  public abstract Object validatePickupOtp(ValidatePickupOtpRequest request, Continuation<? super ApiResult<ResponseOrderPickupOtp>> continuation);

  /**
   * notifyMe and getNotifiedStatus take no input and carry an untyped Object payload, so whoever
   * reads it must check its runtime type.
   */
  public abstract Object notifyMe(Continuation<? super ApiResult<Object>> continuation);

  public abstract Object getNotifiedStatus(Continuation<? super ApiResult<Object>> continuation);

  /**
   * The notification is addressed by its string id while the decision details travel in the
   * request body; rejectBuzzOrder follows the same pattern.
   */
  public abstract Object acceptBuzzOrder(String notificationId, AcceptBuzzOrderRequest request, Continuation<? super ApiResult<com.pelmelia.framework.common.ResponseNetworkResult<ResponseAcceptBuzzOrder>>> continuation);

  public abstract Object rejectBuzzOrder(String notificationId, RejectBuzzOrderRequest request, Continuation<? super ApiResult<com.pelmelia.framework.common.ResponseNetworkResult<ResponseRejectBuzzOrder>>> continuation);

  public abstract Object getBuzzOrderNotificationData(BuzzOrderNotificationRequest request, Continuation<? super ApiResult<ResponseBuzzOrderNotification>> continuation);

  /**
   * The order id is a string here, not the long that getOrderDetail uses, and the result reuses
   * the ResponseRejectBuzzOrder model.
   */
  public abstract Object checkSoCreation(String orderId, Continuation<? super ApiResult<com.pelmelia.framework.common.ResponseNetworkResult<ResponseRejectBuzzOrder>>> continuation);

  /**
   * The reasons are requested for a given order type and come back as ReasonItem objects, the same
   * type that IOnlineOrdersRepository accepts when a status is updated or an order is rejected.
   */
  public abstract Object getOrderRejectionReasons(String orderType, Continuation<? super ApiResult<List<ReasonItem>>> continuation);
}
