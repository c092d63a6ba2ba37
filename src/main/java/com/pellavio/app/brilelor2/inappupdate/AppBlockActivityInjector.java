/*
 * AppBlockActivityBase.inject casts its component to this type and calls inject on the activity.
 */
package com.pellavio.app.brilelor2.inappupdate;

public interface AppBlockActivityInjector {
  void inject(AppBlockActivity appBlockActivity);
}
