/*
 * Binds the input-selling-cart layout by finding seven view slots in the inflated hierarchy and
 * handing them to the parent binding in its parameter order. No variables or observables are
 * bound, so the only state is the dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentInputSellingCartBindingImpl extends FragmentInputSellingCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L and the constructor's invalidateAll sets it to 1L; both are nonzero, so a
     * rebind stays pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The numbers are slots in the bindings array, not view ids. Slot 0 holds the root, so the
        // ids start at 1, and mapBindings is sized 7 (the root plus six ids).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.totalItems, 1);
        sViewsWithIds.put(ResourceIds.sellingPriceLabel, 2);
        sViewsWithIds.put(ResourceIds.cartGroup, 3);
        sViewsWithIds.put(ResourceIds.cartRecyclerView, 4);
        sViewsWithIds.put(ResourceIds.proceedToSell, 5);
        sViewsWithIds.put(ResourceIds.noCartItem, 6);
    }

    public FragmentInputSellingCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the hierarchy under root and fills each slot from this table before
        // the private constructor reads the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInputSellingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find this view. setRootTag then marks the root
        // as owned by this binding.
        this.sellingBack.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag bit because the layout declares no variables, so any nonzero
            // value means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so clearing the flag is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
