/*
 * Concrete binding for the pending-document row. It locates the row's nine identified views, plus
 * the root RelativeLayout, in one pass and passes the nine to the superclass, which exposes them
 * as fields. The layout declares no variables, so only a dirty flag is kept: invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePendingDocumentBindingImpl extends TemplatePendingDocumentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    /**
     * A value of -1 sets every bit, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The root view, kept here because none of the superclass fields receives slot 0.
     */
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.docContentRoot, 1);
        sViewsWithIds.put(ResourceIds.docImg, 2);
        sViewsWithIds.put(ResourceIds.docName, 3);
        sViewsWithIds.put(ResourceIds.childeDoc, 4);
        sViewsWithIds.put(ResourceIds.submittedDocLabel, 5);
        sViewsWithIds.put(ResourceIds.statusContainer, 6);
        sViewsWithIds.put(ResourceIds.tickImg, 7);
        sViewsWithIds.put(ResourceIds.pendingLabel, 8);
        sViewsWithIds.put(ResourceIds.divider, 9);
    }

    public TemplatePendingDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 10 is one more than the largest index in sViewsWithIds (9), since slot 0
        // is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TemplatePendingDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: childeDoc (slot
        // 4) comes first and divider (slot 9) comes second.
        super(bindingComponent
                , root
                , 0
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (RelativeLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[7]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root so it can
        // be looked up from the view.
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
