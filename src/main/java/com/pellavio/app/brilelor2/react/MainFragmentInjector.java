package com.pellavio.app.brilelor2.react;

public interface MainFragmentInjector {

  /**
   * The component implements this to fill ReactMainFragment's injected fields.
   */
  void inject(ReactMainFragment reactMainFragment);
}
