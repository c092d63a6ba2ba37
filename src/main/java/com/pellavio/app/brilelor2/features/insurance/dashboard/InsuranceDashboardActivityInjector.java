/*
 * Cast target for the activity's generated component; inject fills an InsuranceDashboardActivity.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard;

public interface InsuranceDashboardActivityInjector {

    void inject(InsuranceDashboardActivity activity);

}
