/*
 * Binds the return_line_item views and copies mPackLine's variant pack label into itemToReturn.
 * The constructor maps five slots: the root ConstraintLayout at 0, itemToReturn at 1, and the
 * three ids from the static table at 2 to 4. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, and refreshes the text
 * only if a bit in mask 0x3 was set.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;

public class ReturnLineItemBindingImpl extends ReturnLineItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only minus, quantityET and plus appear in this table; the constructor reads slot 1 for
        // itemToReturn without an entry here.
        sViewsWithIds.put(ResourceIds.minus, 2);
        sViewsWithIds.put(ResourceIds.quantityET, 3);
        sViewsWithIds.put(ResourceIds.plus, 4);
    }

    /**
     * The root view is kept in its own field because the parent type has no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReturnLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReturnLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // The plain tags on itemToReturn and, below, the root are cleared once both views have
        // been captured.
        this.itemToReturn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so an invalidateAll that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mPackLine once into a local keeps both blocks below working on the same object
        // even if the field changes meanwhile.
        com.pellavio.app.brilelor2.features.orderhistory.presentation.models.OrderHistoryStockMoveLineViewData packLine = mPackLine;
        java.lang.String packLineVariantPackLabel = null;

        // Mask 0x3 covers 0x1 and the 0x2 bit set by invalidateAll(). Either bit causes
        // itemToReturn's text to be refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (packLine != null) {
                    // read packLine.variantPackLabel
                    packLineVariantPackLabel = packLine.getVariantPackLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction mDirtyFlags is 0x2, and 0x2 & 0x3 is 0x2, so this runs
            // and sets the label, or null when packLine is null.
            TextViewBindingAdapter.setText(this.itemToReturn, packLineVariantPackLabel);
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
            // Uses 0x2 here, unlike the single 0x1 bit of the other bindings in this package;
            // executeBindings tests both bits through mask 0x3.
            mDirtyFlags = 0x2L;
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
