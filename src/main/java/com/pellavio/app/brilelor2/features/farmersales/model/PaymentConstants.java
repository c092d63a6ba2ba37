/*
 * Holds shared payment string constants; the private constructor and the single INSTANCE field
 * keep it as a one-instance holder.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public final class PaymentConstants {

    private PaymentConstants() { }

    public static final int $stable = 0;

    public static final String DASH = "--";

    public static final String POSTED = "POSTED";

    public static final String PG = "PG";

    public static final String CUSTOMER_CARE_NUMBER = "18000000000";

    public static final PaymentConstants INSTANCE = new PaymentConstants();
}
