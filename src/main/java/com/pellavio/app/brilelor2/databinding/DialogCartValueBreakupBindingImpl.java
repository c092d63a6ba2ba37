/*
 * Binds the cart value breakup dialog layout, which has no data variables or expressions.
 * mapBindings fills a nine-slot array from the inflated view tree, the private constructor casts
 * each slot into the base class's view fields, and invalidateAll then schedules one rebind.
 * Because nothing is bound, executeBindings only clears mDirtyFlags, which hasPendingBindings
 * reads; both access it inside synchronized(this).
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogCartValueBreakupBindingImpl extends DialogCartValueBreakupBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight ids
     * fill slots 1 to 8 and mapBindings is asked for 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.dismiss_button, 1);
        sViewsWithIds.put(ResourceIds.title_label, 2);
        sViewsWithIds.put(ResourceIds.total_cart_value_label, 3);
        sViewsWithIds.put(ResourceIds.total_cart_value, 4);
        sViewsWithIds.put(ResourceIds.divider, 5);
        sViewsWithIds.put(ResourceIds.credit_line_used_label, 6);
        sViewsWithIds.put(ResourceIds.tentative_label, 7);
        sViewsWithIds.put(ResourceIds.recycler_view, 8);
    }

    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    
    public DialogCartValueBreakupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCartValueBreakupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order: slot 6, the
        // credit_line_used_label view, goes second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only marks the binding clean.
            mDirtyFlags = 0L;
        }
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
