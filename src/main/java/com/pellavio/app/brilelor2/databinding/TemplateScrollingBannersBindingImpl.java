/*
 * Concrete binding for the scrolling-banners layout: the constructor locates the root
 * ConstraintLayout, the view pager and the tab strip, and hands the last two to the parent class.
 * No variable or observable is bound, so the dirty flag only records that a rebind was requested.
 * executeBindings clears that flag without touching any view.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateScrollingBannersBindingImpl extends TemplateScrollingBannersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the pager takes slot 1 and the tab strip slot 2; the constructor
        // casts the same slots.
        sViewsWithIds.put(ResourceIds.homeViewPager, 1);
        sViewsWithIds.put(ResourceIds.homeTab, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; no other value is set after
     * construction.
     */
    private long mDirtyFlags;

    public TemplateScrollingBannersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots: the root, the pager and the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TemplateScrollingBannersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        // invalidateAll below immediately replaces this with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id gets false.
        return false;
    }
}
