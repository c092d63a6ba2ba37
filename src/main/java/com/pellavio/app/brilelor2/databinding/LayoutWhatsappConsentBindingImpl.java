/*
 * Binds the consent layout, which holds no bound expressions. The only work is mapping the root
 * and the switch and tracking a single full-rebind bit. invalidateAll sets that bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutWhatsappConsentBindingImpl extends LayoutWhatsappConsentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The switch id maps to slot 1 and slot 0 is the root, which gives the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(ResourceIds.whatsappSwitch, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public LayoutWhatsappConsentBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private LayoutWhatsappConsentBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // A local field count of 0 means nothing is observed, so onFieldChange always reports no
        // change.
        super(component, view, 0, objects[1] == null ? null : (SwitchCompat)objects[1]);
        this.mboundView0 = (RelativeLayout)objects[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the flags
            // start at -1 and invalidateAll sets them to 1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the full rebind. executeBindings() only clears it, because no
            // expressions are bound.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object methodInvocation, int methodId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so nothing can be set here.
        return false;
    }
}
