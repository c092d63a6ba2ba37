/*
 * Builds the product list binding from a layout that includes a navigation toolbar layout and a
 * go-to-cart layout. Both included bindings become children of this one. Invalidation and
 * execution pass down to them, and their pending state is reported as this binding's own. Reported
 * changes are dispatched by local field id to handlers that each set a single dirty bit.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has four slots. Slot 0 is the root, which holds the go-to-cart include bound
        // into slot 3. Slot 1 is the drawer, which holds the navigation include bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[]{"layout_go_to_cart"}
            , new int[]{3}
            , new int[]{LayoutResources.layout_go_to_cart});
        sIncludes.setIncludes(1
            , new String[]{"navigation"}
            , new int[]{2}
            , new int[]{LayoutResources.navigation});
        // No view is looked up by id; all slots come from the root, the drawer and the two
        // includes.
        sViewsWithIds = null;
    }

    private final android.widget.RelativeLayout mboundView0;

    // Bit 0: toolbar changed, bit 1: go-to-cart layout changed, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 and 1 stand for the toolbar and go-to-cart bindings respectively,
        // which is how onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.pellavio.app.brilelor2.databinding.LayoutGoToCartBinding) bindings[3]
            , (com.pellavio.app.brilelor2.databinding.NavigationBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the container of the go-to-cart binding; the same happens for the
        // toolbar binding after the root is stored.
        setContainedBinding(goToCartLayout);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags were zeroed first, so a child change raised during these calls leaves a new
        // bit set instead of being lost.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(goToCartLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work pending makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        if (goToCartLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites existing bits with the invalidate-all bit, invalidates both children,
                // then schedules a rebind.
                mDirtyFlags = 4;
        }

        toolbar.invalidateAll();
        goToCartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.pellavio.app.brilelor2.databinding.NavigationBinding) variable, variableId);
            case 1 :
                return onChangeGoToCartLayout((com.pellavio.app.brilelor2.databinding.LayoutGoToCartBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeToolbar(NavigationBinding variable, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGoToCartLayout(LayoutGoToCartBinding variable, int variableId) {
        // Only id 0 sets the go-to-cart bit and returns true; other ids return false without
        // touching the flags.
        if (variableId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
