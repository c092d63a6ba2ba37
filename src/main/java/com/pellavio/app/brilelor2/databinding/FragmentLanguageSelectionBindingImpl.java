/*
 * Builds the language selection binding. It maps seven slots (the root plus six identified views)
 * out of the inflated hierarchy and passes six of them to the parent constructor. The root
 * ConstraintLayout is kept privately. With no variables or observables bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear the dirty flag under the
 * instance lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentLanguageSelectionBindingImpl extends FragmentLanguageSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Holds the root layout, which the parent does not expose.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the private constructor. For example,
        // continueButton sits at slot 4, and bindings[4] becomes the parent's first view argument.
        sViewsWithIds.put(ResourceIds.welcomeText, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.languageRecyclerView, 3);
        sViewsWithIds.put(ResourceIds.continueButton, 4);
        sViewsWithIds.put(ResourceIds.nextButton, 5);
        sViewsWithIds.put(ResourceIds.progress_bar, 6);
    }

    public FragmentLanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 7 covers slot 0 for the root and slots 1 to 6 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots arrive as 4, 3, 5, 6, 2, 1.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings read. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used because nothing else can be invalidated.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1L, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids exist for this layout, so all are refused.
        return false;
    }
}
