package com.pellavio.app.brilelor2;

/**
 * The application component is cast to this type to inject Brilelor2's fields.
 */
public interface Brilelor2Injector {
  void inject(Brilelor2 brilelor2);
}
