/*
 * Injects a PromotionalMessageFarmerListFragment; its base casts its component to this.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui;

public interface PromotionalMessageFarmerListInjector {
    void inject(PromotionalMessageFarmerListFragment fragment);
}
