/*
 * Concrete binding for the support-done bottom sheet. mapBindings fills a four-slot array: the
 * root ConstraintLayout in slot 0 and three ids in slots 1 to 3. The private constructor reorders
 * the slots to match the superclass parameters. There are no variables or observed fields, so
 * invalidateAll sets the dirty flag and executeBindings clears it without updating any view.
 */
package com.pellavio.app.brilelor2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomSheetCustomerSupportDoneBindingImpl extends BottomSheetCustomerSupportDoneBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // customerText takes slot 1 and customerSubText slot 2, which is the reverse of the
        // superclass parameter order.
        sViewsWithIds.put(ResourceIds.customerText, 1);
        sViewsWithIds.put(ResourceIds.customerSubText, 2);
        sViewsWithIds.put(ResourceIds.okay, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BottomSheetCustomerSupportDoneBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 4 is the three ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private BottomSheetCustomerSupportDoneBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Worked example: customerSubText is in bindings[2] and is passed first, customerText is
        // in bindings[1] and is passed second, and okay is in bindings[3] and is passed third.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Leaves the binding dirty, so hasPendingBindings returns true until the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, java.lang.Object variable, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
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
        // Refuses every variable id, since this binding holds no variables.
        return false;
    }
}
