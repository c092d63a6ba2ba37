/*
 * Binds a layout with eight slots and hands the seven views found by ID to the parent as typed
 * fields; slot 0 is the root LinearLayout. It holds no variables, so a rebind only clears one
 * dirty bit. The constructor maps the views, then invalidateAll sets that bit and requests a
 * rebind. executeBindings clears the bit later, and hasPendingBindings reports whether it is still
 * set.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePurchasePickingBindingImpl extends TemplatePurchasePickingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 1 to 7 come from this table
        // and slot 0 is the root, so mapBindings must be given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.status, 1);
        sViewsWithIds.put(ResourceIds.date, 2);
        sViewsWithIds.put(ResourceIds.totalLabel, 3);
        sViewsWithIds.put(ResourceIds.picking_amount, 4);
        sViewsWithIds.put(ResourceIds.items, 5);
        sViewsWithIds.put(ResourceIds.order_lines_view, 6);
        sViewsWithIds.put(ResourceIds.toggle_button, 7);
    }
    private final LinearLayout mboundView0;

    public TemplatePurchasePickingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplatePurchasePickingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the TextView in slot 2 is passed first and the one in slot 1 is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pellavio.app.brilelor2.compoundviews.PriceView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root from mapping; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because this layout has only the one bit, 0x1;
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only resets the flags, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every ID, so no variable can be set through this binding.
        return false;
    }
}
