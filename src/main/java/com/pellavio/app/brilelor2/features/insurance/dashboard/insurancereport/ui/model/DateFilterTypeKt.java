package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model;

import com.pellavio.app.brilelor2.DrawableIds;
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors;
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties;
import com.pellavio.app.brilelor2.AppStringResources;

public final class DateFilterTypeKt {
   /**
    * Built once when the class loads. It is package-private, so only this package reads it, and
    * every reader shares this same instance.
    */
   static final FilterProperties dateFilter = new FilterProperties(AppStringResources.yesterday, AppColors.getSecondary10Color(), null, Integer.valueOf(DrawableIds.arrow_down), new ProductFilter.DateRangeFilter(), 4, null);
}
