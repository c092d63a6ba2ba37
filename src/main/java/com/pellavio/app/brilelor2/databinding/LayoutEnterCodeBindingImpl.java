/*
 * Concrete binding for the enter-code layout. It maps four ids to slots 1 to 4 under a
 * ConstraintLayout root in slot 0 and hands those views to the parent constructor. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutEnterCodeBindingImpl extends LayoutEnterCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot order differs from the parent's parameter order: ivStatus is slot 3 and
        // ivDelete is slot 4.
        sViewsWithIds.put(ResourceIds.edit_query, 1);
        sViewsWithIds.put(ResourceIds.edit_text_header, 2);
        sViewsWithIds.put(ResourceIds.ivStatus, 3);
        sViewsWithIds.put(ResourceIds.ivDelete, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutEnterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 5 is the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private LayoutEnterCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Traced through: bindings[4], the ivDelete id, fills the ivDelete parameter, and
        // bindings[3], the ivStatus id, fills ivStatus. Swapping these indexes would still compile
        // because both views are ImageView.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links this binding to root so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // The flag is non-zero from invalidateAll until executeBindings sets it to 0.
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
        return false;
    }
}
