/*
 * Creates a PaymentToLenderViewHolder from an inflater, a parent view group and a
 * PosPaymentStatusMapper. The mapper provider is checked once at construction, and the mapper
 * itself is fetched from it on every create call.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper;

import javax.inject.Provider;

public final class HelperPresenterViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  private final Provider<PosPaymentStatusMapper> presenterHelperProvider;

  /**
   * A null provider fails here with index 1, not later in create.
   */
  public HelperPresenterViewHolderFactory(Provider<PosPaymentStatusMapper> presenterHelperProvider) {
    this.presenterHelperProvider = checkNotNull(presenterHelperProvider, 1);
  }

  @Override
  public PaymentToLenderViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    // provider.get() runs on every call and a null result throws with index 3; the container is
    // not checked.
    return new PaymentToLenderViewHolder(checkNotNull(inflaterParam, 1), containerParam, checkNotNull(presenterHelperProvider.get(), 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
