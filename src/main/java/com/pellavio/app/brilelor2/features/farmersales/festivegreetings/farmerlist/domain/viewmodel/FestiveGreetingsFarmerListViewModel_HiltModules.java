/*
 * Groups two binding holders for the farmer list view model: KeyModule's provide always returns
 * true, and BindsModule declares an abstract binding of the view model as a plain ViewModel.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FestiveGreetingsFarmerListViewModel_HiltModules {
   private FestiveGreetingsFarmerListViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(FestiveGreetingsFarmerListViewModel vm);
   }
}
