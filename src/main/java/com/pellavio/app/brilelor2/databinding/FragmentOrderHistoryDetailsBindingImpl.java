/*
 * Creates the order history details binding from an inflated root. mapBindings fills five slots
 * using the static id table. The constructor hands slots 1 to 4 to the superclass in its parameter
 * order and keeps the root ConstraintLayout from slot 0. invalidateAll then queues the single
 * rebind this binding ever needs, since nothing is observed afterwards.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentOrderHistoryDetailsBindingImpl extends FragmentOrderHistoryDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 4; the count passed to mapBindings is one more, for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.refreshLayout, 1);
        sViewsWithIds.put(ResourceIds.orderHistoryView, 2);
        sViewsWithIds.put(ResourceIds.progressBar, 3);
        sViewsWithIds.put(ResourceIds.noRecords, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentOrderHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOrderHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: noRecords is slot 4 but the first argument, and
        // refreshLayout is slot 1 but the last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the flags start at -1 and
        // invalidateAll then sets bit 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected because the layout declares none.
        return false;
    }
}
