/*
 * Binds the template_id_proof layout, which has no bound expressions: it finds the root, radio
 * group and save view and keeps only a dirty flag. Construction maps a three-slot array, clears
 * the root's binding tag and calls invalidateAll. executeBindings then just resets the flag, so
 * hasPendingBindings reports true only between an invalidation and the next pass.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateIdProofBindingImpl extends TemplateIdProofBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both child views are found by id, into slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.adhharVoterIdDLContainer, 1);
        sViewsWithIds.put(ResourceIds.save, 2);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public TemplateIdProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private TemplateIdProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
            // Bit 0x1 is the only flag this binding uses; nothing ever tests which bits are set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flags is the whole pass, which makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
