/*
 * Wires the views of the security-amount failed layout into FragmentSecurityAmountFailedBinding
 * and keeps a dirty-flag word that reports whether a rebind is pending. A static table gives six
 * view ids the slots 1 to 6, and mapBindings fills those slots with the found views. The private
 * constructor hands them to the base class in that class's own argument order, tags the root, then
 * requests a first rebind. Since the layout has no variables, the flags only switch between set
 * and zero.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentSecurityAmountFailedBindingImpl extends FragmentSecurityAmountFailedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // retry_payment takes slot 5 and endGuideLine slot 6, and the constructor below reads the
        // same indices.
        sViewsWithIds.put(ResourceIds.bg_curve, 1);
        sViewsWithIds.put(ResourceIds.statusPic, 2);
        sViewsWithIds.put(ResourceIds.paymentStatusText, 3);
        sViewsWithIds.put(ResourceIds.paymentText, 4);
        sViewsWithIds.put(ResourceIds.retry_payment, 5);
        sViewsWithIds.put(ResourceIds.endGuideLine, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSecurityAmountFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityAmountFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot. A mismatch throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes after the fields are set, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one bit, then requestRebind() runs. Flags hold all ones until this
                // first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read is made under the lock that invalidateAll and executeBindings hold when
            // they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no registered fields there is no change to handle, and false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected with false.
        return false;
    }
}
