/*
 * Wires the bank detail form: two included layout_edittext_with_header bindings and the save view,
 * with no data expressions of its own. invalidateAll, hasPendingBindings and executeBindings each
 * reach both child bindings, so the parent's state covers the included fields. Bits 0x1 and 0x2
 * record changes reported for bankNumber and bankIfsc, and 0x4 marks a full invalidation. A
 * binding pass clears all of them and runs the children.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateBankDetailBindingImpl extends TemplateBankDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Both includes hang off the root at slot 0 and use the same layout, landing
        // in slots 1 and 2. The save view is found by id and takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"layout_edittext_with_header", "layout_edittext_with_header"},
            new int[]{1, 2},
            new int[]{com.pellavio.app.brilelor2.LayoutResources.layout_edittext_with_header,
                com.pellavio.app.brilelor2.LayoutResources.layout_edittext_with_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.save, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateBankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateBankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child. Slot 1 is passed as bankNumber and slot 2 as bankIfsc.
        super(bindingComponent, root, 2
            , (com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) bindings[2]
            , (com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of both children, so a rebind either child requests is
        // routed through this parent.
        setContainedBinding(this.bankIfsc);
        setContainedBinding(this.bankNumber);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well means one call refreshes the whole form.
        bankNumber.invalidateAll();
        bankIfsc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent.
        if (bankNumber.hasPendingBindings()) {
            return true;
        }
        if (bankIfsc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is bankNumber and slot 1 is bankIfsc. Each sets its own bit only for field id 0
        // and then returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeBankNumber((com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) variable, fieldId);
            case 1 :
                return onChangeBankIfsc((com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeBankNumber(com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding BankNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankIfsc(com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding BankIfsc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after the parent clears its flags, bankNumber before bankIfsc. The
        // parent writes no view itself.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bankNumber);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bankIfsc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
