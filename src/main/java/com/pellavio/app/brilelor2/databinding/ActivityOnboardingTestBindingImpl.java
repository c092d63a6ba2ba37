/*
 * Concrete binding for the onboarding test layout: it finds the root ConstraintLayout and three
 * id-tagged views, hands them to the parent constructor and keeps one dirty flag. As the layout
 * has no variables or observed fields, a binding pass only clears the flag, and setVariable and
 * onFieldChange return false for any input.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class ActivityOnboardingTestBindingImpl extends ActivityOnboardingTestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots by id: toolBar 1, btn_new_onborading 2, btn_old_onboarding 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolBar, 1);
        sViewsWithIds.put(ResourceIds.btn_new_onborading, 2);
        sViewsWithIds.put(ResourceIds.btn_old_onboarding, 3);
    }
    /**
     * All bits are set at start, so pending work is reported before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnboardingTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to btnNewOnborading, slot 3 to btnOldOnboarding and slot 1 to toolBar,
        // matching the parent's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) sets the library's tag for this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Resetting to 0 is the whole pass; afterwards hasPendingBindings returns false
                // until invalidateAll runs again.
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
            // Marks dirty under the lock, then calls requestRebind() with the lock released.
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
