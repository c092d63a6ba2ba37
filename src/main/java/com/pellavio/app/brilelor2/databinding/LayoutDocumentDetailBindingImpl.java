/*
 * Concrete binding for the document detail layout. It maps each id-bearing view to a fixed slot,
 * hands the slots to the parent constructor, and tracks pending work with one dirty flag. The
 * layout binds no variables and observes no fields, so a rebind only clears the flag.
 * invalidateAll and executeBindings are the only writers of mDirtyFlags, and both hold the object
 * lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutDocumentDetailBindingImpl extends LayoutDocumentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.documentName, 1);
        sViewsWithIds.put(ResourceIds.arrowIcon, 2);
        sViewsWithIds.put(ResourceIds.line, 3);
        sViewsWithIds.put(ResourceIds.documentCollapsibleLayout, 4);
        sViewsWithIds.put(ResourceIds.documentLabel, 5);
        sViewsWithIds.put(ResourceIds.documentValue, 6);
        sViewsWithIds.put(ResourceIds.documentPhotoLabel, 7);
        sViewsWithIds.put(ResourceIds.documentDownload, 8);
        sViewsWithIds.put(ResourceIds.frontDocumentPhoto, 9);
        sViewsWithIds.put(ResourceIds.backDocumentPhoto, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutDocumentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array with the root and each view whose id
        // appears in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private LayoutDocumentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast reads the slot assigned in the static block. For example, documentName is slot
        // 1, so bindings[1] goes to the documentName parameter and bindings[10] goes to
        // backDocumentPhoto. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[9]
                , (View) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried, after mapBindings has already used it to place the root
        // in slot 0. setRootTag then records this binding on the root so later lookups on that
        // view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist for this layout, so executing bindings only marks the state as
            // clean.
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
        return false;
    }
}
