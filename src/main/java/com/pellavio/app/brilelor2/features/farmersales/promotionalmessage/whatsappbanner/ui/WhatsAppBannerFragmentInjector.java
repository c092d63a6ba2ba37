/*
 * Contract for injecting a WhatsAppBannerFragment, called once per instance by
 * HiltWhatsAppBannerBottomSheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.whatsappbanner.ui;

public interface WhatsAppBannerFragmentInjector {

  void inject(WhatsAppBannerFragment whatsAppBannerFragment);
}
