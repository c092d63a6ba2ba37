/*
 * Connects the savings layout's views to the inherited fields. Nine view ids map to slots 1 to 9
 * of a 10-entry array, with the root RelativeLayout in slot 0. The public constructor lets
 * mapBindings fill the array from the root. The private constructor casts each slot into place,
 * tags the root and schedules a first rebind. The layout has no variables, includes or observed
 * fields, so a binding pass only clears the single dirty bit.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentSavingsBindingImpl extends FragmentSavingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set to null because this layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.progress_bar, 1);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.errorText, 2);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.totalSavingsLayout, 3);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.moneyImage, 4);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.totalSavingsText, 5);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.totalSavings, 6);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.durationText, 7);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.savingsDuration, 8);
        sViewsWithIds.put(com.pellavio.app.brilelor2.ResourceIds.savingsRecyclerView, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the slot count: the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Arguments
        // follow the base order, so durationText comes from slot 7 and errorText from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit, 0x1, marks that a full rebind is wanted. There are no other
                // bits to set.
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
    protected void executeBindings() {
        // With nothing to bind, the pass only marks the state clean. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is recognised, so every call returns false and nothing is stored.
        return false;
    }
}
