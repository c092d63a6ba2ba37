/*
 * Concrete binding that fills the header and footer fields from the mapped view array. mapBindings
 * stores the root ConstraintLayout in slot 0, the header in slot 1 and the footer in slot 2,
 * following sViewsWithIds. The binding holds no variables, so each rebind only clears the dirty
 * flag.
 */
package com.pellavio.app.brilelor2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

public class AvailableCreditLimitCalculationBindingImpl extends AvailableCreditLimitCalculationBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Header gets slot 1 and footer slot 2, which is the reverse of the order the superclass
        // constructor takes them.
        sViewsWithIds.put(ResourceIds.available_limit_header, 1);
        sViewsWithIds.put(ResourceIds.available_limit_footer, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AvailableCreditLimitCalculationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private AvailableCreditLimitCalculationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Worked example: the footer is in bindings[2] and is passed first, and the header is in
        // bindings[1] and is passed second. Swapping these would put each TextView in the other
        // field.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Leaves the binding dirty, so the first rebind runs executeBindings.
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
        // No observed fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag and updates no view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }
}
