/*
 * Injects a ComposePromotionalMessageFragment; its base casts its component to this.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui;

public interface ComposePromotionalMessageInjector {
    void inject(ComposePromotionalMessageFragment fragment);
}
