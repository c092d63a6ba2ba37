/*
 * Supplies the analytics dependencies. Two providers wrap the shared AnalyticsInteractor in a new
 * tracker on each call, and the other two hand back an existing object under the interface type
 * that callers ask for.
 */
package com.pellavio.app.brilelor2.di.modules

import com.brilelor.pg.analytics.IPGAnalytics
import com.pellavio.app.brilelor2.analytics.AbsAnalytics
import com.pellavio.app.brilelor2.analytics.PGAnalytics
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.solrotec.presentation.analytics.IAbsAnalytics
import app.ui.contract.UserSessionContract
import dependencies.AbsPreferences
import app.firebase.FirebaseUtils

class AnalyticsModule {

    fun provideAbsAnalytics(analyticsInteractor: AnalyticsInteractor): IAbsAnalytics {
        return AbsAnalytics(analyticsInteractor)
    }

    /**
     * Returns its argument unchanged. This type-checks only because UserSessionContract is itself
     * a FirebaseUtils.
     */
    fun provideFirebaseAnalyticsTracker(firebaseUtils: UserSessionContract): FirebaseUtils {
        return firebaseUtils
    }

    fun provideAppPreferenceAnalytics(): AbsPreferences {
        return AppPreference
    }

    fun providePGAnalytics(analyticsInteractor: AnalyticsInteractor): IPGAnalytics {
        return PGAnalytics(analyticsInteractor)
    }
}
