/*
 * Concrete return-reason binding. mapBindings fills a six-slot array using the id-to-slot table,
 * and the root LinearLayout lands in slot 0 and doubles as the bottomSheet field. The private
 * constructor casts each slot into the parent's fields. A single dirty flag tracks whether a
 * binding pass is owed, because the layout binds no variables.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomSheetReturnReasonBindingImpl extends BottomSheetReturnReasonBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table supplies slots 1 to 5, leaving slot 0 for the root.
        sViewsWithIds.put(ResourceIds.dismiss_button, 1);
        sViewsWithIds.put(ResourceIds.header, 2);
        sViewsWithIds.put(ResourceIds.progress_bar, 3);
        sViewsWithIds.put(ResourceIds.reasons_list, 4);
        sViewsWithIds.put(ResourceIds.create_request, 5);
    }

    /**
     * All bits are set initially, so the binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetReturnReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five registered ids; it must grow if another id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetReturnReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to bottomSheet because the root itself is one of the exposed views, which is
        // why this class has no separate root field. The other arguments follow constructor order:
        // createRequest is slot 5, dismissButton slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Clears the root's mapping tag before setRootTag associates this binding with the view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With nothing to evaluate, the pass only marks the binding clean.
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
        // No observable is registered, so no change can trigger a rebind.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
