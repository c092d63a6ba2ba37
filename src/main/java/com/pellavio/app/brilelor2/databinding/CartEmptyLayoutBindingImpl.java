/*
 * Concrete binding for the empty-cart layout, which has no variables or expressions. A static
 * table gives each view ID an index in the array that mapBindings fills from the inflated tree,
 * with index 0 being the root ConstraintLayout. The private constructor casts those slots into the
 * superclass fields. The dirty-flag methods follow the library's rebind cycle, but executeBindings
 * only clears the mask because nothing is bound.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import com.pellavio.app.brilelor2.ResourceIds;

public class CartEmptyLayoutBindingImpl extends CartEmptyLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices here must match the bindings[...] casts in the private constructor: bg_curve maps to
     * 2, so bindings[2] becomes bgCurve.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.emptyCartTopBar, 1);
        sViewsWithIds.put(ResourceIds.bg_curve, 2);
        sViewsWithIds.put(ResourceIds.empty_cart_image, 3);
        sViewsWithIds.put(ResourceIds.cart_header, 4);
        sViewsWithIds.put(ResourceIds.cart_empty, 5);
        sViewsWithIds.put(ResourceIds.endGuideLine, 6);
        sViewsWithIds.put(ResourceIds.buyAgriInput, 7);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CartEmptyLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 is the root at slot 0 plus the seven IDs listed above, which occupy slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CartEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.compose.ui.platform.ComposeView) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to locate the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
