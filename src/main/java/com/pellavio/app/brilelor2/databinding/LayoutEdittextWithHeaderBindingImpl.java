/*
 * Concrete binding for the edit-text-with-header layout. The ids edit_query and edit_text_header
 * go to slots 1 and 2 under a ConstraintLayout root in slot 0. Those views are passed to the
 * parent as editQuery and editTextHeader. No variables or observed fields exist, so the single
 * dirty flag just tracks whether a rebind is pending.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutEdittextWithHeaderBindingImpl
        extends LayoutEdittextWithHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids use underscored names while the fields are named editQuery and editTextHeader;
        // only the slot numbers tie them together.
        sViewsWithIds.put(ResourceIds.edit_query, 1);
        sViewsWithIds.put(ResourceIds.edit_text_header, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutEdittextWithHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // An array size of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private LayoutEdittextWithHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[1] is the edit_query view, cast to EditText, and bindings[2] is the
        // edit_text_header view, cast to TextView. A view of another type at those ids would fail
        // these casts.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag after mapping, then registers this binding on root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts no variables and returns false for every id.
        return false;
    }
}
