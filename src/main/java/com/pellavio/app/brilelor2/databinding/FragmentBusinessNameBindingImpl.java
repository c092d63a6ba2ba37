/*
 * Binds the business name layout to the parent's typed fields and tracks whether a rebind is due.
 * The constructor maps seven view slots, casts them into the fields, registers the included bottom
 * binding and invalidates everything. With no variables or expressions of its own, executing
 * bindings just resets the flags and runs the included binding. Changes reported by that binding
 * set a flag that hasPendingBindings can see.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentBusinessNameBindingImpl extends FragmentBusinessNameBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: slot 0 is the root layout, slot 1 is the included bottom binding
        // inside it, and slots 2 to 6 are the scroll view, progress bar, image, label and name
        // input.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"layout_onboarding_bottom"},
            new int[] {1},
            new int[] { LayoutResources.layout_onboarding_bottom });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scrollView, 2);
        sViewsWithIds.put(ResourceIds.nameProgressBar, 3);
        sViewsWithIds.put(ResourceIds.image, 4);
        sViewsWithIds.put(ResourceIds.nameLabel, 5);
        sViewsWithIds.put(ResourceIds.name, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0 is set by a change from the included binding and bit 1 by invalidateAll. Starting at
     * -1 turns on every bit, so work is pending until the first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (GreenProgressBar) bindings[3]
            , (LayoutOnboardingBottomBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained here, so its rebinds go through this
        // binding.
        setContainedBinding(this.nextLayout);
        setRootTag(root);
        // Called only after the fields and root tag are set, so the first rebind it schedules
        // finds the binding complete.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 clears bit 0 as well as setting bit 1. The included binding is
            // invalidated too, and then a rebind is requested.
            mDirtyFlags = 2L;
        }
        nextLayout.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNextLayoutChanged((LayoutOnboardingBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNextLayoutChanged(LayoutOnboardingBottomBinding NextLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true so the base class schedules a rebind; other
            // ids change nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(nextLayout);
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
