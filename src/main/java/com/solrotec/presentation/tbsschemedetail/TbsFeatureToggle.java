/*
 * Feature switch whose isEnabled always returns true, so any guarded code always runs.
 */
package com.solrotec.presentation.tbsschemedetail;

public abstract class TbsFeatureToggle {
    public static final boolean isEnabled() {
        return true;
    }
}
