/*
 * Binds the views of the add-photo template to typed fields, with no data expressions. The
 * constructor maps the inflated tree into a six-slot array, hands the views to the superclass and
 * schedules one binding pass. Every later pass only clears the dirty flag, because no variables or
 * observables feed this layout.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateAddPhotoBindingImpl extends TemplateAddPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0 is kept for the root view, so the
     * five ids take slots 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.card_view, 1);
        sViewsWithIds.put(ResourceIds.ivPhoto, 2);
        sViewsWithIds.put(ResourceIds.videoIcon, 3);
        sViewsWithIds.put(ResourceIds.tvAddPhoto, 4);
        sViewsWithIds.put(ResourceIds.ivDelete, 5);
    }

    public TemplateAddPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateAddPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, since nothing is observed. The views go in the
        // superclass's parameter order rather than slot order, so bindings[5] is the view found
        // under ivDelete and bindings[3] is the one under videoIcon.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the container's tag once mapping has used it. setRootTag then stores this binding
        // on root, so a later bind on the same root finds this binding.
        this.containerPhoto.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-bind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After invalidateAll the flag is 0x1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are registered, so no change is handled here and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs writing. Clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, and false tells the caller the value was not stored.
        return false;
    }
}
