/*
 * Concrete due-dates binding. mapBindings fills four slots from the id table, and the root
 * LinearLayout at slot 0 is kept privately while the header, list and note go to the parent
 * constructor. No variables are bound, so the dirty flag alone tracks whether a binding pass is
 * pending.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomsheetDueDatesBindingImpl extends BottomsheetDueDatesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2 and the note slot 3, the reverse of the parent's field order.
        sViewsWithIds.put(ResourceIds.header, 1);
        sViewsWithIds.put(ResourceIds.productDatesList, 2);
        sViewsWithIds.put(ResourceIds.note, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetDueDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetDueDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // note reads slot 3 and productDatesList slot 2, matching the table above rather than
        // parameter position.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag so setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no bound expressions, the pass only clears the flag.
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
        // No observables are tracked, so this always returns false.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted; each call returns false.
        return false;
    }
}
