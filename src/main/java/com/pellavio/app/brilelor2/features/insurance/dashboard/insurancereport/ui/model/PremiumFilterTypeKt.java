package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model;

import com.pellavio.app.brilelor2.DrawableIds;
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors;
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties;
import com.pellavio.app.brilelor2.AppStringResources;

public final class PremiumFilterTypeKt {
   /**
    * Private and built once when the class loads; getPremiumFilter returns this same instance on
    * every call.
    */
   private static final FilterProperties premiumFilter = new FilterProperties(AppStringResources.free_, AppColors.getSecondary10Color(), null, Integer.valueOf(DrawableIds.arrow_down), new ProductFilter.PremiumTypeFilter(), 4, null);

   public static final FilterProperties getPremiumFilter() {
      return premiumFilter;
   }
}
