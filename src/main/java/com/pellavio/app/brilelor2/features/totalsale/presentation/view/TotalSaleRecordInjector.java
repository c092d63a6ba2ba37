/*
 * Injection entry point that the fragment's component is cast to.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view;

public interface TotalSaleRecordInjector {
    void injectRecordFragment(TotalSaleRecordFragment recordFragment);
}
