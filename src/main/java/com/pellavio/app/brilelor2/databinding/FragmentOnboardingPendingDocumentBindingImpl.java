/*
 * Binds the pending-document onboarding layout to its views. It has no variables and no bound
 * expressions. The public constructor has mapBindings fill a 13-slot array using the static id
 * table. The private constructor passes the cast views to the superclass, keeps the root layout
 * and queues one rebind through invalidateAll. mDirtyFlags is read and written, under this
 * object's lock, by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentOnboardingPendingDocumentBindingImpl extends FragmentOnboardingPendingDocumentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a bindings slot from 1 to 12; slot 0 is read as the root
     * RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.crossImg, 1);
        sViewsWithIds.put(ResourceIds.toolbar, 2);
        sViewsWithIds.put(ResourceIds.scrollView, 3);
        sViewsWithIds.put(ResourceIds.pendingDocHeaderContainer, 4);
        sViewsWithIds.put(ResourceIds.pendingDocContentContainer, 5);
        sViewsWithIds.put(ResourceIds.partnerName, 6);
        sViewsWithIds.put(ResourceIds.pendingDocProgressBar, 7);
        sViewsWithIds.put(ResourceIds.percentage, 8);
        sViewsWithIds.put(ResourceIds.pendingDocCount, 9);
        sViewsWithIds.put(ResourceIds.progress_bar, 10);
        sViewsWithIds.put(ResourceIds.requiredDocContainer, 11);
        sViewsWithIds.put(ResourceIds.startUploadBtn, 12);
    }

    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public FragmentOnboardingPendingDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the 12 table entries plus slot 0; an id added to the table needs this count raised
        // to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingPendingDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so each index must
        // match the table: toolbar is slot 2 but the last argument. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is refused and the value is ignored.
        return false;
    }
}
