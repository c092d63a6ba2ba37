/*
 * Concrete binding for the credit detail dialog, whose layout binds no variables. mapBindings
 * reads seven slots from the view tree. The private constructor casts slots 1 to 6 into the base's
 * fields and keeps slot 0, the root RelativeLayout, in mboundView0; invalidateAll then schedules a
 * rebind. The dirty flags are read and written only inside synchronized(this).
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogCreditDetailBindingImpl extends DialogCreditDetailBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers decide the casts below: recycler_view is slot 3, so bindings[3] is cast
     * to RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.dismiss_button, 1);
        sViewsWithIds.put(ResourceIds.credit_label, 2);
        sViewsWithIds.put(ResourceIds.recycler_view, 3);
        sViewsWithIds.put(ResourceIds.divider, 4);
        sViewsWithIds.put(ResourceIds.credit_limit_label, 5);
        sViewsWithIds.put(ResourceIds.credit_limit, 6);
    }

    
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    
    private final android.widget.RelativeLayout mboundView0;

    public DialogCreditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCreditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: creditLabel gets slot 2, creditLimit gets
        // slot 6, and dismissButton gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag on the root, then setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Takes no variables, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing requests a rebind.
        return false;
    }
}
