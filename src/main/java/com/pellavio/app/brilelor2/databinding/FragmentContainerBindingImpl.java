/*
 * Binds the container layout whose root is a DrawerLayout, wiring in an included navigation layout
 * and a FrameLayout found by the left_drawer id. The constructor maps the root view into a
 * three-slot array (0 the root, 1 the included navigation binding, 2 the left_drawer view), hands
 * slots 0 and 2 to the superclass and keeps slot 1 as a child binding. This layout has no
 * variables or expressions of its own, so its single dirty bit only records a pending request, and
 * every rebind, pending check and binding pass is forwarded to the navigation binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include sits inside slot 0 (the root), is tagged "navigation"
        // and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"navigation"},
            new int[] {1},
            new int[] {LayoutResources.navigation});
        sViewsWithIds = new SparseIntArray();
        // left_drawer carries no binding expression, so it is located by id and placed in slot 2.
        sViewsWithIds.put(ResourceIds.left_drawer, 2);
    }

    private final NavigationBinding mboundView0;

    public FragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]

            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag by which the root was located during mapping.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (com.pellavio.app.brilelor2.databinding.NavigationBinding) bindings[1];
        // Registers the navigation binding as contained by this one so it is bound along with it.
        setContainedBinding(this.mboundView0);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The navigation binding is invalidated too, otherwise a full rebind here would leave its
        // old values in place.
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
        // Pending work in the included binding counts as pending for this one.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is ever registered and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags carry no view work; the pass only runs the navigation binding's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
