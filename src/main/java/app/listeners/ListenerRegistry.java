/*
 * Lets callers register a PaymentRequest.OutStanding listener through addListener.
 */
package app.listeners;

import app.payment.PaymentRequest;

public interface ListenerRegistry {
    void addListener(PaymentRequest.OutStanding listener);
}
