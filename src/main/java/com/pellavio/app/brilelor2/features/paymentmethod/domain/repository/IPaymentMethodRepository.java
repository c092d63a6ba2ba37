/*
 * Domain contract for loading payment methods between start and end date strings, as a Kotlin
 * suspend call ending in an ApiResult.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.domain.repository;

import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodEntity;
import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface IPaymentMethodRepository {
    Object getPaymentMethod(
        String startDate,
        String endDate,
        Continuation<? super ApiResult<PaymentMethodEntity>> continuation
        );
}
