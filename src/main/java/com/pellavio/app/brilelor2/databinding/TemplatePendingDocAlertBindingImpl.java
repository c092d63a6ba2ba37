/*
 * Backs a layout whose root is a ConstraintLayout holding a title text and a complete button, and
 * exposes those views through its parent binding class. The static id table and mapBindings find
 * the views once, at construction, and the private constructor passes them to the superclass by
 * their index. The layout has no variables or observed fields to bind, so the binding keeps only
 * one dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePendingDocAlertBindingImpl extends TemplatePendingDocAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.title, 1);
        sViewsWithIds.put(ResourceIds.completeBtn, 2);
    }

    public TemplatePendingDocAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 3. Index 0 is the root, and
        // indexes 1 and 2 are the views keyed in sViewsWithIds, so the size must exceed the
        // largest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TemplatePendingDocAlertBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );

        // Clears the plain tag the root carried from the layout; setRootTag then stores this
        // binding under a keyed tag so it can be found from the view later.
        this.pendingDocAlertContainer.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs on the next
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
