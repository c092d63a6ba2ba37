/*
 * Static setters that write an ImageBinder and a FarmerSaleItemPresenter into an
 * EditPriceAndQtyDialogFragment's package-visible fields. Each stores its argument as given, null
 * included, and they can run in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import imageloader.ImageBinder;

import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter;

public abstract class EditPriceAndQtyDialogFragmentMembersInjector {

  public static void injectImageBinder(EditPriceAndQtyDialogFragment instance,
      ImageBinder imageBinder) {
    instance.imageBinder = imageBinder;
  }

  public static void injectPresenter(EditPriceAndQtyDialogFragment instance,
      FarmerSaleItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
