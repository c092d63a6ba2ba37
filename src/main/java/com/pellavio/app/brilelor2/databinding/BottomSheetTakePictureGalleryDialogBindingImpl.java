/*
 * Concrete take-picture and gallery binding. mapBindings fills four slots from the id-to-slot
 * table, with the root LinearLayout in slot 0 held privately and the three named views passed to
 * the parent constructor. No variables or observables exist, so the only state is a dirty flag:
 * invalidateAll raises it and executeBindings lowers it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomSheetTakePictureGalleryDialogBindingImpl extends BottomSheetTakePictureGalleryDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are taken here, so any new id needs slot 4 and a larger count in
        // mapBindings.
        sViewsWithIds.put(ResourceIds.close, 1);
        sViewsWithIds.put(ResourceIds.takePictureLayout, 2);
        sViewsWithIds.put(ResourceIds.takeVideoLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Initialised to all ones, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetTakePictureGalleryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetTakePictureGalleryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: close is 1, takePictureLayout 2,
        // takeVideoLayout 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, which in turn runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only clears the flag.
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields exist to watch.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are recognised, so the call reports failure for each one.
        return false;
    }
}
