/*
 * Binds a Disclaimer model onto a LinearLayout root that holds two TextViews: the header view gets
 * the header text followed by a colon and a space, and the note view gets the note text.
 * setDisclaimer, or setVariable with the disclaimer id, stores the model, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the
 * flags under the object lock and writes both texts whenever either bit is set. mDirtyFlags is the
 * state shared between the setters and the binding pass, and every read or write of it is
 * synchronized.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewDisclaimerBindingImpl extends ViewDisclaimerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 3 slots: slot 0 is the root layout, and
        // slots 1 and 2 are the header and note TextViews. There is no include table or id map, so
        // only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even before any Disclaimer is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 is still covered.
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
    public void setDisclaimer(com.pellavio.app.brilelor2.model.Disclaimer Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the disclaimer variable
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // disclaimer
        com.pellavio.app.brilelor2.model.Disclaimer disclaimer = mDisclaimer;
        // disclaimer.note
        java.lang.String disclaimerNote = null;
        // String.format("%s: ", disclaimer.header)
        java.lang.String stringFormatDisclaimerHeader = null;
        // disclaimer.header
        java.lang.String disclaimerHeader = null;



        // Either bit triggers a full read. With a null disclaimer, both the note and the header
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (disclaimer != null) {
                    // read disclaimer.note
                    disclaimerNote = disclaimer.getNote();
                    // read disclaimer.header
                    disclaimerHeader = disclaimer.getHeader();
                }


                // read String.format("%s: ", disclaimer.header)
                stringFormatDisclaimerHeader = String.format("%s: ", disclaimerHeader);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.header, stringFormatDisclaimerHeader);
            TextViewBindingAdapter.setText(this.note, disclaimerNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disclaimer
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (com.pellavio.app.brilelor2.BR.disclaimer == variableId) {
            setDisclaimer((com.pellavio.app.brilelor2.model.Disclaimer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
