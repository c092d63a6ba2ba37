/*
 * Finds activity_farmer_proof_detail's fourteen views by id and hands them to the base class,
 * tracking pending rebinds through one dirty flag. mapBindings fills a fifteen-slot array from the
 * root: slot 0 is the ConstraintLayout root and slots 1 to 14 follow sViewsWithIds. The private
 * constructor casts each slot to the type its base-class field expects. No variables or
 * expressions exist, so executeBindings only clears the flag.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

/**
 * The plain binding of activity_farmer_proof_detail: views are found by id, no expressions run.
 */
public class ActivityFarmerProofDetailBindingImpl extends ActivityFarmerProofDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots run 1 to 14 in the same order as the base class's constructor parameters;
        // reordering one side alone would put a view of the wrong type into a field.
        sViewsWithIds.put(ResourceIds.bankContainer, 1);
        sViewsWithIds.put(ResourceIds.checkedBank, 2);
        sViewsWithIds.put(ResourceIds.checkedBasic, 3);
        sViewsWithIds.put(ResourceIds.checkedIdProof, 4);
        sViewsWithIds.put(ResourceIds.checkedLand, 5);
        sViewsWithIds.put(ResourceIds.containerBank, 6);
        sViewsWithIds.put(ResourceIds.containerIdProof, 7);
        sViewsWithIds.put(ResourceIds.containerLand, 8);
        sViewsWithIds.put(ResourceIds.descriptionBasic, 9);
        sViewsWithIds.put(ResourceIds.idProofContainer, 10);
        sViewsWithIds.put(ResourceIds.landContainer, 11);
        sViewsWithIds.put(ResourceIds.proceed, 12);
        sViewsWithIds.put(ResourceIds.progressBar, 13);
        sViewsWithIds.put(ResourceIds.scrollView, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFarmerProofDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the fourteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityFarmerProofDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding this binding observes no fields, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root now that mapBindings has read it; setRootTag then
        // records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so callers setting one get false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
