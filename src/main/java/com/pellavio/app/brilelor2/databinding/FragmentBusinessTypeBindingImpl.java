/*
 * Maps the business type layout onto the parent's fields and keeps a flag word that marks pending
 * rebinds. The constructor collects five view slots, casts them into the fields, registers the
 * included bottom binding and invalidates everything. The layout has no expressions or variables,
 * so executing bindings clears the flags and runs the included binding; that binding's change
 * reports set a flag instead.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentBusinessTypeBindingImpl extends FragmentBusinessTypeBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, slot 1 is the included bottom binding inside it, and
        // slots 2 to 4 are the progress bar, the label and the radio group.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"layout_onboarding_bottom"},
            new int[] {1},
            new int[] { LayoutResources.layout_onboarding_bottom });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.typeProgressBar, 2);
        sViewsWithIds.put(ResourceIds.nameLabel, 3);
        sViewsWithIds.put(ResourceIds.businessTypesGroup, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0 marks a change from the included binding, and bit 1 marks invalidateAll. The start
     * value of -1 means every bit is set, so work is pending before the first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (LayoutOnboardingBottomBinding) bindings[1]
            , (GreenProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one, so its rebinds are handled through
        // this binding.
        setContainedBinding(this.nextLayout);
        setRootTag(root);
        // Comes after the fields and root tag are assigned, so the scheduled first rebind sees
        // them.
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
            // Writing 2 leaves only bit 1 set; the included binding is also invalidated before the
            // rebind request.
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
            // Field id 0 sets bit 0 and returns true, so a rebind follows; any other field id is
            // ignored.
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
