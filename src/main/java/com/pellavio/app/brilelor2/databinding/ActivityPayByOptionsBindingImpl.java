/*
 * Concrete binding for the pay-by-options layout: it finds the root ConstraintLayout, the toolbar
 * and the fragment container, passes the two children up, and tracks only whether a rebind is
 * pending. There are no variables or observed fields, so a pass clears the flag, and setVariable
 * and onFieldChange return false for any input.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityPayByOptionsBindingImpl extends ActivityPayByOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * toolBar takes slot 1 and frag_container slot 2; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolBar, 1);
        sViewsWithIds.put(ResourceIds.frag_container, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayByOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPayByOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; slot 2 is cast to the fragment container and slot 1 to the toolbar.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so a binding pass is pending when the constructor returns.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
            // Sets the flag under the lock, then calls requestRebind() outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so false comes back for every call.
        return false;
    }
}
