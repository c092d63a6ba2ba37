/*
 * Maps the confirmation layout's views into the parent's fields. It has no included layouts, no
 * observed fields and no variables, so its only binding state is a flag word that invalidateAll
 * sets and executeBindings clears.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, the table is null. Slot 0 is the root, and slots 1 to 5 are the views
        // with ids listed below, six slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.confirmationImage, 1);
        sViewsWithIds.put(ResourceIds.textCongartulations, 2);
        sViewsWithIds.put(ResourceIds.confirmationText, 3);
        sViewsWithIds.put(ResourceIds.horizontalLine, 4);
        sViewsWithIds.put(ResourceIds.goToHome, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Only one bit is used, and invalidateAll sets it. The start value of -1 still counts as
     * pending until the first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, so the first rebind it schedules sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit is enough because nothing else can make this binding dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so execution only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
