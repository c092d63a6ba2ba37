/*
 * Immutable Moshi JSON model whose single data field holds the payment method entries; the
 * JsonClass annotation tells Moshi to produce an adapter for it.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.data.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class PaymentMethodDTO {
    private final List<PaymentMethodDataDTO> data;
    public static final int $stable = 8;

    public PaymentMethodDTO(List<PaymentMethodDataDTO> data) {
        super();
        this.data = data;
    }

    public final List<PaymentMethodDataDTO> getData() {
        return this.data;
    }
}
