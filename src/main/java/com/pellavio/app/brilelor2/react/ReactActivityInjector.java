package com.pellavio.app.brilelor2.react;

public interface ReactActivityInjector {

  /**
   * The component implements this to fill ReactRootActivity's injected fields.
   */
  void inject(ReactRootActivity reactRootActivity);
}
