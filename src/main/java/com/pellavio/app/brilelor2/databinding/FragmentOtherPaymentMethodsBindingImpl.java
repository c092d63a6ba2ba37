/*
 * Concrete binding for the other-payment-methods layout. It tracks three included bindings and
 * declares no variables of its own. mapBindings fills 13 slots: slot 0 is the root ScrollView,
 * slot 1 is the LinearLayout container, slots 2 to 4 are the includes, and slots 5 to 12 are views
 * with ids. The constructor casts those slots into the parent's fields, registers all three
 * includes as contained and then invalidates everything. After that, field changes set one dirty
 * bit per include, and executeBindings clears the bits and runs each include's pending bindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.LayoutResources;

public class FragmentOtherPaymentMethodsBindingImpl extends FragmentOtherPaymentMethodsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. setIncludes places three includes under the view in slot 1, at
        // slots 2, 3 and 4 in the order of the names. The two template_cash_neft_account includes
        // therefore land in slots 2 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"template_cash_neft_account", "template_account_upi", "template_cash_neft_account"},
            new int[] {2, 3, 4},
            new int[] {LayoutResources.template_cash_neft_account,
                    LayoutResources.template_account_upi,
                    LayoutResources.template_cash_neft_account});
        // Maps view ids to slots 5 to 12, which must match the indices read by the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.outstandingView, 5);
        sViewsWithIds.put(ResourceIds.autoPayView, 6);
        sViewsWithIds.put(ResourceIds.paymentToBrileLorNote, 7);
        sViewsWithIds.put(ResourceIds.scanQRHeader, 8);
        sViewsWithIds.put(ResourceIds.scanQRDesc1, 9);
        sViewsWithIds.put(ResourceIds.scanQRDesc2, 10);
        sViewsWithIds.put(ResourceIds.progressBar, 11);
        sViewsWithIds.put(ResourceIds.noRecordMsg, 12);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public FragmentOtherPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 13-slot array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOtherPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange. Slot 4 becomes
        // cashLayout and slot 2 becomes neftLayout, so the first template_cash_neft_account entry
        // in the include table is neftLayout.
        super(bindingComponent, root, 3
            , (ComposeView) bindings[6]
            , (com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBinding) bindings[2]
            , (TextView) bindings[12]
            , (ComposeView) bindings[5]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (com.pellavio.app.brilelor2.databinding.TemplateAccountUpiBinding) bindings[3]
            );
        // Each include is registered as contained before invalidateAll runs, because invalidateAll
        // calls into all three.
        setContainedBinding(this.cashLayout);
        // Clears the tag on the container in slot 1, as is done for the root.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.neftLayout);
        setContainedBinding(this.upiLayout);
        // Stores this binding on the root view so bind calls on it find this instance.
        setRootTag(root);
        // The mDirtyFlags initializer has already set all ones before this body runs; this call
        // reduces the field to 0x8L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 3, labeled null in the mapping, which no change handler sets.
                mDirtyFlags = 0x8L;
        }
        // Here and in hasPendingBindings and executeBindings the order is neft, upi, cash. The
        // field ids use a different order: 0 cash, 1 neft, 2 upi.
        neftLayout.invalidateAll();
        upiLayout.invalidateAll();
        cashLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work, so the later includes are not checked.
        if (neftLayout.hasPendingBindings()) {
            return true;
        }
        if (upiLayout.hasPendingBindings()) {
            return true;
        }
        if (cashLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. For example, a whole-binding change (fieldId 0) on
        // localFieldId 1 reaches onChangeNeftLayout and sets 0x2L. Ids outside 0 to 2 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCashLayout((com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBinding) object, fieldId);
            case 1 :
                return onChangeNeftLayout((com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBinding) object, fieldId);
            case 2 :
                return onChangeUpiLayout((com.pellavio.app.brilelor2.databinding.TemplateAccountUpiBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below means the whole included binding changed
    private boolean onChangeCashLayout(com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBinding CashLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler ORs in its own bit, so changes accumulate: a cash change
                    // followed by a upi change leaves 0x1L | 0x4L = 0x5L until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNeftLayout(com.pellavio.app.brilelor2.databinding.TemplateCashNeftAccountBinding NeftLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpiLayout(com.pellavio.app.brilelor2.databinding.TemplateAccountUpiBinding UpiLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock before forwarding, so changes arriving during the
            // pass mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // Only the included bindings are executed; no views of this layout are assigned here.
        executeBindingsOn(neftLayout);
        executeBindingsOn(upiLayout);
        executeBindingsOn(cashLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashLayout
        flag 1 (0x2L): neftLayout
        flag 2 (0x4L): upiLayout
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
