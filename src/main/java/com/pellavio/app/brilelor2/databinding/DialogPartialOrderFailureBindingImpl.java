/*
 * Binds the partial order failure dialog layout to four text views on its parent type; it has no
 * data variables to evaluate. The static id table tells mapBindings which slot of a five-element
 * array each view goes into. The private constructor then passes those slots to the parent in the
 * parent's own field order. One long of dirty bits, guarded by this object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogPartialOrderFailureBindingImpl extends DialogPartialOrderFailureBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings stores the root layout in slot 0, so ids start at 1; the 5 passed to
        // mapBindings is this table's size plus one.
        sViewsWithIds.put(ResourceIds.title, 1);
        sViewsWithIds.put(ResourceIds.desc, 2);
        sViewsWithIds.put(ResourceIds.viewOrder, 3);
        sViewsWithIds.put(ResourceIds.retry, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPartialOrderFailureBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPartialOrderFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes desc, retry, title, viewOrder in that order, so the slots are passed as
        // 2, 4, 1, 3 rather than in table order; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used, because no variable can mark a narrower change.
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
            // No expression is bound, so a rebind only clears the bits, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
