/*
 * Concrete return-policy binding. The static table maps each child view id to a slot in the array
 * that mapBindings fills, with slot 0 holding the root RelativeLayout. The private constructor
 * casts those slots into the parent's fields. No variables or observables are bound, so the only
 * state is a dirty flag: invalidateAll sets it and calls requestRebind, and executeBindings clears
 * it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomSheetReturnPolicyBindingImpl extends BottomSheetReturnPolicyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the count of 4 passed to mapBindings, because slot
        // 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.closeButton, 1);
        sViewsWithIds.put(ResourceIds.return_policy, 2);
        sViewsWithIds.put(ResourceIds.progress_bar, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetReturnPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetReturnPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: closeButton is slot 1,
        // progressBar slot 3 and returnPolicy slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root by mapping before setRootTag stores this binding against
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so clearing the flag is the whole pass.
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count passed up
        // is 0.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, which tells the caller the variable was not accepted.
        return false;
    }
}
