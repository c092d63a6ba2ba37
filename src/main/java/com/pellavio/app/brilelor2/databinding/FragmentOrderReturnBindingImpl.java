/*
 * Concrete binding for the order-return layout. It locates every view once, declares no bindable
 * variables, and tracks only one change: the included add-photo binding. The static tables
 * describe the 23 slots that mapBindings fills from the root view. Slot 0 is the root
 * ConstraintLayout, slot 1 is an inner ConstraintLayout hosting the include stored in slot 2, and
 * slots 3 to 22 hold views that have ids. The private constructor casts those slots into the
 * parent's fields, registers the include and schedules a first pass. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty flags and then forward
 * to containerAddPhoto.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.LayoutResources;

public class FragmentOrderReturnBindingImpl extends FragmentOrderReturnBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 binding slots. setIncludes records that the view in slot 1 contains one
        // include, named template_add_photo, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"template_add_photo"},
            new int[] {2},
            new int[] {LayoutResources.template_add_photo});
        // Maps each view id to the slot where mapBindings stores that view. These slot numbers
        // must match the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.bg, 3);
        sViewsWithIds.put(ResourceIds.product_image, 4);
        sViewsWithIds.put(ResourceIds.barrier, 5);
        sViewsWithIds.put(ResourceIds.bottom_divider, 6);
        sViewsWithIds.put(ResourceIds.product_name, 7);
        sViewsWithIds.put(ResourceIds.brand_name, 8);
        sViewsWithIds.put(ResourceIds.price, 9);
        sViewsWithIds.put(ResourceIds.total_qty, 10);
        sViewsWithIds.put(ResourceIds.productList, 11);
        sViewsWithIds.put(ResourceIds.returnable_image, 12);
        sViewsWithIds.put(ResourceIds.return_text, 13);
        sViewsWithIds.put(ResourceIds.tnc, 14);
        sViewsWithIds.put(ResourceIds.returnList, 15);
        sViewsWithIds.put(ResourceIds.progressBar, 16);
        sViewsWithIds.put(ResourceIds.disclaimer, 17);
        sViewsWithIds.put(ResourceIds.divider, 18);
        sViewsWithIds.put(ResourceIds.noDataMsg, 19);
        sViewsWithIds.put(ResourceIds.add_photo_label, 20);
        sViewsWithIds.put(ResourceIds.rvPhotoAttachment, 21);
        sViewsWithIds.put(ResourceIds.create_request, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 23-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the local field count: one observed slot, for containerAddPhoto,
        // matching onFieldChange. Each cast must match the view type in its slot; for example,
        // slot 20 is the addPhotoLabel TextView and slot 2 is the included binding, not a view.
        super(bindingComponent, root, 1
            , (TextView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (View) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[8]
            , (com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBinding) bindings[2]
            , (Button) bindings[22]
            , (TextView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            );
        // Makes this binding the container of the included one, so the include's rebinding
        // requests go through this binding.
        setContainedBinding(this.containerAddPhoto);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll uses containerAddPhoto.
        // The mDirtyFlags initializer runs before this constructor body, so the field starts as
        // all ones and is then reduced here to 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 1, which the flag mapping below
                // labels null and which no field-change handler sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well before requestRebind schedules the pass.
        containerAddPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work while the
        // include has any.
        if (containerAddPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id falls through to false, meaning
                // no change is recorded.
                return onChangeContainerAddPhoto((com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerAddPhoto(com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBinding ContainerAddPhoto, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 and keeps any bits already set; returning true tells the
                    // library that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, inside the lock, so a change that arrives during the
            // pass sets them again. No views of this layout are assigned here; the pass only runs
            // the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(containerAddPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerAddPhoto
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
