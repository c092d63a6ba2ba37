/*
 * Hosts two nested header edit-text bindings and a save view in a constraint layout, with no
 * variables of its own. Invalidation, the pending-bindings check and the binding pass all forward
 * to the two child bindings, so refreshing this binding refreshes both fields. Its own dirty bits
 * gate no work.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateLandDetailBindingImpl extends TemplateLandDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; setIncludes on root slot 0 places the two included layouts in slots
        // 1 and 2, both using the same header edit-text layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_edittext_with_header", "layout_edittext_with_header"},
            new int[] {1, 2},
            new int[] {LayoutResources.layout_edittext_with_header, LayoutResources.layout_edittext_with_header});
        sViewsWithIds = new SparseIntArray();
        // The save view has no expression and is found by id into slot 3.
        sViewsWithIds.put(ResourceIds.save, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 means the khasraNumber child changed, 0x2 the khataNumber child, and 0x4 a
     * full invalidation. None of these bits selects work in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public TemplateLandDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateLandDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one per child binding. Slot 2 becomes khasraNumber and slot 1
        // khataNumber, so the field order differs from the include order.
        super(bindingComponent, root, 2
            , (com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) bindings[2]
            , (com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Marks each child as contained in this binding, so a child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.khasraNumber);
        setContainedBinding(this.khataNumber);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all bindings to ensure that we get values on first load
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh redraws both header fields.
        khataNumber.invalidateAll();
        khasraNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (khataNumber.hasPendingBindings()) {
            return true;
        }
        if (khasraNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Slot 0 is khasraNumber and slot 1 khataNumber; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onKhasraNumberChanged((com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) variable, fieldId);
        case 1 :
            return onKhataNumberChanged((com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onKhasraNumberChanged(com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding KhasraNumber, int fieldId) {
        switch (fieldId) {
            case com.pellavio.app.brilelor2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onKhataNumberChanged(com.pellavio.app.brilelor2.databinding.LayoutEdittextWithHeaderBinding KhataNumber, int fieldId) {
        switch (fieldId) {
            case com.pellavio.app.brilelor2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view in this layout has its own
            // expression; only the children have work.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(khataNumber);
        ViewDataBinding.executeBindingsOn(khasraNumber);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout defines no variables, so every id is rejected.
        return false;
    }
}
