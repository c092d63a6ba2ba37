/*
 * Wires the multiple-doc-upload binding, whose tree contains an included doc-upload layout with
 * its own child binding. mapBindings uses the include table to create that child in slot 1 and the
 * id table to place the checkbox and label in slots 2 and 3. The child is registered as local
 * field 0, so when it reports a change this binding sets dirty bit 0x1; bit 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each pass through to the
 * child, keeping parent and child in step.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.LayoutResources;

public class LayoutMultipleDocUploadBindingImpl extends LayoutMultipleDocUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the binding array. setIncludes on index 0 records that the root directly
        // contains one include tagged layout_doc_upload, whose binding goes to slot 1 and is built
        // from the layout_doc_upload resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_doc_upload"}, 
            new int[] {1}, 
            new int[] {LayoutResources.layout_doc_upload});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.checkbox, 2);
        sViewsWithIds.put(ResourceIds.uploadedLabel, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutMultipleDocUploadBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMultipleDocUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is detailsLayout, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the child's container, so the child's rebind requests go to this
        // binding.
        setContainedBinding(this.detailsLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, dropping any pending bit 0x1, then invalidates the child too,
                // so both report pending work.
                mDirtyFlags = 0x2L;
        }
        detailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (detailsLayout.hasPendingBindings()) {
            return true;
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
            case 0 :
                // Local field 0 is the nested binding; any other id falls through to false.
                return onChangeDetailsLayout((com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsLayout(com.pellavio.app.brilelor2.databinding.LayoutDocUploadBinding DetailsLayout, int fieldId) {
        // Only a whole-binding change sets bit 0x1. For example, fieldId BR._all gives flags 0x1
        // and returns true, while any other fieldId leaves the flags as they are and returns
        // false.
        if (fieldId == com.pellavio.app.brilelor2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after clearing the flags, so one executeBindings pass also
        // refreshes the included layout.
        executeBindingsOn(detailsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
