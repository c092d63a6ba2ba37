/*
 * Stores update prompt state in AppPreference: the times of the last flexible update request and
 * install, and a flag for whether the immediate update was shown. The recency checks compare
 * stored times with now over a one-day window.
 */
package com.pellavio.app.brilelor2.inappupdate;

import com.pellavio.app.brilelor2.utilities.AppPreference;

import java.util.concurrent.TimeUnit;

public final class AppUpdatePreferences {
    public static final int $stable = 0;

    private final boolean isWithinLastDay(long lastRequestTime) {
        // A stored zero is treated as no record, so it never counts as recent.
        if (lastRequestTime == 0L) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastRequestTime;

        // toDays truncates, so 23 hours 59 minutes gives 0 and counts as within the day, while 24
        // hours gives 1. A stored time in the future gives a negative difference, which is also
        // under 1.
        return TimeUnit.MILLISECONDS.toDays(timeDiff) < 1;
    }

    public final void saveFlexibleUpdateRequestTime() {
        AppPreference.INSTANCE.putValue("flexibleAppUpdateRequestTime", System.currentTimeMillis());
    }

    public final void saveFlexibleUpdateInstallTime() {
        AppPreference.INSTANCE.putValue("flexibleAppUpdateInstallTime", System.currentTimeMillis());
    }

    public final boolean isImmediateUpdateShown() {
        return AppPreference.INSTANCE.getBoolean("isImmediateUpdateShown");
    }

    public final boolean wasFlexibleUpdateRequestedRecently() {
        return isWithinLastDay(AppPreference.INSTANCE.getLongValue("flexibleAppUpdateRequestTime"));
    }

    public final boolean wasFlexibleUpdateInstalledRecently() {
        return isWithinLastDay(AppPreference.INSTANCE.getLongValue("flexibleAppUpdateInstallTime"));
    }

    public final void setImmediateUpdateShown(boolean isShown) {
        AppPreference.INSTANCE.putValue("isImmediateUpdateShown", isShown);
    }
}
