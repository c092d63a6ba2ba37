/*
 * Concrete binding for the go-to-cart layout. Unlike the sibling bindings, it keeps no separate
 * root field, because the RelativeLayout root in slot 0 is passed to the parent as container.
 * goToCartText, cartIcon and cartCount take slots 1 to 3. The dirty flag alone tracks pending
 * rebinds.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutGoToCartBindingImpl extends LayoutGoToCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids fill slots 1 to 3, and with the root in slot 0 the array passed to mapBindings
        // has size 4.
        sViewsWithIds.put(ResourceIds.goToCartText, 1);
        sViewsWithIds.put(ResourceIds.cartIcon, 2);
        sViewsWithIds.put(ResourceIds.cartCount, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutGoToCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private LayoutGoToCartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0] is the root itself, so container and the root view are the same object.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // This must run after super, because container is only assigned there. It clears the
        // root's tag, and setRootTag then stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending for the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
            // A non-zero flag is what hasPendingBindings reports; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
