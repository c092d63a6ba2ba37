/*
 * Hilt_SelectPackSizeBottomSheetDialog.inject casts its component to this type and calls inject.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui;

public interface SelectPackSizeBottomSheetDialog_GeneratedInjector {
  void inject(SelectPackSizeBottomSheetDialog selectPackSizeBottomSheetDialog);
}
