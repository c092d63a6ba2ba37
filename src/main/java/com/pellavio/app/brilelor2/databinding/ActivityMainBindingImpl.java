/*
 * Concrete binding for the main layout, whose root is the DrawerLayout itself, so the root slot
 * feeds the drawerLayout field rather than a separate root field. It only tracks whether a rebind
 * is pending: with no variables or observed fields, executeBindings clears the flag, and
 * setVariable and onFieldChange return false for any input.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.left_drawer, 1);
        sViewsWithIds.put(ResourceIds.bottom_navigation, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: index 0 for the root drawer, then 1 for left_drawer and 2 for
        // bottom_navigation, as set in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is already held in drawerLayout, so its tag is cleared through that field
        // before setRootTag(root) tags it for this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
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
            // Marks the flags dirty under the lock, then calls requestRebind() outside it.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
