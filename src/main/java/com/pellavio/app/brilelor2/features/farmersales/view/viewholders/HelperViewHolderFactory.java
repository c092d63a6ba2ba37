/*
 * Creates a FarmerPosPaymentViewHolder from an inflater, a parent view group and a
 * PosPaymentStatusMapper. The provider is null-checked once when constructed, and each create call
 * fetches a mapper from it.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellavio.app.brilelor2.features.farmersales.PosPaymentStatusMapper;

import javax.inject.Provider;

public final class HelperViewHolderFactory implements viewholderfactory.ViewHolderFactory {
  private final Provider<PosPaymentStatusMapper> presenterHelperProvider;

  /**
   * Fails immediately with index 1 if the provider is null.
   */
  public HelperViewHolderFactory(Provider<PosPaymentStatusMapper> presenterHelperProvider) {
    this.presenterHelperProvider = checkNotNull(presenterHelperProvider, 1);
  }

  @Override
  public FarmerPosPaymentViewHolder create(LayoutInflater inflaterParam,
      ViewGroup containerParam) {
    // Calls provider.get() each time; a null mapper throws with index 3 and the container is
    // passed unchecked.
    return new FarmerPosPaymentViewHolder(checkNotNull(inflaterParam, 1), containerParam, checkNotNull(presenterHelperProvider.get(), 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
