/*
 * Concrete binding for the return line layout that copies the variant pack label from the current
 * ReturnLineViewData into its text view. The constructor maps the views, clears their lookup tags,
 * stores itself on the root and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and writes the label when a bit
 * in 0x3 is set.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.ReturnLineViewData;

public class TemplateOrderHistoryReturnListItemBindingImpl extends TemplateOrderHistoryReturnListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only quantity is found by id; the label in slot 1 has no entry, so mapBindings finds it
        // by its tag.
        sViewsWithIds.put(ResourceIds.quantity, 2);
    }

    public TemplateOrderHistoryReturnListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateOrderHistoryReturnListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.packLayout.setTag(null);
        // Clears the tag that was used to find the label.
        this.variantPackLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String variantPackLabelText = null;

        synchronized(this) {
            // Flags are copied and reset together under the lock, so a change made during the pass
            // marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnLineViewData packLine = mPackLine;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the label is
        // read; with flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (packLine != null) {
                    // read packLine.variantPackLabel
                    variantPackLabelText = packLine.getVariantPackLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.variantPackLabel, variantPackLabelText);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
