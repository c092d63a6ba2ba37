/*
 * Contract a component implements to inject an EditPriceAndQtyDialogFragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

public interface EditPriceAndQtyDialogFragmentInjector {

  void inject(EditPriceAndQtyDialogFragment editPriceAndQuantityDialogFragment);
}
