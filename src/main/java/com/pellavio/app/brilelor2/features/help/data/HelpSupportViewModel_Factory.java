/*
 * Builds HelpSupportViewModel objects for Dagger from a repository provider and an Application
 * provider. create() stores the providers without calling them. Each get() resolves both providers
 * and hands the values to newInstance, which calls the view-model constructor, so the repository
 * is obtained anew through its provider every time a view model is made.
 */
package com.pellavio.app.brilelor2.features.help.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpSupportViewModel_Factory implements Factory<HelpSupportViewModel> {
  private final Provider<HelpSupportRepository> helpSupportRepositoryProvider;

  private final Provider<Application> appProvider;

  public HelpSupportViewModel_Factory(
      Provider<HelpSupportRepository> helpSupportRepositoryProvider,
      Provider<Application> appProvider) {
    this.helpSupportRepositoryProvider = helpSupportRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HelpSupportViewModel get() {
    // The repository is resolved before the Application, matching the constructor's parameter
    // order.
    return newInstance(helpSupportRepositoryProvider.get(), appProvider.get());
  }

  public static HelpSupportViewModel_Factory create(
      Provider<HelpSupportRepository> helpSupportRepositoryProvider,
      Provider<Application> appProvider) {
    return new HelpSupportViewModel_Factory(helpSupportRepositoryProvider, appProvider);
  }

  public static HelpSupportViewModel newInstance(HelpSupportRepository helpSupportRepository,
      Application app) {
    return new HelpSupportViewModel(helpSupportRepository, app);
  }
}
