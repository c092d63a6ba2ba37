/*
 * Static setter that writes a ProductPromotionAnalytics straight into a
 * PromotionalMessageDetailFragment's analytics field, with no null check; a later call overwrites
 * it.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui;

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics;

public abstract class PromotionalMessageDetailSetters {
    public static void setAnalytics(PromotionalMessageDetailFragment instance,
                                    ProductPromotionAnalytics analytics) {
        instance.analytics = analytics;
    }
}
