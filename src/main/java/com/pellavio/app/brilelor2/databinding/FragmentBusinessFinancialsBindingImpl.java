/*
 * Connects the financials layout to the parent's typed fields and keeps a dirty-flag word that
 * drives rebinding. The constructor maps the view tree into ten slots, casts them into the fields,
 * registers the included bottom binding, tags the root and marks everything dirty. The layout
 * declares no variables or expressions, so a rebind only clears the flags and forwards execution
 * to the included binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentBusinessFinancialsBindingImpl extends FragmentBusinessFinancialsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the array at ten slots. Slot 0 is the root, slot 1 is the included bottom binding
        // declared inside slot 0, and slots 2 to 9 are the views with ids listed below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"layout_onboarding_bottom"},
            new int[] {1},
            new int[] { LayoutResources.layout_onboarding_bottom });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.onBoardingProgress, 2);
        sViewsWithIds.put(ResourceIds.image, 3);
        sViewsWithIds.put(ResourceIds.label1, 4);
        sViewsWithIds.put(ResourceIds.value1, 5);
        sViewsWithIds.put(ResourceIds.label2, 6);
        sViewsWithIds.put(ResourceIds.value2, 7);
        sViewsWithIds.put(ResourceIds.label3, 8);
        sViewsWithIds.put(ResourceIds.value3, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0 records a change reported by the included binding, and bit 1 records a full
     * invalidation. The start value of -1 sets every bit, so anything checked before the first
     * rebind sees pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessFinancialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in the array differs from parameter order: the image comes from slot 3, and the
     * bottom binding from slot 1.
     */
    private FragmentBusinessFinancialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (LayoutOnboardingBottomBinding) bindings[1]
            , (GreenProgressBar) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained by this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.nextLayout);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the first scheduled rebind sees a
        // complete binding.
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
            // Sets only bit 1, which also clears bit 0. It then invalidates the included binding
            // before scheduling a rebind.
            mDirtyFlags = 2L;
        }
        nextLayout.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, and it holds the included binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onNextLayoutChanged((LayoutOnboardingBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNextLayoutChanged(LayoutOnboardingBottomBinding NextLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, which tells the base class a rebind is
            // needed; other field ids are ignored.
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
