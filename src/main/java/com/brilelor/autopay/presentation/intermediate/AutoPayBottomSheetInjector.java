/*
 * Component-side contract that performs member injection into an AutoPayInterimBottomSheet
 * instance.
 */
package com.brilelor.autopay.presentation.intermediate;

public interface AutoPayBottomSheetInjector {
    void injectBottomSheet(AutoPayInterimBottomSheet sheet);
}
