/*
 * Holds a default set with one permission activity class name, built once when the class loads and
 * returned by the static getter.
 */
package config;

import java.util.Set;

import kotlin.collections.m0_2;

public abstract class PushOptOutDefaults {
    private static final Set<String> defaultOptOutActivities = m0_2.d("com.moengage.pushbase.internal.activity.PermissionActivity");

    public static final Set<String> getDefaultOptOutActivities() {
        return defaultOptOutActivities;
    }
}
