/*
 * Binds fragment_payment_history, a layout with no includes and no variables. The constructor maps
 * four slots from the view tree, passes three of them to the base class and keeps the root.
 * Nothing is observed, so the single dirty bit only records that a rebind was requested, and
 * executeBindings simply clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

/**
 * LayoutBinder for {@code fragment_payment_history}.
 */
public class FragmentPaymentHistoryBindingImpl extends FragmentPaymentHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so the mapper needs only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(ResourceIds.progressBar, 1);
        sViewsWithIds.put(ResourceIds.noDataMsg, 2);
        sViewsWithIds.put(ResourceIds.paymentHistoryRecyclerView, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;


    public FragmentPaymentHistoryBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHistoryBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no cases. The casts
        // reorder the slots to match the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, leaving the flag at 0x1 and queueing a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
