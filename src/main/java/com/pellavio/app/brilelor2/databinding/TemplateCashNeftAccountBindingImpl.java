/*
 * Maps the cash NEFT account layout into sixteen slots and hands the fifteen TextViews to the
 * superclass. The root LinearLayout is kept privately. No data expressions exist, so each binding
 * pass only clears the single dirty flag set by invalidateAll.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateCashNeftAccountBindingImpl extends TemplateCashNeftAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 15 and slot 0 is the root. The id name_label feeds the nameLabel
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.transferType, 1);
        sViewsWithIds.put(ResourceIds.name_label, 2);
        sViewsWithIds.put(ResourceIds.accountName, 3);
        sViewsWithIds.put(ResourceIds.copyAccountName, 4);
        sViewsWithIds.put(ResourceIds.bakeDetailsLabel, 5);
        sViewsWithIds.put(ResourceIds.bankName, 6);
        sViewsWithIds.put(ResourceIds.accountNumberLabel, 7);
        sViewsWithIds.put(ResourceIds.accountNumber, 8);
        sViewsWithIds.put(ResourceIds.copyAccountNumber, 9);
        sViewsWithIds.put(ResourceIds.ifscCodeLabel, 10);
        sViewsWithIds.put(ResourceIds.ifscCode, 11);
        sViewsWithIds.put(ResourceIds.copyIfsc, 12);
        sViewsWithIds.put(ResourceIds.addressLabel, 13);
        sViewsWithIds.put(ResourceIds.address, 14);
        sViewsWithIds.put(ResourceIds.paymentReflectLabel, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TemplateCashNeftAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus fifteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TemplateCashNeftAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass's alphabetical parameters. For example,
        // accountName is bindings[3] because put(accountName, 3) gave it slot 3, and transferType,
        // listed last, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are registered, so no change is ever handled and no rebind is requested
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs writing. Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }
}
