/*
 * Supplies HomeWidgetsMapper objects that need no dependencies. create() returns one shared
 * factory from a lazily initialised holder, and get() constructs a new mapper on every call.
 */
package com.pellavio.app.brilelor2.features.home.data.mapper;

import dagger.internal.Factory;

public final class HomeWidgetsMapper_Factory implements Factory<HomeWidgetsMapper> {
  @Override
  public HomeWidgetsMapper get() {
    return newInstance();
  }

  public static HomeWidgetsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeWidgetsMapper newInstance() {
    return new HomeWidgetsMapper();
  }

  private static final class InstanceHolder {
    private static final HomeWidgetsMapper_Factory INSTANCE = new HomeWidgetsMapper_Factory();
  }
}
