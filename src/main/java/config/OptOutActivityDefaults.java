/*
 * Holds a fixed default set of six fully qualified activity class names, built once when the class
 * loads and handed out by the static getter.
 */
package config;

import java.util.Set;

import kotlin.collections.m0_2;

public abstract class OptOutActivityDefaults {
    private static final Set<String> defaultOptOutActivities = m0_2.h("com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity", "com.moengage.pushbase.internal.activity.PermissionActivity", "com.moengage.inapp.internal.activity.MoEInAppActivity", "com.moengage.sdk.debugger.MoEDebuggerActivity");

    /**
     * Returns the same set instance on every call, so all callers share it.
     */
    public static final Set<String> getDefaultOptOutActivities() {
        return defaultOptOutActivities;
    }
}
