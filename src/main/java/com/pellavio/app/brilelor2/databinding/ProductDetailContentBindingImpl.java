/*
 * Concrete binding for product_detail_content. It maps the inflated tree into a 24-slot array and
 * passes each slot, cast to its widget type, to the parent constructor. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 23 come from the id table built in the static block. The layout
 * declares no variables or observed fields, so executeBindings has nothing to apply and only
 * clears the dirty flags that invalidateAll sets. hasPendingBindings reports whether that clearing
 * is still due.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ProductDetailContentBindingImpl extends ProductDetailContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. These numbers
     * must match the indices the private constructor reads: for example, brandName is put at 5 and
     * read back as bindings[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.imageContainer, 1);
        sViewsWithIds.put(ResourceIds.productImage, 2);
        sViewsWithIds.put(ResourceIds.productInfoContainer, 3);
        sViewsWithIds.put(ResourceIds.cvbBadgeTag, 4);
        sViewsWithIds.put(ResourceIds.brandName, 5);
        sViewsWithIds.put(ResourceIds.productName, 6);
        sViewsWithIds.put(ResourceIds.quality, 7);
        sViewsWithIds.put(ResourceIds.productImageDivider, 8);
        sViewsWithIds.put(ResourceIds.containerSimilarItemsOutOfStock, 9);
        sViewsWithIds.put(ResourceIds.similarItemViewOutOfStock, 10);
        sViewsWithIds.put(ResourceIds.similarItemViewOutOfStockDivider, 11);
        sViewsWithIds.put(ResourceIds.containerVariants, 12);
        sViewsWithIds.put(ResourceIds.child_container, 13);
        sViewsWithIds.put(ResourceIds.variantsDivider, 14);
        sViewsWithIds.put(ResourceIds.containerDesc, 15);
        sViewsWithIds.put(ResourceIds.descTitle, 16);
        sViewsWithIds.put(ResourceIds.descriptionHeading, 17);
        sViewsWithIds.put(ResourceIds.toggleDesc, 18);
        sViewsWithIds.put(ResourceIds.descriptionText, 19);
        sViewsWithIds.put(ResourceIds.descriptionDivider, 20);
        sViewsWithIds.put(ResourceIds.containerSimilarItems, 21);
        sViewsWithIds.put(ResourceIds.similarItemView, 22);
        sViewsWithIds.put(ResourceIds.similarItemViewDivider, 23);
    }

    public ProductDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is one slot for the root plus the 23 ids above; a smaller count would leave no room
        // for index 23, the highest one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array from the public constructor, so the casts can run inside the super
     * call, which Java requires to come first.
     */
    private ProductDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the plain tag on the root view. setRootTag then records this binding on root, and
        // invalidateAll schedules the first pass.
        this.inProductDetailContainer.setTag(null);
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
        // Assigns the single bit 0x1 rather than OR-ing it in, which replaces the all-ones
        // starting value, then requests a rebind.
        synchronized(this) {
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
