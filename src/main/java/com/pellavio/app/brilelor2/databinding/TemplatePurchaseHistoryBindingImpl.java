/*
 * Concrete binding for the purchase history layout. A static table finds its seven child views by
 * resource id, and the constructor hands them to the base constructor. No variable is bound, so
 * setVariable always returns false and a rebind only clears the dirty flags.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePurchaseHistoryBindingImpl extends TemplatePurchaseHistoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's resource id to its slot in the bindings array. Slot 0 is kept for the
        // ConstraintLayout root, so mapBindings needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.order_date_tab, 1);
        sViewsWithIds.put(ResourceIds.vertical_divider_1, 2);
        sViewsWithIds.put(ResourceIds.sale_order_tab, 3);
        sViewsWithIds.put(ResourceIds.vertical_divider_2, 4);
        sViewsWithIds.put(ResourceIds.amount_tab, 5);
        sViewsWithIds.put(ResourceIds.horizontal_divider, 6);
        sViewsWithIds.put(ResourceIds.orderLinesRecyclerView, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplatePurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplatePurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order: slot 5, the amount tab, comes
        // first and slot 1, the order date tab, third.
        super(bindingComponent, root, 0
            , (com.pellavio.app.brilelor2.compoundviews.HeaderItemView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.pellavio.app.brilelor2.compoundviews.HeaderItemView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.pellavio.app.brilelor2.compoundviews.HeaderItemView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag to clear, since the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending rebind; hasPendingBindings reports true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so no purchase order can be set through this method.
        return false;
    }
}
