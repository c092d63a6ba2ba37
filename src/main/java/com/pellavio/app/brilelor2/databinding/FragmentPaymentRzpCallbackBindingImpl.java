/*
 * Binds the payment callback screen's views into typed fields. It has no bound variables, so its
 * only binding work is setting and clearing one dirty flag. The public constructor asks
 * mapBindings to fill a 13-slot array, with the root ScrollView at slot 0 and each id'd view at
 * the slot given in sViewsWithIds. It then passes those slots to the superclass in that
 * constructor's parameter order. The constructor ends with invalidateAll, which sets the flag and
 * requests a rebind; executeBindings later resets the flag to zero, after which hasPendingBindings
 * reports false.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentRzpCallbackBindingImpl extends FragmentPaymentRzpCallbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the ids start at 1 and the highest, 12, fits the size 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.topView, 1);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.statusPic, 2);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.paymentStatusText, 3);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.paymentText, 4);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.collectCashback, 5);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.autoPaySetup, 6);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.callTollFree, 7);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.divider, 8);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.bottomBar, 9);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.retryPayment, 10);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.goToLedger, 11);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.home, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPaymentRzpCallbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentRzpCallbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing here is observed; each cast
        // picks a slot by its sViewsWithIds index, for example slot 6, registered for
        // autoPaySetup, is cast to ComposeView.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root ScrollView comes from slot 0 and its tag is cleared, then setRootTag attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, so the field's all-ones start value becomes 0x1L,
        // the only flag this binding defines.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by invalidateAll and hasPendingBindings keeps
            // their view of the flag consistent; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
