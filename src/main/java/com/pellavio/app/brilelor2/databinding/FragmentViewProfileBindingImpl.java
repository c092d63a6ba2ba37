/*
 * Builds the profile screen binding from an inflated layout that includes a second layout for the
 * consent section. mapBindings places the root in slot 0, binds the included layout into slot 1
 * and puts the 23 id-carrying views in slots 2 to 24. The constructor casts them into the parent's
 * fields and registers the included binding as a child. Invalidating, asking for pending work,
 * setting the lifecycle owner and executing bindings are all forwarded to that child, while a
 * change on local field 0 sets this binding's own bit 0x1.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.LayoutResources;

/**
 * The plain binding of fragment_view_profile: views are found by id and the included layouts by their
 * root tags; no expressions run.
 */
public class FragmentViewProfileBindingImpl extends FragmentViewProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 25 like the bindings array; the include entry says the root, slot 0, contains one
        // included layout whose binding goes to slot 1, built from the consent layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"layout_whatsapp_consent"}, new int[]{1},
                new int[]{LayoutResources.layout_whatsapp_consent});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 1 is taken by the included binding; each number must agree
        // with the cast at the same index in the constructor, for example slots 5 and 22 must be
        // AppCompatButtons.
        sViewsWithIds.put(ResourceIds.addressLabel, 2);
        sViewsWithIds.put(ResourceIds.addressValue, 3);
        sViewsWithIds.put(ResourceIds.addressValueEdit, 4);
        sViewsWithIds.put(ResourceIds.btn_account_closure, 5);
        sViewsWithIds.put(ResourceIds.changeImage, 6);
        sViewsWithIds.put(ResourceIds.container, 7);
        sViewsWithIds.put(ResourceIds.documentsView, 8);
        sViewsWithIds.put(ResourceIds.firmName, 9);
        sViewsWithIds.put(ResourceIds.firmNameLabel, 10);
        sViewsWithIds.put(ResourceIds.imageLayout, 11);
        sViewsWithIds.put(ResourceIds.node, 12);
        sViewsWithIds.put(ResourceIds.nodeLabel, 13);
        sViewsWithIds.put(ResourceIds.pendingDocText, 14);
        sViewsWithIds.put(ResourceIds.personalDetailLabel, 15);
        sViewsWithIds.put(ResourceIds.phoneNumber, 16);
        sViewsWithIds.put(ResourceIds.phoneNumberEdit, 17);
        sViewsWithIds.put(ResourceIds.phoneNumberLabel, 18);
        sViewsWithIds.put(ResourceIds.proprietorName, 19);
        sViewsWithIds.put(ResourceIds.proprietorNameLabel, 20);
        sViewsWithIds.put(ResourceIds.securityAmountDetails, 21);
        sViewsWithIds.put(ResourceIds.submitDocuments, 22);
        sViewsWithIds.put(ResourceIds.submittedDocumentsView, 23);
        sViewsWithIds.put(ResourceIds.userImage, 24);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set; invalidateAll narrows the value to 0x2, leaving bit 0x1 for changes on
     * local field 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentViewProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 25: the root, one included binding and 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentViewProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the one onFieldChange handles as id 0; the casts follow slots
        // 2 to 24 and end with the included binding from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.pellavio.app.brilelor2.databinding.LayoutWhatsappConsentBinding) bindings[1]
            );
        // Registers the included binding as contained by this one, so a rebind it requests is
        // passed up to this binding.
        setContainedBinding(this.whatsappLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the included section is rebound in the same pass as
        // this binding.
        whatsappLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (whatsappLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        whatsappLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change, BR._all, on field 0 sets bit 0x1 and is accepted;
                // any other field id or local field returns false and leaves the flags as they
                // are.
                if (fieldId == com.pellavio.app.brilelor2.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings, since
        // this layout binds nothing itself.
        executeBindingsOn(whatsappLayout);
    }
}
