/*
 * Binds the views of an order-return layout to typed fields and keeps one nested binding for an
 * included photo-attachment template. The static tables give each view id and the included layout
 * a slot in a 38-entry array. The public constructor has mapBindings fill that array from the root
 * view, and the private constructor casts each slot into the inherited fields. After that, a
 * dirty-flag word records whether a rebind is pending. Every invalidate, pending check and binding
 * pass is also forwarded to the nested photo binding. No layout variables are stored, so a binding
 * pass only clears flags and runs the nested binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentSapOrderReturnBindingImpl extends FragmentSapOrderReturnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 38 matches the slot count given to mapBindings below, so slots run from 0 to
        // 37. Slot 1 is the LinearLayout that hosts the include. Its one entry, the photo
        // template, lands in slot 2, which the private constructor casts to
        // TemplateAddPhotoBinding and stores as containerAddPhoto.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"template_add_photo"},
            new int[] {2},
            new int[] {com.pellavio.app.brilelor2.LayoutResources.template_add_photo});
        // Each put pairs a view id with a fixed slot. For example, bg goes to slot 3, and
        // bindings[3] is the third view argument in the super call. A view whose id is not listed
        // here and that is neither slot 0 nor slot 1 gets no slot, so no field reaches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.bg, 3);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.bundlesWarningView, 4);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.product_image, 5);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.product_name, 6);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.brand_name, 7);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.price, 8);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.total_qty, 9);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.barrier, 10);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.bottom_divider, 11);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.returnable_image, 12);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.return_text, 13);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.tnc, 14);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.relatedOrderView, 15);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.noReturnableText, 16);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.returnList, 17);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.disclaimer_heading, 18);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.disclaimer, 19);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.item_to_return, 20);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.minus, 21);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.quantityET, 22);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.plus, 23);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.selectIssueLayout, 24);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.selectIssue, 25);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.selectIssueError, 26);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.text_input_layout, 27);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.description_issue, 28);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.add_photo_label, 29);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.rvPhotoAttachment, 30);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.compressionProgressBarText, 31);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.compressionProgressBar, 32);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.divider, 33);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.noDataMsg, 34);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.divider_2, 35);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.create_request, 36);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.progressBar, 37);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container for the included photo template. Like the root in slot 0, it is kept
     * privately rather than exposed as a public field.
     */
    private final android.widget.LinearLayout mboundView1;

    public FragmentSapOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns the 38-slot array that the private
        // constructor unpacks. Its count must agree with the IncludedLayouts size of 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentSapOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the nested photo binding, watched as local
        // field 0 in onFieldChange. Arguments follow the base constructor's declared order, so
        // slot numbers are not sequential. The first argument is slot 29 (add_photo_label), then
        // slot 10 (barrier), then slot 3 (bg).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBinding) bindings[2]
            , (android.widget.Button) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.EditText) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the nested binding so that its changes arrive in onFieldChange as local field
        // 0. This has to come after super has assigned containerAddPhoto.
        setContainedBinding(this.containerAddPhoto);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on slots 0 and 1 are cleared once they are read into fields. The root then gets
        // this binding as its tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first pending rebind sees every field already assigned. It replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 from the nested binding is
                // dropped. That is harmless because the nested binding is invalidated on its own
                // right after.
                mDirtyFlags = 0x2L;
        }
        containerAddPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The nested binding is checked outside it, so a
            // pending nested rebind alone also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerAddPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock. No variables exist to compute from, so the
            // only work left is flushing the nested binding in the same pass.
            mDirtyFlags = 0x0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(containerAddPhoto);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the nested photo binding, is observed. Any other id returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerAddPhoto((com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerAddPhoto(com.pellavio.app.brilelor2.databinding.TemplateAddPhotoBinding ContainerAddPhoto, int fieldId) {
        // Field id 0 from the nested binding sets bit 0x1 and returns true so a rebind is
        // requested. Any other field id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flag 0 (0x1L): containerAddPhoto, flag 1 (0x2L): set by invalidateAll

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is recognised, so every call returns false and nothing is stored.
        return false;
    }
}
