package com.pellavio.app.brilelor2.compose.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Creates the Hilt view model factory for an owner inside an activity (e.g. a NavBackStackEntry).
 */
public final class HiltViewModelFactories {

  public interface ActivityEntryPoint {
    Map<Class<?>, Boolean> getViewModelKeys();

    ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  public static ViewModelProvider.Factory create(Activity activity, SavedStateRegistryOwner owner,
      Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
    return HiltViewModelFactory.createInternal(activity, owner, defaultArgs, delegateFactory);
  }

  private HiltViewModelFactories() {}
}
