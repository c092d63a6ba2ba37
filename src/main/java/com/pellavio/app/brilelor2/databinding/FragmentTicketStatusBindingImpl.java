/*
 * Locates the views of the ticket-status layout without binding any data. The root RelativeLayout
 * is kept privately from slot 0, and five views are found by resource id in slots 1–5. The layout
 * has no variables or observables. The constructor's invalidateAll sets bit 0x1, and the first
 * executeBindings clears it, leaving nothing pending.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentTicketStatusBindingImpl extends FragmentTicketStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the private constructor's indices: statusPic 1, title 2, message 3,
        // callUsAt 4, tollFreeNumber 5.
        sViewsWithIds.put(ResourceIds.statusPic, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.message, 3);
        sViewsWithIds.put(ResourceIds.callUsAt, 4);
        sViewsWithIds.put(ResourceIds.tollFreeNumber, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentTicketStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so callUsAt takes bindings[4] first and
        // tollFreeNumber bindings[5] last. The local field count of 0 means no observables.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The root has no base-class field, so it is kept here and its lookup tag is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change is reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the bindings just consumes the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
