/*
 * Injects a PromotionalMessageDetailFragment; its base casts its component to this.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui;

public interface PromotionalMessageDetailInjector {
    void inject(PromotionalMessageDetailFragment fragment);
}
