/*
 * Binds the fragment_container_without_leftnav layout: its root DrawerLayout plus an included
 * navigation layout, with no views found by id. Mapping fills two slots, the root in 0 and the
 * navigation binding in 1; slot 0 goes to the superclass and slot 1 is kept as a child binding.
 * The layout has no variables or observables, so the single dirty bit only marks a pending
 * request, and all rebind, pending and binding-pass calls are forwarded to that child.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public class FragmentContainerWithoutLeftnavBindingImpl extends FragmentContainerWithoutLeftnavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include inside slot 0, tagged "navigation", fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"navigation"},
            new int[] {1},
            new int[] {LayoutResources.navigation});
        // No view is looked up by id; only the root and the include are mapped.
        sViewsWithIds = null;
    }

    private final NavigationBinding mboundView0;

    public FragmentContainerWithoutLeftnavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContainerWithoutLeftnavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Clears the tag by which the root was found during mapping.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (NavigationBinding) bindings[1];
        // Makes the navigation binding a child so it is bound together with this one.
        setContainedBinding(this.mboundView0);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated alongside, so a full rebind reaches it too.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending as well.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the child's bindings is the only work a pass does here.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
}
