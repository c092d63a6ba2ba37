/*
 * Contract through which the component injects fields into an OnlineOrdersFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui;

public interface OrderListFragmentInjector {
  void inject(OnlineOrdersFragment fragment);
}
