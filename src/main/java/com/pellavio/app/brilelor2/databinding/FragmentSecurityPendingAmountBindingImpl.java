/*
 * Links the views of the security pending-amount layout to the base binding's fields and records
 * whether a rebind is outstanding. Eight view ids are mapped to slots 1 to 8, and mapBindings
 * fills those slots from the inflated tree. The private constructor takes the views from the slots
 * in the base class's argument order, tags the root, then invalidates. No variables or observed
 * fields exist, so executeBindings only resets the flag word.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentSecurityPendingAmountBindingImpl extends FragmentSecurityPendingAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must agree with the bindings[] indices the constructor casts. Slot 0 stays
        // free for the root.
        sViewsWithIds.put(ResourceIds.bg_curve, 1);
        sViewsWithIds.put(ResourceIds.paymentPendingText, 2);
        sViewsWithIds.put(ResourceIds.paymentText, 3);
        sViewsWithIds.put(ResourceIds.endGuideLine, 4);
        sViewsWithIds.put(ResourceIds.bankConfirmText, 5);
        sViewsWithIds.put(ResourceIds.estimatedResponseText, 6);
        sViewsWithIds.put(ResourceIds.callHelpLabel, 7);
        sViewsWithIds.put(ResourceIds.helpNumber, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSecurityPendingAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus eight mapped ids, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityPendingAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the base constructor's, so bankConfirmText comes from slot 5 first,
        // then bgCurve from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind request sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single dirty bit before requestRebind(), replacing the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock the writers use. Any set bit means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Zero local fields were registered, so no change can arrive, and false requests nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
