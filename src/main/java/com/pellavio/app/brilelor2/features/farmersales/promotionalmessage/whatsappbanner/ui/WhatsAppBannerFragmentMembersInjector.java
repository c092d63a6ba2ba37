/*
 * Static helper that stores a ProductPromotionAnalytics straight into a WhatsAppBannerFragment
 * field, with no null check, so that field must be visible within this package.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui;

import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics;

public abstract class WhatsAppBannerFragmentMembersInjector {

  public static void injectProductPromotionAnalytics(WhatsAppBannerFragment instance,
      ProductPromotionAnalytics productPromotionAnalytics) {
    instance.productPromotionAnalytics = productPromotionAnalytics;
  }
}
