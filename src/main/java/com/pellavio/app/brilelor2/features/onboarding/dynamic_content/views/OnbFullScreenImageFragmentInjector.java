package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

public interface OnbFullScreenImageFragmentInjector {

  /**
   * The component implements this to fill OnbFullScreenImageFragment's injected fields.
   */
  void inject(OnbFullScreenImageFragment onbFullScreenImageFragment);
}
