/*
 * Concrete binding for the customer-support bottom sheet. mapBindings fills a nine-slot array: the
 * root ConstraintLayout in slot 0 and eight ids in slots 1 to 8, taken from sViewsWithIds. The
 * private constructor reorders the slots into the superclass's alphabetical parameter list. The
 * binding holds no variables, so each rebind only clears the dirty flag.
 */
package com.pellavio.app.brilelor2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomSheetCustomerSupportBindingImpl extends BottomSheetCustomerSupportBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slot numbers follow this table, with the image at 1 and the progress bar at 8. The
        // constructor's indexes must match these values.
        sViewsWithIds.put(ResourceIds.customerServiceImage, 1);
        sViewsWithIds.put(ResourceIds.customerText, 2);
        sViewsWithIds.put(ResourceIds.customerSubText, 3);
        sViewsWithIds.put(ResourceIds.lineView, 4);
        sViewsWithIds.put(ResourceIds.yes, 5);
        sViewsWithIds.put(ResourceIds.lineVertical, 6);
        sViewsWithIds.put(ResourceIds.no, 7);
        sViewsWithIds.put(ResourceIds.progressBar, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BottomSheetCustomerSupportBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 9 is the eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private BottomSheetCustomerSupportBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Worked example: customerSubText is in slot 3 and customerText in slot 2, so bindings[3]
        // is passed before bindings[2]. Likewise, yes is in slot 5 but is passed last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
                (android.view.View) bindings[6], (android.view.View) bindings[4],
                (android.widget.TextView) bindings[7], (android.widget.ProgressBar) bindings[8],
                (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Starts the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, java.lang.Object variable, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
