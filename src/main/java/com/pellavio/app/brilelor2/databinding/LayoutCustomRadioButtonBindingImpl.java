/*
 * Binds a LinearLayout that includes layout_edittext_with_header and holds a radio button, and
 * passes each binding step on to the included binding. Pending state combines its own flags with
 * the included binding's. Invalidation, the lifecycle owner and execution are each passed down, so
 * both rebind together. A change reported on field slot 0 sets bit 0x1, while invalidateAll sets
 * bit 0x2.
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
 * The plain binding of layout_custom_radio_button: views are found by id and the included layouts by their
 * root tags; no expressions run.
 */
public class LayoutCustomRadioButtonBindingImpl extends LayoutCustomRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots in all. The include sits under slot 0, the root, and its binding
        // goes to slot 1. The radio button takes slot 2 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_edittext_with_header"}, new int[]{1},
                new int[]{LayoutResources.layout_edittext_with_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.radio_button, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCustomRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCustomRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.adhaarCardNumber);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full refresh also rebinds the header
        // layout.
        adhaarCardNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adhaarCardNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adhaarCardNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, and only for BR._all, which stands for every property at once.
        // Any other field id or slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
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
        // Runs after the flags are cleared, so the included binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(adhaarCardNumber);
    }
}
