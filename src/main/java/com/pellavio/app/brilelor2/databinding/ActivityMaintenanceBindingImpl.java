/*
 * Concrete binding for the maintenance layout: it finds the root ConstraintLayout and four
 * id-tagged views, passes the four to the parent constructor and keeps a single dirty flag. With
 * no variables or observed fields, a binding pass only clears the flag, and setVariable and
 * onFieldChange return false for any input.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for each id; bindings[0] is the root, so toolBar, image, tvTitle and appLogo
     * take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolBar, 1);
        sViewsWithIds.put(ResourceIds.image, 2);
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.appLogo, 4);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is true until the flags are first cleared.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: appLogo comes from slot
        // 4, image from 2, toolBar from 1 and tvTitle from 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1, so one binding pass is pending once construction ends.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag under the lock, and requestRebind() runs after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
