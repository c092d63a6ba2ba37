/*
 * Declares the one method a component must offer to inject a CouponBottomSheetFragment;
 * Hilt_CouponBottomSheetFragment casts its component to this type.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface CouponBottomSheetFragment_GeneratedInjector {
    void injectCouponBottomSheetFragment(CouponBottomSheetFragment couponBottomSheetFragment);
}
