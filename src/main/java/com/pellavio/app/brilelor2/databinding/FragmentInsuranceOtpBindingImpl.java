/*
 * Builds the insurance OTP binding by locating seventeen views: the root at slot 0 and the sixteen
 * identified views at slots 1 to 16. It hands them to the parent constructor in that constructor's
 * alphabetical parameter order. The root ConstraintLayout is kept privately. No variables or
 * observables are bound, so the dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each inside
 * synchronized(this).
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentInsuranceOtpBindingImpl extends FragmentInsuranceOtpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L, then becomes 1L in the constructor's invalidateAll. Both values are nonzero,
     * so a rebind is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view is held here because the parent declares no field for it.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each number is an array slot and must match the index read in the private constructor.
        // For example, verify_button goes to slot 10, and bindings[10] becomes the Button passed
        // as verifyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.otp_validation, 2);
        sViewsWithIds.put(ResourceIds.otp_message, 3);
        sViewsWithIds.put(ResourceIds.otp1, 4);
        sViewsWithIds.put(ResourceIds.otp2, 5);
        sViewsWithIds.put(ResourceIds.otp3, 6);
        sViewsWithIds.put(ResourceIds.otp4, 7);
        sViewsWithIds.put(ResourceIds.otp_timer, 8);
        sViewsWithIds.put(ResourceIds.resendOtp, 9);
        sViewsWithIds.put(ResourceIds.verify_button, 10);
        sViewsWithIds.put(ResourceIds.label, 11);
        sViewsWithIds.put(ResourceIds.continue_without_insurance, 12);
        sViewsWithIds.put(ResourceIds.flLoader, 13);
        sViewsWithIds.put(ResourceIds.progress_bar, 14);
        sViewsWithIds.put(ResourceIds.successLayout, 15);
        sViewsWithIds.put(ResourceIds.success_icon, 16);
    }

    public FragmentInsuranceOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the root plus the sixteen mapped ids, which covers slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentInsuranceOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order. For example,
        // continueWithoutInsurance comes from slot 12 and image from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[14]
                , (TextView) bindings[9]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[15]
                , (Button) bindings[10]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial binding pass by setting the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable adds its own flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers avoids seeing a stale flag from another
            // thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout has no variables, so any variableId is refused with false.
        return false;
    }
}
