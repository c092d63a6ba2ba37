package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface CouponListInjector {

  /**
   * The component implements this to fill CouponListFragment's injected fields.
   */
  void inject(CouponListFragment couponListFragment);
}
