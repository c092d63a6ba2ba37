/*
 * Declares the domain-side contract for online orders with the same suspend shape as
 * IOnlineOrdersSource, a trailing Continuation and an Object return. It speaks in entity types
 * instead of response models and takes plain fields where the source takes request objects.
 * OnlineOrdersRepository is built from a source plus an OnlineOrdersApiResponseMapper, and each
 * use case factory hands this interface to its use case, so the use cases work only with entities.
 * ReasonItem is the one data-layer model that appears here directly.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderCountEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderListEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseOrderPickupOtpEntity;
import com.pellavio.app.brilelor2.model.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IOnlineOrdersRepository {
  /**
   * The paging, sort and date arguments match getOrders on the source one for one, but the result
   * is an OrderListEntity instead of a ResponseOrderList.
   */
  public abstract Object getOrders(int page, String sort_key, String sort_direction,
                                   String start_date, String end_date,
                                   Continuation<? super ApiResult<OrderListEntity>>continuation);

  public abstract Object getOrderRequests(int page, String sort_key, String sort_direction,
                                          String start_date, String end_date,
                                          Continuation<? super ApiResult<OrderListEntity>>continuation);

  public abstract Object getOrderDetail(long orderId, Continuation<? super ApiResult<OnlineOrderEntity>> continuation);

  /**
   * The status, date and reason list arrive as separate arguments, whereas the source version
   * takes a single UpdateOrderStatusRequest.
   */
  public abstract Object updateOrderStatus(long orderId, String status, String date,
                                           List<ReasonItem> reasonList,
                                           Continuation<? super ApiResult<OnlineOrderEntity>> continuation);

  public abstract Object getReasonList(Continuation<? super ApiResult<List<String>>> continuation);

  /**
   * This yields OrderStatsEntity directly, without the ResponseNetworkResult layer that the
   * source's getOrderStats adds.
   */
  public abstract Object getOrderStats(Continuation<? super ApiResult<OrderStatsEntity>> continuation);

  public abstract Object getOrderCount(String status, Continuation<? super ApiResult<OrderCountEntity>> continuation);

  /**
   * The reasons come back as OrderRejectionReasonEntity items; the source counterpart returns
   * ReasonItem lists.
   */
  public abstract Object getOrderRejectionReasons(String orderId, Continuation<? super ApiResult<List<OrderRejectionReasonEntity>>> continuation);

  /**
   * The order id is an int here, while getOrderDetail takes a long, so only ids within int range
   * can be passed to this call.
   */
  public abstract Object generatePickupOtp(int orderId, Continuation<? super ApiResult<ResponseOrderPickupOtpEntity>> continuation);

  /**
   * The transaction id and the OTP are separate arguments, with the OTP as an int; the source side
   * takes one ValidatePickupOtpRequest instead.
   */
  public abstract Object validatePickupOtp(String transactionId, int otp, Continuation<? super ApiResult<ResponseOrderPickupOtpEntity>> continuation);

  public abstract Object notifyMe(Continuation<? super ApiResult<Object>> continuation);

  public abstract Object getNotifiedStatus(Continuation<? super ApiResult<Object>> continuation);

  /**
   * The two boolean flags and the order type sit alongside the notification id, whereas the source
   * expects them inside an AcceptBuzzOrderRequest.
   */
  public abstract Object acceptBuzzOrder(String notificationId, boolean ignoreExclusionCheck,
                                         String orderType, boolean dontAllowOkFarmers,
                                         Continuation<? super ApiResult<AcceptBuzzOrderEntity>> continuation);

  /**
   * Both a free-text reason and a ReasonItem key are passed, together with the same
   * dontAllowOkFarmers flag that acceptBuzzOrder takes.
   */
  public abstract Object rejectBuzzOrder(String notificationId, String reason, ReasonItem reasonKey,
                                         boolean dontAllowOkFarmers, Continuation<? super ApiResult<RejectBuzzOrderEntity>> continuation);

  /**
   * Only a notification id string is needed here, where the source wants a
   * BuzzOrderNotificationRequest.
   */
  public abstract Object getBuzzOrderNotificationData(String notificationId, Continuation<? super ApiResult<BuzzOrderNotificationEntity>> continuation);

  /**
   * The result type RejectBuzzOrderEntity is shared with rejectBuzzOrder, in line with the source
   * reusing ResponseRejectBuzzOrder for both calls.
   */
  public abstract Object checkSoCreation(String orderId, Continuation<? super ApiResult<RejectBuzzOrderEntity>> continuation);
}
