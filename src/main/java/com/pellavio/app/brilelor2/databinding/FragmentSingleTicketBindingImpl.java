/*
 * Maps the views of the single-ticket layout into FragmentSingleTicketBinding and keeps one flag
 * word for pending rebinds. The static table numbers twenty view ids as slots 1 to 20, and
 * mapBindings fills those slots from the inflated tree. The private constructor pulls each slot,
 * casts it, and passes it in the base class's alphabetical argument order. It then tags the root
 * and invalidates. With no variables or observed fields, binding work only clears the flags.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentSingleTicketBindingImpl extends FragmentSingleTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the bindings[] index the constructor reads. For example,
        // issueBack is slot 1 and is passed twelfth as a LinearLayout.
        sViewsWithIds.put(ResourceIds.issueBack, 1);
        sViewsWithIds.put(ResourceIds.back, 2);
        sViewsWithIds.put(ResourceIds.enCate, 3);
        sViewsWithIds.put(ResourceIds.enId, 4);
        sViewsWithIds.put(ResourceIds.enStatus, 5);
        sViewsWithIds.put(ResourceIds.enHeading, 6);
        sViewsWithIds.put(ResourceIds.farmerText, 7);
        sViewsWithIds.put(ResourceIds.farmerNumber, 8);
        sViewsWithIds.put(ResourceIds.play, 9);
        sViewsWithIds.put(ResourceIds.imagesRecycler, 10);
        sViewsWithIds.put(ResourceIds.enDate, 11);
        sViewsWithIds.put(ResourceIds.repliesContainer, 12);
        sViewsWithIds.put(ResourceIds.newProbTxt, 13);
        sViewsWithIds.put(ResourceIds.repliesRecycler, 14);
        sViewsWithIds.put(ResourceIds.solutionBack, 15);
        sViewsWithIds.put(ResourceIds.solutionText, 16);
        sViewsWithIds.put(ResourceIds.solution, 17);
        sViewsWithIds.put(ResourceIds.probSolved, 18);
        sViewsWithIds.put(ResourceIds.callUs, 19);
        sViewsWithIds.put(ResourceIds.addMore, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSingleTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 covers the root at index 0 plus the twenty mapped ids in slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSingleTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-class order, so the list starts with addMore from slot 20, then
        // back from slot 2. A wrong index here would put one view into another view's field or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // This root is a NestedScrollView, not a ScrollView, so slot 0 is cast to that type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all twenty fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit, then requestRebind() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so hasPendingBindings() stays true from construction
            // until executeBindings() clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No local fields were registered, so there is no change to react to, and false asks for
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions reach the views, so running the bindings only resets the flag word
            // under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout declares no variables, so false is returned for every id.
        return false;
    }
}
