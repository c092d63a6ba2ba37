/*
 * Assigns the ProductNewAnalytics dependency straight into the activity's productNewAnalytics
 * field, so that field must stay accessible from this package.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

import com.pellavio.app.brilelor2.features.productlist.presentation.utils.ProductNewAnalytics;

public abstract class DigitalOnBoardingActivityMembersInjector {
    public static void injectProductNewAnalytics(DigitalOnBoardingActivity instance, ProductNewAnalytics productNewAnalytics) {
        instance.productNewAnalytics = productNewAnalytics;
    }
}
