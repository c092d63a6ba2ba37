/*
 * Concrete binding for the product due-date row. mapBindings finds the root RelativeLayout and the
 * two identified text views; the constructor passes the text views up and keeps the root itself.
 * There are no layout variables or observed fields, so the binding tracks only one dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateProductDueDateBindingImpl extends TemplateProductDueDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.productName, 1);
        sViewsWithIds.put(ResourceIds.productDueDate, 2);
    }

    public TemplateProductDueDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TemplateProductDueDateBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // bindings[2] (productDueDate) goes first to match the superclass parameter order,
        // followed by bindings[1] (productName).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
