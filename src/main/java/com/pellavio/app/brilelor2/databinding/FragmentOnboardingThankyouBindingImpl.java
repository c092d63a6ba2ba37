/*
 * Builds the thank-you onboarding binding from an inflated view tree; the layout has no variables
 * or expressions. A static table gives thirty view ids slots 1 to 30, and mapBindings fills a
 * 31-slot array from the root. The private constructor passes the cast views to the superclass,
 * keeps the root ScrollView from slot 0 and queues one rebind. mDirtyFlags is guarded by this
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentOnboardingThankyouBindingImpl extends FragmentOnboardingThankyouBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the entries' order in the table, with header first at 1 and logoutBtn
     * last at 30. Slot 0 is not listed because it is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.header, 1);
        sViewsWithIds.put(ResourceIds.subHeader, 2);
        sViewsWithIds.put(ResourceIds.firstContainer, 3);
        sViewsWithIds.put(ResourceIds.phase1Container, 4);
        sViewsWithIds.put(ResourceIds.phase1Image, 5);
        sViewsWithIds.put(ResourceIds.starTick, 6);
        sViewsWithIds.put(ResourceIds.phase1Title, 7);
        sViewsWithIds.put(ResourceIds.phase1SubTitle, 8);
        sViewsWithIds.put(ResourceIds.phase1Desc, 9);
        sViewsWithIds.put(ResourceIds.phase2Container, 10);
        sViewsWithIds.put(ResourceIds.phase2Image, 11);
        sViewsWithIds.put(ResourceIds.phase2Title, 12);
        sViewsWithIds.put(ResourceIds.phase2SubTitle, 13);
        sViewsWithIds.put(ResourceIds.phase2Desc, 14);
        sViewsWithIds.put(ResourceIds.submitNow, 15);
        sViewsWithIds.put(ResourceIds.divider, 16);
        sViewsWithIds.put(ResourceIds.whatWillText, 17);
        sViewsWithIds.put(ResourceIds.appDemoText, 18);
        sViewsWithIds.put(ResourceIds.firsOrdeText, 19);
        sViewsWithIds.put(ResourceIds.benefitText, 20);
        sViewsWithIds.put(ResourceIds.horizontalScroll, 21);
        sViewsWithIds.put(ResourceIds.storeBranding, 22);
        sViewsWithIds.put(ResourceIds.businessTools, 23);
        sViewsWithIds.put(ResourceIds.healthInsurance, 24);
        sViewsWithIds.put(ResourceIds.creditSupport, 25);
        sViewsWithIds.put(ResourceIds.focusIssueText, 26);
        sViewsWithIds.put(ResourceIds.getHelp, 27);
        sViewsWithIds.put(ResourceIds.callUsText, 28);
        sViewsWithIds.put(ResourceIds.phoneNumText, 29);
        sViewsWithIds.put(ResourceIds.logoutBtn, 30);
    }

    /**
     * The root ScrollView from slot 0; no expression writes to it.
     */
    private final ScrollView mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment its fields are
     * initialized.
     */
    private long mDirtyFlags = -1;

    public FragmentOnboardingThankyouBindingImpl(DataBindingComponent bindingComponent,
                                                 View root) {
        // 31 is the 30 table entries plus the root slot; the array length must exceed the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingThankyouBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Arguments are in the superclass parameter order, so the slots jump around: appDemoText
        // is slot 18 and comes first, while header is slot 1 and comes eleventh. Swapping two
        // entries of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[23],
                (android.widget.TextView) bindings[28], (androidx.appcompat.widget.AppCompatImageView) bindings[25],
                (android.view.View) bindings[16], (android.widget.TextView) bindings[19],
                (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[24], (android.widget.HorizontalScrollView) bindings[21],
                (android.widget.TextView) bindings[30], (android.widget.RelativeLayout) bindings[4],
                (android.widget.TextView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7],
                (android.widget.RelativeLayout) bindings[10], (android.widget.TextView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11], (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[29],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[22],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[17]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because the layout has nothing else to track; requestRebind
            // schedules executeBindings rather than running it immediately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id falls to default and no change triggers a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables; returning false tells the caller the id was not used.
        return false;
    }
}
