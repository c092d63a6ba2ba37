/*
 * Makes the onboarding-bottom binding concrete. A static id table sends the skip button, divider,
 * group and next button to slots 1 to 4, mapBindings fills a five-slot array from the inflated
 * tree, and the private constructor casts those slots into the parent's fields. Slot 0 is the
 * ConstraintLayout root, kept privately. After setup the only state is a one-bit dirty flag that
 * invalidateAll sets under the lock and executeBindings clears.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutOnboardingBottomBindingImpl extends LayoutOnboardingBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The put calls fix the slots: btnSkip 1, divider 2, btn_skip_group 3, btnNext 4; the
        // constructor's casts depend on exactly these numbers.
        sViewsWithIds.put(ResourceIds.btnSkip, 1);
        sViewsWithIds.put(ResourceIds.divider, 2);
        sViewsWithIds.put(ResourceIds.btn_skip_group, 3);
        sViewsWithIds.put(ResourceIds.btnNext, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOnboardingBottomBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutOnboardingBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnNext is the first parent parameter but comes from slot 4, and btnSkip comes from slot
        // 1, so slot order and parameter order differ.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag after mapping; setRootTag then replaces it with a reference to this
        // binding.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to views, so a pass only resets the flag and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
