/*
 * Concrete binding for the transactions list layout. mapBindings walks the inflated tree once and
 * fills a four-slot array with the root ConstraintLayout and the three views found by id, and the
 * private constructor unpacks those slots into the parent's fields. The layout has no binding
 * variables, so setVariable and onFieldChange reject every id, and executeBindings only clears
 * mDirtyFlags, which hasPendingBindings and invalidateAll read and write under this object's lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.ResourceIds;

public class FarmerFragmentTransactionsListBindingImpl extends FarmerFragmentTransactionsListBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings gets no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so mapBindings is asked for
     * 4 slots (0 to 3); adding a view needs a new index and a larger count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(ResourceIds.tab_layout, 1);
    sViewsWithIds.put(ResourceIds.divider, 2);
    sViewsWithIds.put(ResourceIds.transaction_frag_container, 3);
    }
    /**
     * Every bit is set, so hasPendingBindings() reports pending changes until executeBindings()
     * stores 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FarmerFragmentTransactionsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FarmerFragmentTransactionsListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
    // Slot order is not parameter order: the divider comes from slot 2, the tabs from slot 1 and
    // the container from slot 3, and the leading 0 is the binding variable count.
    super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TabLayout) bindings[1]
                , (FragmentContainerView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);

    setRootTag(root);
        invalidateAll();
}

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, and storing 0 is what makes hasPendingBindings
            // return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll()

    {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
