/*
 * Callback through which the payment gateway screen asks to close.
 */
package com.brilelor.pg.presentation;

public interface PaymentGatewayActions {
    void onCloseRequested();
}
