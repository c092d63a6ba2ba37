/*
 * Dagger factory for HomeWidgetsQueryBuilder, which takes no dependencies, so each get returns a
 * new builder.
 */
package com.pellavio.app.brilelor2.features.home.data.source;

import dagger.internal.Factory;

public final class HomeWidgetsQueryBuilder_Factory implements Factory<HomeWidgetsQueryBuilder> {
  @Override
  public HomeWidgetsQueryBuilder get() {
    return newInstance();
  }

  public static HomeWidgetsQueryBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeWidgetsQueryBuilder newInstance() {
    return new HomeWidgetsQueryBuilder();
  }

  /**
   * The JVM initializes this holder on first use inside create, so one shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final HomeWidgetsQueryBuilder_Factory INSTANCE = new HomeWidgetsQueryBuilder_Factory();
  }
}
