/*
 * Injector contract whose single method fills a SaleOrderDetailPrintFragment's fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface SaleOrderDetailPrintFragmentInjector {
  void injectFragment(SaleOrderDetailPrintFragment fragment);
}
