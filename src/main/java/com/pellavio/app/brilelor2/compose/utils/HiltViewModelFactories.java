package com.pellavio.app.brilelor2.compose.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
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

  /**
   * The default args become the view model's SavedStateHandle arguments: Hilt's factory takes them from
   * the creation extras (its createInternal ignores the owner and args it is given), so they go there.
   */
  public static ViewModelProvider.Factory create(Activity activity, SavedStateRegistryOwner owner,
      Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
    ViewModelProvider.Factory factory = HiltViewModelFactory.createInternal(activity, delegateFactory);
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        MutableCreationExtras withArgs = new MutableCreationExtras(extras);
        if (defaultArgs != null) {
          withArgs.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, defaultArgs);
        }
        return factory.create(modelClass, withArgs);
      }
    };
  }

  private HiltViewModelFactories() {}
}
