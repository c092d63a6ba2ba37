/*
 * Has no bindings of its own and passes all work to the included deliveryContainer binding.
 * invalidateAll, hasPendingBindings and executeBindings each also act on that child. A full change
 * reported by the child sets bit 0x1 here, which schedules a pass that runs the child's pending
 * bindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public class TemplateDeliveryMultipleOtpBindingImpl extends TemplateDeliveryMultipleOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in all. setIncludes records that the view in slot 0 holds one include of
        // layout_delivery_multiple_otp, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_delivery_multiple_otp"}, new int[]{1}, new int[]{LayoutResources.layout_delivery_multiple_otp});
        sViewsWithIds = null;
    }

    public TemplateDeliveryMultipleOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateDeliveryMultipleOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because deliveryContainer is observed as local field 0, which
        // onFieldChange receives as case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pellavio.app.brilelor2.databinding.LayoutDeliveryMultipleOtpBinding) bindings[1]
            );
        this.container.setTag(null);
        // Registers the child as a contained binding, so its change events reach onFieldChange
        // here.
        setContainedBinding(this.deliveryContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh reaches the included views.
        this.deliveryContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here as well.
        if (deliveryContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryContainer((com.pellavio.app.brilelor2.databinding.LayoutDeliveryMultipleOtpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryContainer(com.pellavio.app.brilelor2.databinding.LayoutDeliveryMultipleOtpBinding DeliveryContainer, int fieldId) {
        // 0 is the id for a change of all fields
        if (fieldId == 0) {
            // Only fieldId 0, meaning all of the child's fields changed, marks this binding dirty.
            // Other ids return false and cause no rebind here.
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
            // No own views exist, so the mask is only cleared and never read. hasPendingBindings
            // then depends on the child alone.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(deliveryContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryContainer
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables here, so every id is refused; values for the included layout must
        // be set on deliveryContainer.
        return false;
    }
}
