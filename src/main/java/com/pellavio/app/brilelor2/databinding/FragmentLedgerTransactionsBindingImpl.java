/*
 * Binds an InvoiceStateHolder to the ledger transactions layout by switching three views between
 * VISIBLE and GONE from three ObservableBoolean flags on the holder: success drives the recycler
 * view, failure drives feedFailure and loading drives the progress bar. setViewData stores the
 * holder, sets a dirty bit and asks for a rebind, and listeners on the three observables set their
 * own bits through onFieldChange. executeBindings takes and clears the bits under the lock, then
 * recomputes and applies only the visibilities whose bits are set. Bit 0x1 is success, 0x2 is
 * failure, 0x4 is loading, 0x8 is a new holder and 0x10 is a full invalidation.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;

import credit.InvoiceStateHolder;

public class FragmentLedgerTransactionsBindingImpl extends FragmentLedgerTransactionsBinding  {
        /**
         * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
         * pass runs. It is only written inside synchronized blocks, and executeBindings copies and
         * clears it in one such block so no bit set meanwhile is lost.
         */
        private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes= null;
        /**
         * Maps layout ids of views with no binding expressions to slots 4 to 13 of the bindings
         * array; slots 0 to 3 are the root and the tagged views found by mapBindings.
         */
        private static final SparseIntArray sViewsWithIds;
        static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ResourceIds.penalty, 4);
                sViewsWithIds.put(ResourceIds.filter, 5);
                sViewsWithIds.put(ResourceIds.calendar, 6);
                sViewsWithIds.put(ResourceIds.date_range, 7);
                sViewsWithIds.put(ResourceIds.footer_bg, 8);
                sViewsWithIds.put(ResourceIds.purchase_label, 9);
                sViewsWithIds.put(ResourceIds.purchase, 10);
                sViewsWithIds.put(ResourceIds.separator, 11);
                sViewsWithIds.put(ResourceIds.payment_label, 12);
                sViewsWithIds.put(ResourceIds.payment, 13);
    }
    
        public FragmentLedgerTransactionsBindingImpl(  DataBindingComponent bindingComponent,   View root) {
        // Fourteen slots cover the root, the three tagged views and the ten ids above; sIncludes
        // is null because this layout includes no other binding.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        }

        
    private  FragmentLedgerTransactionsBindingImpl(   DataBindingComponent bindingComponent,   View root,   Object[] bindings) {
        // The 3 is the number of local observable fields, matching the registration slots 0, 1 and
        // 2 used for success, failure and loading.
        super(bindingComponent, root, 3
                        ,(ImageView) bindings[6],(TextView) bindings[7],(TextView) bindings[3],(ImageView) bindings[5],(Group) bindings[8]
                        ,(TextView) bindings[13],(TextView) bindings[12],(SwitchCompat) bindings[4],(ProgressBar) bindings[2]
                        ,(TextView) bindings[10],(TextView) bindings[9],(RecyclerView) bindings[1],(View) bindings[11]);
        
                    // Clears the tags that mapBindings read to locate these views; setRootTag then
                    // ties the root view to this binding.
                    this.feedFailure.setTag(null);
                this.mboundView0 =  ((ConstraintLayout) bindings[0]);
                this.mboundView0.setTag(null);
                this.progressBar.setTag(null);
                this.recyclerView.setTag(null);
            setRootTag(root);
            // Forces a first full pass so the initial visibilities follow the holder, or are all
            // GONE while no holder is set.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x19,
                // 0x1a, 0x1c), so all three visibilities are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public void setViewData( @Nullable InvoiceStateHolder ViewData) {
            // The field is written outside the lock, and only the dirty bit is set under it. A
            // null holder is allowed and makes all three views GONE on the next pass.
            this.mViewData = ViewData;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that the holder property changed, before scheduling
        // the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set after this point trigger a
            // later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety

        // feeds.getIsSuccess
        ObservableBoolean checkedAccountingService_getIsSuccess = null;
        // feeds.getIsFailure
        ObservableBoolean checkedAccountingService_getIsFailure = null;
        // feeds.getIsLoading
        ObservableBoolean checkedAccountingService_getIsLoading = null;
        // feeds.getIsSuccess().get()
        boolean checkedAccountingService_getIsSuccessGet = false;
        // feeds.getIsFailure().get()
        boolean checkedAccountingService_getIsFailureGet = false;
        // feeds.getIsLoading().get()
        boolean checkedAccountingService_getIsLoadingGet = false;
        // feeds
        InvoiceStateHolder feeds = mViewData;
        // feeds.getIsSuccess().get() ? View.VISIBLE : View.GONE
        int checkedAccountingService_getIsSuccessViewGONEViewVISIBLEViewGONE = 0;
        // feeds.getIsFailure().get() ? View.VISIBLE : View.GONE
        int checkedAccountingService_getIsFailureViewGONEViewVISIBLEViewGONE = 0;
        // feeds.getIsLoading().get() ? View.VISIBLE : View.GONE
        int checkedAccountingService_getIsLoadingViewGONEViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five input bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 means full invalidation 0x10, new holder 0x8 or success change 0x1. Example: if
        // only the loading observable fired, the bits are 0x4, and 0x4 & 0x19 is 0, so this block
        // and the recycler view are skipped.
        if((dirtyFlags & 0x19L) != 0) {

                if (feeds != null) {
                    // read feeds.getIsSuccess
                    checkedAccountingService_getIsSuccess = feeds.isSuccess();
                }
                // Moves the slot 0 listener to the current success observable; with a null holder
                // the observable is null and the slot is left unwatched until a later pass
                // registers one.
                updateRegistration(0, checkedAccountingService_getIsSuccess);

                if (checkedAccountingService_getIsSuccess != null) {
                    // read feeds.getIsSuccess().get()
                    checkedAccountingService_getIsSuccessGet = checkedAccountingService_getIsSuccess.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(checkedAccountingService_getIsSuccessGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A missing observable reads as false, so success defaults to GONE.
                checkedAccountingService_getIsSuccessViewGONEViewVISIBLEViewGONE = ((checkedAccountingService_getIsSuccessGet) ? (View.VISIBLE) : (View.GONE));
            }
        // 0x1a means full invalidation 0x10, new holder 0x8 or failure change 0x2.
        if((dirtyFlags & 0x1aL) != 0) {

                if (feeds != null) {
                    // read feeds.getIsFailure
                    checkedAccountingService_getIsFailure = feeds.isFailure();
                }
                // Slot 1 watches the failure observable, and its changes come back as
                // onFieldChange(1, ...).
                updateRegistration(1, checkedAccountingService_getIsFailure);

                if (checkedAccountingService_getIsFailure != null) {
                    // read feeds.getIsFailure().get()
                    checkedAccountingService_getIsFailureGet = checkedAccountingService_getIsFailure.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(checkedAccountingService_getIsFailureGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                checkedAccountingService_getIsFailureViewGONEViewVISIBLEViewGONE = ((checkedAccountingService_getIsFailureGet) ? (View.VISIBLE) : (View.GONE));
            }
        // 0x1c means full invalidation 0x10, new holder 0x8 or loading change 0x4.
        if((dirtyFlags & 0x1cL) != 0) {

                if (feeds != null) {
                    // read feeds.getIsLoading
                    checkedAccountingService_getIsLoading = feeds.isLoading();
                }
                // Slot 2 watches the loading observable, and its changes come back as
                // onFieldChange(2, ...).
                updateRegistration(2, checkedAccountingService_getIsLoading);

                if (checkedAccountingService_getIsLoading != null) {
                    // read feeds.getIsLoading().get()
                    checkedAccountingService_getIsLoadingGet = checkedAccountingService_getIsLoading.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(checkedAccountingService_getIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                checkedAccountingService_getIsLoadingViewGONEViewVISIBLEViewGONE = ((checkedAccountingService_getIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The view updates reuse the same masks, so each view is touched only when its value was
        // recomputed above; otherwise its local would still hold the default 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.feedFailure.setVisibility(checkedAccountingService_getIsFailureViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(checkedAccountingService_getIsLoadingViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(checkedAccountingService_getIsSuccessViewGONEViewVISIBLEViewGONE);
        }
    }
    
    private boolean markDirtyBit1(ObservableBoolean observable, int fieldId) {
            // ObservableBoolean reports set() through notifyChange, which uses field id 0; any
            // other id is ignored and returns false, so no rebind is requested.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
    }
    private boolean markDirtyBit2(ObservableBoolean observable, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
    }
    private boolean markDirtyBit4(ObservableBoolean observable, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids are the slots given to updateRegistration: 0 success, 1 failure and 2
        // loading, each mapped to dirty bit 0x1, 0x2 or 0x4.
        switch(localFieldId) {
            case 0 :
                return markDirtyBit1((ObservableBoolean) observable, fieldId);
            case 1 :
                return markDirtyBit2((ObservableBoolean) observable, fieldId);
            case 2 :
                return markDirtyBit4((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewData variable is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (com.pellavio.app.brilelor2.BR.viewData == variableId) {
            setViewData((InvoiceStateHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
