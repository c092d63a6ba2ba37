/*
 * Maps the search layout's searchView, progressBar and recyclerView ids to slots 1 to 3 of a
 * 4-entry array, with the root RelativeLayout at slot 0. It hands those views to the base class in
 * its declared order. A single dirty bit records a pending rebind. A binding pass only clears that
 * bit, since there are no variables or observed fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.searchView, 1);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.progressBar, 2);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.recyclerView, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not the slot order: progressBar comes from slot 2,
        // recyclerView from slot 3 and searchView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all-ones to 0x1 and requests the first rebind once every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the bit is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }
}
