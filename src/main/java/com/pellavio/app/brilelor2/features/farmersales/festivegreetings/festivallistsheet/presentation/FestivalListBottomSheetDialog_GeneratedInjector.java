/*
 * Declares the inject method through which a component fills FestivalListBottomSheetDialog, and
 * Hilt_FestivalListBottomSheetDialog casts its component to this type to call it.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation;

public interface FestivalListBottomSheetDialog_GeneratedInjector {
  void inject(FestivalListBottomSheetDialog festivalListBottomSheetDialog);
}
