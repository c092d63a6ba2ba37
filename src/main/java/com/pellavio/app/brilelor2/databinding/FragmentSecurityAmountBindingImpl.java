/*
 * Builds the security-amount binding from a 13-slot array. Slot 0 is the ScrollView root, slot 1
 * is a ConstraintLayout hosting an included bottom layout at slot 2, and ten mapped ids fill slots
 * 3 to 12. The included layout is exposed as nextLayout and observed as local field 0.
 * Invalidation, pending checks and binding passes are all forwarded to it. No variables are
 * stored, so binding work is clearing flags and running nextLayout.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentSecurityAmountBindingImpl extends FragmentSecurityAmountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 covers slots 0 to 12. Slot 1 hosts the include of layout_onboarding_bottom,
        // whose binding lands in slot 2 and becomes nextLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_onboarding_bottom"},
            new int[] {2},
            new int[] {com.pellavio.app.brilelor2.LayoutResources.layout_onboarding_bottom});
        // Ids map to slots 3 to 12. For example, Tnc1 goes to slot 10, which is the first view
        // argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.banner, 3);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.divider, 4);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.amount_header, 5);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.security_amount, 6);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.pay_text, 7);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.grey_divider, 8);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.terms_and_conditions, 9);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.Tnc1, 10);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.Tnc2, 11);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.Tnc3, 12);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSecurityAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 13 slots from the root. The count must agree with the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, nextLayout, which onFieldChange handles as id
        // 0. The argument order follows the base constructor, so slots 10, 11 and 12 come first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering nextLayout needs it already assigned by super. After this, its changes
        // arrive as local field 0 in onFieldChange.
        setContainedBinding(this.nextLayout);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned. It also invalidates nextLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from nextLayout is dropped.
                // nextLayout is invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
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
        // A pending rebind inside nextLayout alone is enough to report pending bindings here.
        if (nextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // After the flags are cleared, the only remaining work is flushing nextLayout in the same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(nextLayout);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextLayout((com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeNextLayout(com.pellavio.app.brilelor2.databinding.LayoutOnboardingBottomBinding NextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from nextLayout sets bit 0x1 and returns true so a rebind is
                        // requested. Other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flag 0 (0x1L): nextLayout, flag 1 (0x2L): set by invalidateAll

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }
}
