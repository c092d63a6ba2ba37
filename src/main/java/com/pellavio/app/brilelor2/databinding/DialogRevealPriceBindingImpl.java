/*
 * Binds the reveal price dialog layout to five views on its parent type: an image, three text
 * views and a dismiss view. The static block fills the id table that tells mapBindings where each
 * view goes in a six-slot array. The constructor passes those slots to the parent, tags the root
 * and requests a first rebind. Dirty state is a single long, read and written only under this
 * object's lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogRevealPriceBindingImpl extends DialogRevealPriceBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings keeps the root at 0, which is why six slots are
        // requested for these five ids.
        sViewsWithIds.put(ResourceIds.dismiss_button, 1);
        sViewsWithIds.put(ResourceIds.arrowDown, 2);
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.desc, 4);
        sViewsWithIds.put(ResourceIds.payNow, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRevealPriceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRevealPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order arrowDown, desc, dismissButton, payNow, title,
        // so the slots go 2, 4, 1, 5, 3. Slot 1 is cast only to View, so any view type is accepted
        // for the dismiss button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, so a rebind is requested only after every view field is set; it
        // also replaces the all-ones start value of mDirtyFlags with 0x1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
