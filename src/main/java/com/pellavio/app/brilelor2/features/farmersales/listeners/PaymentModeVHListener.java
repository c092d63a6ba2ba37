/*
 * Callback contract for a payment mode item: extends ItemCallback with selection, amount change,
 * validation, paid amount lookup and removal hooks.
 */
package com.pellavio.app.brilelor2.features.farmersales.listeners;

import app.ui.contract.ItemCallback;

public interface PaymentModeVHListener extends ItemCallback {

    boolean isSelectable();

    void onAmountChange(long amount, double averageAmt);

    boolean isAmountValid(long amount, double avgAmount);

    double getPaidAmount(long mode);

    void onPaymentModeSelect(long amount, int status);

    void onPaymentModeUnselect(long amount, int status);

    void onRemove(long paymentModeId);
}
