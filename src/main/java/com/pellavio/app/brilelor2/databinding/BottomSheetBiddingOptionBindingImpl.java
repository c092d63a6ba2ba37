/*
 * Concrete binding for the bidding bottom sheet. mapBindings fills a twelve-slot array: the root
 * ConstraintLayout in slot 0 and eleven ids in slots 1 to 11, numbered by sViewsWithIds. The
 * private constructor picks slots in the superclass's alphabetical parameter order and casts each
 * slot to its widget type. There are no variables or observed fields, so the dirty flag only moves
 * between 1 and 0.
 */
package com.pellavio.app.brilelor2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomSheetBiddingOptionBindingImpl extends BottomSheetBiddingOptionBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slot numbers follow this table, from cancel at 1 to progressBar at 11. The constructor
        // picks slots by these numbers, so changing one here means changing the matching index
        // there.
        sViewsWithIds.put(ResourceIds.cancel, 1);
        sViewsWithIds.put(ResourceIds.productImage, 2);
        sViewsWithIds.put(ResourceIds.productText, 3);
        sViewsWithIds.put(ResourceIds.productDetail, 4);
        sViewsWithIds.put(ResourceIds.lineView, 5);
        sViewsWithIds.put(ResourceIds.expectedPrice, 6);
        sViewsWithIds.put(ResourceIds.priceText, 7);
        sViewsWithIds.put(ResourceIds.expectedQuantity, 8);
        sViewsWithIds.put(ResourceIds.quantityText, 9);
        sViewsWithIds.put(ResourceIds.submit, 10);
        sViewsWithIds.put(ResourceIds.progressBar, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BottomSheetBiddingOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 12 is the eleven ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private BottomSheetBiddingOptionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Worked example: expectedPrice comes second among the parameters but sits in slot 6, so
        // bindings[6] is passed second. progressBar, in slot 11, is passed ninth, between
        // productText (slot 3) and quantityText (slot 9).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (android.view.View) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.ProgressBar) bindings[11],
                (com.google.android.material.textfield.TextInputEditText) bindings[9],
                (android.widget.TextView) bindings[10]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, java.lang.Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view changes, because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, since this binding holds no variables.
        return false;
    }
}
