/*
 * Static setters that write the router and dashboardAnalytics fields of a FarmPlaceHolderFragment
 * directly. Each touches one field only, so callers may run them in any order.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import com.pellavio.app.brilelor2.features.farmersales.FarmerSalesNavigator;
import com.pellavio.app.brilelor2.features.farmersales.landing.analytics.SellToFarmerDashboardAnalytics;

public abstract class FarmPlaceHolderFragmentMembersInjector {
    /**
     * Plain assignment with no null check; calling it again replaces the stored router.
     */
    public static void injectRouter(FarmPlaceHolderFragment instance, FarmerSalesNavigator router) {
        instance.router = router;
    }
    public static void injectDashboardAnalytics(FarmPlaceHolderFragment instance, SellToFarmerDashboardAnalytics dashboardAnalytics) {
        instance.dashboardAnalytics = dashboardAnalytics;
    }
}
