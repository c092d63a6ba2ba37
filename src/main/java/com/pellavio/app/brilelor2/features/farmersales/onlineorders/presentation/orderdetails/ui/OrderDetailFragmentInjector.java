package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui;

/** Injects the dependencies of an {@link OrderDetailFragment}. */
public interface OrderDetailFragmentInjector {
  /**
   * BaseOrderDetailFragment.inject() calls this at most once per fragment instance.
   */
  void injectFragment(OrderDetailFragment fragment);
}
