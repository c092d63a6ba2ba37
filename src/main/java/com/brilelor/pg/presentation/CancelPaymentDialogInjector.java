/*
 * Component contract that CancelPaymentBaseFragment.inject casts to, in order to populate its
 * dialog.
 */
package com.brilelor.pg.presentation;

public interface CancelPaymentDialogInjector {
    void inject(CancelPaymentDialogFragment fragment);
}
