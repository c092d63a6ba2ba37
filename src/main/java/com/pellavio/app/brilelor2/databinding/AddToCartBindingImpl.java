/*
 * Concrete binding for add_to_cart, whose root view is the ComposeView itself. mapBindings fills a
 * one-slot array with no id table, and slot 0 becomes cvCartWidget. With no variables or observed
 * fields, invalidateAll sets the dirty flag and executeBindings clears it without touching the
 * view.
 */
package com.pellavio.app.brilelor2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddToCartBindingImpl extends AddToCartBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;

    /**
     * Null because the only view needed is the root, which mapBindings puts in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = null;

    private long mDirtyFlags = -1L;

    public AddToCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 1 leaves room for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private AddToCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[0]);
        // The ComposeView is the root, so its plain tag is cleared here before setRootTag stores
        // this binding on it.
        this.cvCartWidget.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, java.lang.Object variable, int fieldId) {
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
        // No variables exist, so every id is refused.
        return false;
    }
}
