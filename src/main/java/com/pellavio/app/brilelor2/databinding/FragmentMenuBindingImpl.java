/*
 * Fills the drawer menu binding from an inflated layout. mapBindings walks the tree, puts the
 * ScrollView root in slot 0 and puts each of the 28 id-carrying views in the slot the static table
 * gives it. The constructor then casts those slots into the abstract binding's fields. The layout
 * has no variables or expressions, so invalidating and rebinding only set and clear one dirty flag
 * and never touch a view.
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
 * The plain binding of fragment_menu: views are found by id, no expressions run.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must agree with the cast at the same index in the constructor: slot 21
        // must hold the ComposeView and slot 26 the SwitchCompat, or the cast fails with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.aboutBrilelor, 1);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.appVersion, 2);
        sViewsWithIds.put(ResourceIds.buyAgriInput, 3);
        sViewsWithIds.put(ResourceIds.callTollFree, 4);
        sViewsWithIds.put(ResourceIds.changeLanguage, 5);
        sViewsWithIds.put(ResourceIds.credit_program_summary, 6);
        sViewsWithIds.put(ResourceIds.increaseLimit, 7);
        sViewsWithIds.put(ResourceIds.insurance_dashboard, 8);
        sViewsWithIds.put(ResourceIds.ledger, 9);
        sViewsWithIds.put(ResourceIds.logout, 10);
        sViewsWithIds.put(ResourceIds.myBookings, 11);
        sViewsWithIds.put(ResourceIds.mySavings, 12);
        sViewsWithIds.put(ResourceIds.newCreditTxt, 13);
        sViewsWithIds.put(ResourceIds.newTxt, 14);
        sViewsWithIds.put(ResourceIds.onboardFarmerForCredit, 15);
        sViewsWithIds.put(ResourceIds.orderHistory, 16);
        sViewsWithIds.put(ResourceIds.paymentHistory, 17);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.pendingApplications, 18);
        sViewsWithIds.put(ResourceIds.pendingDocuments, 19);
        sViewsWithIds.put(ResourceIds.privacyPolicy, 20);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.profileView, 21);
        sViewsWithIds.put(ResourceIds.recordPayment, 22);
        sViewsWithIds.put(ResourceIds.schemes, 23);
        sViewsWithIds.put(ResourceIds.sellToFarmer, 24);
        sViewsWithIds.put(ResourceIds.tutorials, 25);
        sViewsWithIds.put(ResourceIds.voiceNotificationSwitch, 26);
        sViewsWithIds.put(ResourceIds.divider1, 27);
        sViewsWithIds.put(ResourceIds.divider2, 28);
    }

    /**
     * The ScrollView root found in slot 0; the constructor only uses it to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets 0x1 and the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root in slot 0 plus the 28 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing in this layout is observed; the 28 casts
        // follow slots 1 to 28 in the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass rather than running it now.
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
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
