/*
 * Binds the purchase-history template layout: the root ConstraintLayout and eight child views
 * found by id are handed to the parent binding as fields. No variable or expression is bound, so a
 * rebind does nothing beyond clearing the dirty state. Construction maps the views, clears the
 * root tag, and then invalidateAll requests a first rebind. executeBindings only resets
 * mDirtyFlags, and hasPendingBindings reports whether that reset has happened yet.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.HeaderItemView;

public class TemplateSapPurchaseHistoryBindingImpl extends TemplateSapPurchaseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.order_date_tab, 1);
        sViewsWithIds.put(ResourceIds.vertical_divider_1, 2);
        sViewsWithIds.put(ResourceIds.sale_order_tab, 3);
        sViewsWithIds.put(ResourceIds.vertical_divider_2, 4);
        sViewsWithIds.put(ResourceIds.amount_tab, 5);
        sViewsWithIds.put(ResourceIds.horizontal_divider, 6);
        sViewsWithIds.put(ResourceIds.preOrderId, 7);
        sViewsWithIds.put(ResourceIds.orderLinesRecyclerView, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 2 and executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags;

    public TemplateSapPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root plus the eight id-mapped views, giving an array of 9 entries that matches
        // the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TemplateSapPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched; the casts pick slots by
        // the table above, e.g. slot 5 (amount_tab) becomes the first HeaderItemView argument.
        super(bindingComponent, root, 0
                , (HeaderItemView) bindings[5]
                , (View) bindings[6]
                , (HeaderItemView) bindings[1]
                , (ComposeView) bindings[8]
                , (TextView) bindings[7]
                , (HeaderItemView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
        );
        // invalidateAll at the end of this constructor overwrites this value, leaving 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout has no variables, so every id is rejected with false.
        return false;
    }
}
