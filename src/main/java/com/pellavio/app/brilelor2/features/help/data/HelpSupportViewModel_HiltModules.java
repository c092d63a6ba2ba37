/*
 * Holds two modules for Hilt's view-model map. BindsModule exposes HelpSupportViewModel as a
 * ViewModel, and KeyModule.provide() always returns true.
 */
package com.pellavio.app.brilelor2.features.help.data;

import androidx.lifecycle.ViewModel;

public final class HelpSupportViewModel_HiltModules {
  /**
   * Private constructors here and in both nested modules prevent instantiation, so these classes
   * act only as static holders.
   */
  private HelpSupportViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HelpSupportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
