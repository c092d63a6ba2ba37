/*
 * Concrete binding for the add farmer permission layout. One mapBindings pass gathers the root
 * ConstraintLayout and three views with ids into four slots, which the private constructor casts
 * into the parent's fields. No variables or observed fields exist, so setVariable and
 * onFieldChange reject every id, and executeBindings does nothing but clear mDirtyFlags, the flag
 * that hasPendingBindings checks.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentAddFarmerPermissionBindingImpl extends FragmentAddFarmerPermissionBinding {

    /**
     * Null because there are no included layouts, so mapBindings gets no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the views with ids and slot 0 the root, so 4 slots are requested from
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(ResourceIds.contactInfo, 1);
    sViewsWithIds.put(ResourceIds.contactLogo, 2);
    sViewsWithIds.put(ResourceIds.contactInfoGroup, 3);
    }
    /**
     * -1L sets every bit, so hasPendingBindings() stays true until executeBindings() stores 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddFarmerPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAddFarmerPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
    // Slots follow the order of sViewsWithIds, not of the parameters: the Group comes from slot 3
    // and the logo from slot 2.
    super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Group) bindings[3]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
    // Clears the root's plain tag before setRootTag ties the root to this binding.
    this.parentContainer.setTag(null);

    setRootTag(root);
        // Sets the flag to 1L and schedules the first rebind.
        invalidateAll();
}

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll()

    {
        // Bit 0x1 is set under the same lock that hasPendingBindings() and executeBindings() use;
        // requestRebind() is called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Every field change is ignored, so no rebind ever follows from one.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
