/*
 * Finds the two views of a template_filter_value row and, on each rebind, writes mFilterName into
 * the filterValue label. Construction maps the tree into a three-slot array, stores the views,
 * clears their binding tags, and calls invalidateAll so the first frame shows the current string.
 * mDirtyFlags links the pieces: invalidateAll sets it under the instance lock, and executeBindings
 * reads and clears it under the same lock before touching the label.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateFilterValueBindingImpl extends TemplateFilterValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the checkbox is looked up by id, into slot 2; filterValue reaches slot 1 through
        // its binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.checkbox, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TemplateFilterValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Three slots: the root, the tagged label and the checkbox found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private TemplateFilterValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        // Removes the binding tag mapBindings used to find the label, so the view no longer
        // carries that marker.
        this.filterValue.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Overwrites any pending bits with 0x2, which executeBindings' 0x3 mask then picks up.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets in one locked step so a change flagged mid-update triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterName = null;

        // Read before the mask test; when the mask fails, the value is simply unused.
        filterName = mFilterName;
        // After invalidateAll dirty is 2, and 2 & 3 = 2, so the label is refreshed; with dirty 0
        // the label is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.filterValue, filterName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so mFilterName can only be changed by direct field access.
        return false;
    }
}
