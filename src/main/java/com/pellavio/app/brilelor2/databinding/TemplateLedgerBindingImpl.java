/*
 * Builds the ledger row binding by collecting its views from the inflated layout and passing them
 * to the parent constructor. The root ConstraintLayout has no field in the parent, so it is kept
 * here as mboundView0. The layout declares no variables, so executeBindings only clears the dirty
 * flags and setVariable returns false for every id. The constructor ends with invalidateAll, which
 * sets mDirtyFlags to 0x2 and requests a rebind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateLedgerBindingImpl extends TemplateLedgerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 1 to 5 of the array from mapBindings; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.purchaseTypeImage, 1);
        sViewsWithIds.put(ResourceIds.transactionType, 2);
        sViewsWithIds.put(ResourceIds.amount, 3);
        sViewsWithIds.put(ResourceIds.purchaseDate, 4);
        sViewsWithIds.put(ResourceIds.outstandingAmount, 5);
    }

    private long mDirtyFlags = -1L;

    /**
     * Root layout at index 0, kept only so its tag can be cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateLedgerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist for this layout, so a rebind only resets the flags to zero.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs after
            // requestRebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TemplateLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is amount, 5 outstandingAmount, 4 purchaseDate, 1 purchaseTypeImage and 2
        // transactionType, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so no variable id is accepted.
        return false;
    }
}
