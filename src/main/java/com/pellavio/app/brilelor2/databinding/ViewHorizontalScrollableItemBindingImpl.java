/*
 * Holds no layout variables of its own. Its binding pass only forwards to the included header
 * binding. The static tables tell mapBindings that slot 1 is the item_header include under the
 * root in slot 0, and that slot 2 is the view with id recyclerView. The header binding is
 * registered as local field 0, so its change notifications arrive through onFieldChange and set
 * dirty bit 0x1. invalidateAll and hasPendingBindings also pass through to it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class ViewHorizontalScrollableItemBindingImpl extends ViewHorizontalScrollableItemBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Marks the include under root index 0: it fills slot 1 and uses the item_header layout.
        // The table size of 3 matches the binding array length.
        sIncludes.setIncludes(0, new String[]{"item_header"}, new int[]{1}, new int[]{LayoutResources.item_header} );
        sViewsWithIds = new SparseIntArray();
        // Located by resource id rather than by binding tag; the RecyclerView lands in slot 2.
        sViewsWithIds.put( ResourceIds.recyclerView, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewHorizontalScrollableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHorizontalScrollableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot at index 0 that onFieldChange maps to the header binding.
        super(bindingComponent, root, 1
            , (ItemHeaderBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        setContainedBinding(headerItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation down, so the header also rebinds every expression on the
        // next pass.
        headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; any other id is ignored and returns false.
                return onHeaderItemChanged((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderItemChanged(ItemHeaderBinding HeaderItem, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports to ViewDataBinding that this binding needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, because this layout binds no view expressions
            // directly and leaves the RecyclerView untouched.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, so parent and child update
        // together.
        ViewDataBinding.executeBindingsOn(headerItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
