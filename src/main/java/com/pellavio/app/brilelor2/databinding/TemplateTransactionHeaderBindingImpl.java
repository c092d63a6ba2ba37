/*
 * Fills the transaction header views from a TransactionHeader and keeps them in step with it.
 * setTemplate and invalidateAll set bits in a shared dirty mask under the object lock and request
 * a rebind. executeBindings later takes a snapshot of the mask and clears it. It then reads the
 * header's timestamp, display name, invoice number and amount once and pushes them to the views
 * through the view helpers and text adapters. Bit 0x1 marks a new header and bit 0x2 a full
 * refresh; either bit of 0x3 rewrites every bound view.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.extensions.ViewExtensionsKt;
import com.pellavio.app.brilelor2.features.ledger.model.TransactionHeader;

public class TemplateTransactionHeaderBindingImpl extends TemplateTransactionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id in the layout but no binding expression. mapBindings puts them in
        // slots 5 and 6, after the root at 0 and the four bound views at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.invoice_id_label, 5);
        sViewsWithIds.put(ResourceIds.invoice_date_label, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public TemplateTransactionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four bound text views and the two label views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateTransactionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located the bound views. The two label views in slots 5 and 6 are
        // found by id and are not touched here.
        this.invoiceAmount.setTag(null);
        this.invoiceAmountLabel.setTag(null);
        this.invoiceDate.setTag(null);
        this.invoiceId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so the all-ones dirty mask is set first. This
        // call then replaces it with 0x2, which schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because bit 0x2 alone already makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTemplate(TransactionHeader Template) {
        this.mTenplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setTemplate that races with this
            // method either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tenplate
        TransactionHeader Template = mTenplate;
        // tenplate
        TransactionHeader Template_ = null;
        // template.getTimeStamp()
        java.lang.Long TemplateTimeStamp = null;
        // template.getDisplayName()
        java.lang.String TemplateDisplayName = null;
        // template.getInvoiceNumber()
        java.lang.String TemplateInvoiceNumber = null;
        // template.getAmount()
        double TemplateAmount = 0.0;

        // Example: after setTemplate alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // header is read. A null header leaves the defaults null, null, null and 0.0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Template != null) {
                    // read tenplate
                    Template_ = Template;
                }
            if (Template_ != null) {
                // read template.getTimeStamp()
                TemplateTimeStamp = Template_.getTimeStamp();
                // read template.getDisplayName()
                TemplateDisplayName = Template_.getDisplayName();
                // read template.getInvoiceNumber()
                TemplateInvoiceNumber = Template_.getInvoiceNumber();
                // read template.getAmount()
                TemplateAmount = Template_.getAmount();
            }
        }
        // The label beside the amount takes both its visibility and its text from the display
        // name, not from a label string.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setAmountText(this.invoiceAmount, TemplateAmount);
            ViewExtensionsKt.setVisibleIfNotNull(this.invoiceAmount, TemplateAmount);
            ViewExtensionsKt.setVisibleIfNotNull(this.invoiceAmountLabel, TemplateDisplayName);
            TextViewBindingAdapter.setText(this.invoiceAmountLabel, TemplateDisplayName);
            ViewExtensionsKt.setDateText(this.invoiceDate, TemplateTimeStamp);
            TextViewBindingAdapter.setText(this.invoiceId, TemplateInvoiceNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the template variable id is accepted. Any other id returns false and changes
        // nothing.
        if (com.pellavio.app.brilelor2.BR.template == variableId) {
            setTemplate((TransactionHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
