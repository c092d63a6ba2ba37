/*
 * Concrete binding for the snackbar layout, which has no variables. A static table assigns icon,
 * message and action to slots 1, 2 and 3 in the array that mapBindings fills from the inflated
 * tree, with slot 0 being the root CardView. The constructor casts those slots into the superclass
 * fields in its parameter order and invalidates. executeBindings only clears the dirty mask.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import com.pellavio.app.brilelor2.ResourceIds;

public class CustomSnackbarBindingImpl extends CustomSnackbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Changing an index here requires changing the matching bindings[...] cast in the private
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.icon, 1);
        sViewsWithIds.put(ResourceIds.message, 2);
        sViewsWithIds.put(ResourceIds.action, 3);
    }

    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public CustomSnackbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is action, icon, message, so the slots are read as 3, 1, 2 rather
        // than in sequence.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that data binding used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }
}
