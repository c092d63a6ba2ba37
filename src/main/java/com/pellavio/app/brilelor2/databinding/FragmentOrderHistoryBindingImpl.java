/*
 * Creates the order history binding from its inflated root. mapBindings fills a four-slot array,
 * and the tab layout, tooltip view and pager in slots 1 to 3 go to the superclass. The root
 * ConstraintLayout sits in slot 0. There are no variables or expressions, so the dirty flag only
 * records that the first rebind, queued by the constructor, has not run yet.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.tab_layout, 1);
        sViewsWithIds.put(ResourceIds.tooltipView, 2);
        sViewsWithIds.put(ResourceIds.view_pager, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the three table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order matches slot order 1, 2, 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.compose.ui.platform.ComposeView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 and requesting a rebind keeps hasPendingBindings true until
            // executeBindings clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any id returns false.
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
        return false;
    }
}
