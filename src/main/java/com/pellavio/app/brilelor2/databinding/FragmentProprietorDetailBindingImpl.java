/*
 * Binds the proprietor-detail screen by mapping the inflated view tree into a ten-slot array,
 * passing the typed views to the parent binding and wiring one included bottom layout in as a
 * child binding. Dirty state is a long of bit flags guarded by this object's lock. Bit 0x1 is set
 * when the included binding reports a full change, and bit 0x2 is set by invalidateAll. A rebind
 * does nothing of its own beyond clearing the flags and running the included binding's pending
 * bindings, and the pending check looks at both bindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public class FragmentProprietorDetailBindingImpl extends FragmentProprietorDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 is the included layout, and 2 through 9 are the views
        // looked up by ID. The include entry says the view in slot 0 contains
        // layout_onboarding_bottom, tagged under that name, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_onboarding_bottom"},
            new int[] {1},
            new int[] {
                LayoutResources.layout_onboarding_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.nameProgressBar, 2);
        sViewsWithIds.put(ResourceIds.image, 3);
        sViewsWithIds.put(ResourceIds.nameLabel, 4);
        sViewsWithIds.put(ResourceIds.name, 5);
        sViewsWithIds.put(ResourceIds.dob_label, 6);
        sViewsWithIds.put(ResourceIds.dob, 7);
        sViewsWithIds.put(ResourceIds.gender_label, 8);
        sViewsWithIds.put(ResourceIds.gender, 9);
    }
    // views
    private final RelativeLayout mboundView0;

    public FragmentProprietorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProprietorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding is field 0, which
        // onFieldChange handles. Each cast index must match the slot given in the static block,
        // for example dob is slot 7 and gender slot 9.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (Spinner) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (GreenProgressBar) bindings[2]
            , (LayoutOnboardingBottomBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of nextLayout, so the child's rebind requests go
        // through this binding.
        setContainedBinding(nextLayout);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // here by 0x2 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-invalidation bit; 0x1 is left for changes reported by the included
        // layout.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so executeBindingsOn below finds work pending in it.
        nextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are zero.
        if (nextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomLayoutChanged((LayoutOnboardingBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty. Any other field id returns false, so the base class
     * schedules no rebind for it.
     */
    private boolean onBottomLayoutChanged(LayoutOnboardingBottomBinding BottomLayout, int fieldId) {
        if (fieldId == com.pellavio.app.brilelor2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. This layout has no expressions on its own
            // views, so the nested pass is the only work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(nextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
