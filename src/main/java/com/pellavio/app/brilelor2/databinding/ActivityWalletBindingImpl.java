/*
 * Binds the wallet screen's layout to its views. The public constructor has mapBindings walk the
 * inflated tree into a three-slot array: the root ConstraintLayout goes in slot 0, and the views
 * listed in sViewsWithIds go in slots 1 and 2. The private constructor then hands the toolbar and
 * the fragment container to the superclass. No variables or observed fields exist, so the
 * dirty-flag cycle only sets and clears a single value.
 */
package com.pellavio.app.brilelor2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Each value is the array slot that mapBindings fills for that view id, so toolBar ends up
        // in bindings[1] and frag_container in bindings[2].
        sViewsWithIds.put(ResourceIds.toolBar, 1);
        sViewsWithIds.put(ResourceIds.frag_container, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so that every bit reads as dirty. The invalidateAll call in the constructor
     * then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 3 sizes the array: the root in slot 0 plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so the
        // FrameLayout in slot 2 is passed before the Toolbar in slot 1.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs, including straight after construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, which reports that this binding accepted no variable.
        return false;
    }
}
