/*
 * Groups five payment status strings; the private constructor leaves INSTANCE as the only object
 * of the class.
 */
package com.pellavio.app.brilelor2.features.ledger.model;

public final class PaymentVpaStatus {
    public static final int $stable = 0;
    public static final PaymentVpaStatus INSTANCE = new PaymentVpaStatus();

    public static final String SUCCESS = "Success";

    public static final String PENDING = "Pending";

    public static final String FAILURE = "Failure";

    public static final String FAILED = "Failed";

    /**
     * This value is a full sentence ending in a period, so an exact string comparison must include
     * the period.
     */
    public static final String PAYMENT_CANCELLED_BY_USER = "Payment cancelled by user.";

    private PaymentVpaStatus() {
    }
}
