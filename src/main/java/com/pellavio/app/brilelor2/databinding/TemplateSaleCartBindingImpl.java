/*
 * Binds the sale cart row: it builds an eleven-slot view array from the root ConstraintLayout,
 * with three views found by binding tags and seven by ID, and passes them to the parent in its
 * parameter order. On a rebind, executeBindings takes a copy of the dirty flags and clears them.
 * It then copies the product name, variant and quantity (as text) from mSaleCartItem into three
 * views. invalidateAll sets bit 0x2, and the check uses mask 0x3, which also covers bit 0x1.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateSaleCartBindingImpl extends TemplateSaleCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 come from this table. Slots 1 to 3 (name, variant and quantity) have no
        // entry here and are the views whose tags the constructor clears, which makes 11 slots
        // with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.productImage, 4);
        sViewsWithIds.put(ResourceIds.sellingPrice, 5);
        sViewsWithIds.put(ResourceIds.btnUpdatePrice, 6);
        sViewsWithIds.put(ResourceIds.quantityLayout, 7);
        sViewsWithIds.put(ResourceIds.deleteIcon, 8);
        sViewsWithIds.put(ResourceIds.plusIcon, 9);
        sViewsWithIds.put(ResourceIds.btnUpdate, 10);
    }
    private final ConstraintLayout mboundView0;

    public TemplateSaleCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemplateSaleCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slot numbers jump around:
        // btnUpdate is in slot 10 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three text views that executeBindings writes have their tags cleared; the
        // ID-mapped views keep theirs.
        this.productName.setTag(null);
        this.productQuantity.setTag(null);
        this.productVariant.setTag(null);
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
            // Sets bit 0x2, which falls inside the 0x3 mask in executeBindings, so a full
            // invalidation refreshes all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a change flagged while the views are
            // being written stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int saleCartItemProductQty = 0;
        java.lang.String saleCartItemProductQtyJavaLangString = null;
        com.pellavio.app.brilelor2.model.SaleCartItem saleCartItem = mSaleCartItem;
        java.lang.String saleCartItemProductName = null;
        java.lang.String saleCartItemProductVariant = null;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so the values are
        // read. With 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // If saleCartItem is null, the three locals keep their defaults, so quantity still
                // becomes "0" below and name and variant go to the views as null.
                if (saleCartItem != null) {
                    // read saleCartItem.productVariant
                    saleCartItemProductVariant = saleCartItem.getProductVariant();
                    // read saleCartItem.productQty
                    saleCartItemProductQty = saleCartItem.getProductQty();
                    // read saleCartItem.productName
                    saleCartItemProductName = saleCartItem.getProductName();
                }

                // read String.valueOf(saleCartItem.getProductQty())
                saleCartItemProductQtyJavaLangString = java.lang.String.valueOf(saleCartItemProductQty);
        }
        // Uses the same mask as the read step, so the views are written exactly when fresh values
        // have just been read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, saleCartItemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, saleCartItemProductQtyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productVariant, saleCartItemProductVariant);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any ID, so mSaleCartItem is not assigned through this method.
        return false;
    }
}
