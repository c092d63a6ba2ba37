/*
 * Maps the template_account_upi tree into eight slots, with the root ConstraintLayout at 0 and the
 * seven ids from the static table at 1 to 7. It then hands the views to the parent in the parent's
 * parameter order. The layout has no variables, so setVariable rejects every id. executeBindings
 * only clears the flags that invalidateAll sets in the constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateAccountUpiBindingImpl extends TemplateAccountUpiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers follow the layout's order, not the parent's parameter order; copy, for
     * example, sits in slot 3 but is passed to the parent first.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.transferType, 1);
        sViewsWithIds.put(ResourceIds.upiId, 2);
        sViewsWithIds.put(ResourceIds.copy, 3);
        sViewsWithIds.put(ResourceIds.scanImage, 4);
        sViewsWithIds.put(ResourceIds.saveToGallery, 5);
        sViewsWithIds.put(ResourceIds.qrCode, 6);
        sViewsWithIds.put(ResourceIds.paymentReflectLabel, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateAccountUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus 7 ids; the highest index the constructor reads is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateAccountUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is captured separately because the parent has no field for it, and its plain
        // tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Replaces the all-ones initial value with 0x1, which keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
