/*
 * Finds the views of a template_filter_key row, then on each rebind copies the display name of
 * mFilter into the filterName label. The constructor maps the inflated tree into a four-slot array
 * and stores the views. It then calls invalidateAll, which marks the binding dirty and asks
 * ViewDataBinding to schedule executeBindings. mDirtyFlags is the shared state: writers set it
 * under the instance lock, and executeBindings reads it and resets it to zero under the same lock
 * before using its snapshot.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateFilterKeyBindingImpl extends TemplateFilterKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only forwardIcon and horizontalLine are found by id, into slots 2 and 3; slot 0 is the
        // root, and slot 1, filterName, is found through its layout binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.forwardIcon, 2);
        sViewsWithIds.put(ResourceIds.horizontalLine, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before the
     * object is returned.
     */
    private long mDirtyFlags = -1L;

    public TemplateFilterKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The count 4 sizes the array for the root plus the three views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }
    private TemplateFilterKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the binding tags mapBindings used to locate these views; setRootTag then marks
        // the root with this binding so a later bind() on the same view can find it.
        this.filterName.setTag(null);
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
            // Assigns instead of OR-ing, so any earlier pending bits are replaced by bit 0x2
            // alone.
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
        // Taking the snapshot and clearing the flags in one locked step means a change flagged
        // during the view update sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterRowViewModelDisplay_name = null;
        com.pellavio.app.brilelor2.model.Filter filterRowViewModel = mFilter;

        // Mask 0x3 includes bit 0x2 from invalidateAll: right after construction dirty is 2, and 2
        // & 3 = 2, so the label is written even while mFilter is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter yields null text instead of a NullPointerException.
                if (filterRowViewModel != null) {
                    filterRowViewModelDisplay_name = filterRowViewModel.getDisplay_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.filterName, filterRowViewModelDisplay_name);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so no variable can be assigned through this generic entry
        // point.
        return false;
    }
}
