/*
 * Builds the order history pack binding by collecting the row's views with mapBindings and passing
 * them to the parent, with packLayout as the root at index 0. The layout declares no variables, so
 * setVariable and onFieldChange return false and executeBindings only resets the dirty flags.
 * invalidateAll at the end of construction sets mDirtyFlags to 0x2, so hasPendingBindings is true
 * until the first executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateOrderHistoryPackBindingImpl extends TemplateOrderHistoryPackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps image, variant_pack_label and quantity to slots 1, 2 and 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.variant_pack_label, 2);
        sViewsWithIds.put(ResourceIds.quantity, 3);
    }

    private long mDirtyFlags = -1L;

    public TemplateOrderHistoryPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root packLayout plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only marks the bindings clean.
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
            // The nonzero value keeps hasPendingBindings true until requestRebind leads to
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TemplateOrderHistoryPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is image, 0 packLayout, 3 quantity and 2 variantPackLabel, matching
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the root's tag before setRootTag stores this binding on root.
        this.packLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
