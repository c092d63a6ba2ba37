/*
 * Dagger factory for the mapper: create hands out one shared factory held by InstanceHolder, while
 * get and newInstance construct a new, stateless mapper on every call.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.mapper;

import dagger.internal.Factory;

public final class CreditProgramApiResponseMapper_Factory implements Factory<CreditProgramApiResponseMapper> {
  @Override
  public CreditProgramApiResponseMapper get() {
    return newInstance();
  }

  public static CreditProgramApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditProgramApiResponseMapper newInstance() {
    return new CreditProgramApiResponseMapper();
  }

  private static final class InstanceHolder {
    static final CreditProgramApiResponseMapper_Factory INSTANCE = new CreditProgramApiResponseMapper_Factory();
  }
}
