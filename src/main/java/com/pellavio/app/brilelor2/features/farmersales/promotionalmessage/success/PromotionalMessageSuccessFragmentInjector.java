/*
 * Contract a component implements to fill a PromotionalMessageSuccessFragment;
 * HiltPromotionalMessageSuccessFragment calls it on attach.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.success;

public interface PromotionalMessageSuccessFragmentInjector {

  void inject(PromotionalMessageSuccessFragment promotionalMessageSuccessFragment);
}
