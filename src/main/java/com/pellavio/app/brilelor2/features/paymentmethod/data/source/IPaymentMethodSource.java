/*
 * Contract for loading payment methods for a start and end date; the Continuation plus Object
 * return is Kotlin's suspend convention, ending in an ApiResult.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.source;

import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodEntity;
import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface IPaymentMethodSource {

    Object getPaymentMethods(
            String startDate,
            String endDate,
            Continuation<? super ApiResult<PaymentMethodEntity>> continuation
    );
}
