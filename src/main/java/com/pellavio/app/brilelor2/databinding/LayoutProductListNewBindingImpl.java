/*
 * Builds the product-list binding whose root is the SwipeRefreshLayout itself, so it needs no
 * separate private root field. A static id table places the compose card, recycler, no-data text
 * and progress bar in slots 1 to 4. mapBindings fills a five-slot array and the constructor casts
 * each slot into the parent's fields, with slot 0 becoming swipeToRefresh. A single dirty bit
 * under the binding's lock records pending work, and executeBindings only clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutProductListNewBindingImpl extends LayoutProductListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the recyclerView id maps to slot 2, which the constructor passes as
        // recyclerView; keep the numbers and the casts in step.
        sViewsWithIds.put(ResourceIds.growthPlanBasketCard, 1);
        sViewsWithIds.put(ResourceIds.recyclerView, 2);
        sViewsWithIds.put(ResourceIds.noDataMsg, 3);
        sViewsWithIds.put(ResourceIds.progress_bar, 4);
    }

    public LayoutProductListNewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root in slot 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutProductListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view and goes to swipeToRefresh.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root's layout tag is cleared through this field, since the field is the root, before
        // setRootTag records this binding on it.
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        // Queues the first rebind; hasPendingBindings stays true until it runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
