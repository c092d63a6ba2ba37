/*
 * Static setters that write the two analytics objects straight into a
 * ComposePromotionalMessageFragment's fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui;

import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics;

public abstract class ComposePromotionalMessageSetters {
    public static void setAnalytics(ComposePromotionalMessageFragment instance,
                                    ProductPromotionAnalytics analytics) {
        // Plain assignment with no null check; a repeat call replaces the earlier value.
        instance.analytics = analytics;
    }

    public static void setSellToFarmerAnalytics(ComposePromotionalMessageFragment instance,
                                                SellToFarmerAnalytics sellToFarmerAnalytics) {
        // Same direct write, for the sell-to-farmer analytics field.
        instance.sellToFarmerAnalytics = sellToFarmerAnalytics;
    }
}
