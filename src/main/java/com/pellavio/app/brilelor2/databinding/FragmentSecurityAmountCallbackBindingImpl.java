/*
 * Connects the views of the security-amount callback layout to the fields of its base binding, and
 * tracks whether a rebind is pending. The static table maps seven view ids to slots 1 to 7 of the
 * array that mapBindings fills. The root ScrollView takes slot 0. The private constructor casts
 * each slot to its view type, hands the views to the base class, tags the root and then calls
 * invalidateAll. The layout binds no variables or observed fields, so the dirty flags only move
 * between set and cleared.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentSecurityAmountCallbackBindingImpl extends FragmentSecurityAmountCallbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indices the private constructor reads.
        // Slot 0 has no id entry because it belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.bg_curve, 1);
        sViewsWithIds.put(ResourceIds.statusPic, 2);
        sViewsWithIds.put(ResourceIds.paymentStatusText, 3);
        sViewsWithIds.put(ResourceIds.paymentText, 4);
        sViewsWithIds.put(ResourceIds.paymentStatus, 5);
        sViewsWithIds.put(ResourceIds.done, 6);
        sViewsWithIds.put(ResourceIds.endGuideLine, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSecurityAmountCallbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven mapped ids, which fill slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityAmountCallbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the Button in slot 6 is
        // passed second, right after the View in slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that every view field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so earlier flag bits are dropped before
                // requestRebind() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value. The read
            // takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The constructor registers zero local fields, so there is nothing to observe, and false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
