/*
 * Binds the ledger detail screen: four observable booleans on the state holder decide whether the
 * download link, the failure text, the progress bar and the list are visible. Observable callbacks
 * set bits 0x1 to 0x8, setViewData sets 0x10 and invalidateAll sets 0x20. executeBindings takes
 * the bits and, for each set bit, re-reads and re-registers the matching observable and then
 * applies only that view's visibility. The constructor maps five views, keeps the root
 * RelativeLayout privately, resets tags and invalidates everything.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentLedgerDetailBindingImpl extends FragmentLedgerDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: all five slots are the root and the views bound by expressions.
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLedgerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: index 0 is the root and indexes 1–4 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLedgerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: registration slots 0–3 for failure, loading, invoice and
        // success, in that order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.downloadInvoice.setTag(null);
        this.feedFailure.setTag(null);
        // The root is kept only here, so that its tag can be reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so this bit alone
                // re-runs all four branches.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 2 is the isInvoice observable and slot 3 is the isSuccess observable, whatever the
        // handler names say.
        switch (localFieldId) {
            case 0 :
                return onFeedFailureChanged((ObservableBoolean) variable, fieldId);
            case 1 :
                return onProgressChanged((ObservableBoolean) variable, fieldId);
            case 2 :
                return onDownloadInvoiceChanged((ObservableBoolean) variable, fieldId);
            case 3 :
                return onRecyclerViewChanged((ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    private boolean onFeedFailureChanged(ObservableBoolean ViewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the bit. The three handlers below follow the same
                        // pattern with bits 0x2, 0x4 and 0x8.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressChanged(ObservableBoolean ViewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDownloadInvoiceChanged(ObservableBoolean ViewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRecyclerViewChanged(ObservableBoolean ViewData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewData(credit.InvoiceStateHolder ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // 0x10 is in every mask, so a new holder makes all four observables be read again and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so that a change arriving mid-pass schedules another
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        int ledgerDetailFragmentViewDataFeedFailureVisible = 0;
        int ledgerDetailFragmentViewDataDownloadInvoiceVisible = 0;
        androidx.databinding.ObservableBoolean ViewDataDownloadInvoice = null;
        boolean ViewDataDownloadInvoiceInt0 = false;
        androidx.databinding.ObservableBoolean ViewDataFeedFailure = null;
        boolean ledgerDetailFragmentViewDataFeedFailureInt0 = false;
        int ledgerDetailFragmentViewDataProgressVisible = 0;
        androidx.databinding.ObservableBoolean ViewDataProgress = null;
        boolean ledgerDetailFragmentViewDataProgressInt0 = false;
        credit.InvoiceStateHolder ViewData = mViewData;
        androidx.databinding.ObservableBoolean ViewDataRecyclerView = null;
        int ledgerDetailFragmentViewDataRecyclerViewVisible = 0;
        boolean ledgerDetailFragmentViewDataRecyclerViewInt0 = false;

        // 0x3f covers every input bit plus invalidate-all; bits 0x40 and above are set only on the
        // local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is failure (0x1), ViewData (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewData != null) {
                    ViewDataFeedFailure = ViewData.isFailure();
                }
                // Registration follows the current observable even when it is null, so a replaced
                // holder's observable no longer feeds this slot.
                updateRegistration(0, ViewDataFeedFailure);


                if (ViewDataFeedFailure != null) {
                    ledgerDetailFragmentViewDataFeedFailureInt0 = ViewDataFeedFailure.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(ledgerDetailFragmentViewDataFeedFailureInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                if ((dirtyFlags & 0x31L) != 0) {
                    // A null holder or observable gives false, so the failure text becomes GONE.
                    ledgerDetailFragmentViewDataFeedFailureVisible = ((ledgerDetailFragmentViewDataFeedFailureInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x32 is loading, ViewData or invalidate-all, using slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewData != null) {
                    ViewDataProgress = ViewData.isLoading();
                }
                updateRegistration(1, ViewDataProgress);


                if (ViewDataProgress != null) {
                    ledgerDetailFragmentViewDataProgressInt0 = ViewDataProgress.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(ledgerDetailFragmentViewDataProgressInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if ((dirtyFlags & 0x32L) != 0) {
                    ledgerDetailFragmentViewDataProgressVisible = ((ledgerDetailFragmentViewDataProgressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x34 is the isInvoice observable, ViewData or invalidate-all, using slot 2; it
            // drives downloadInvoice.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewData != null) {
                    ViewDataDownloadInvoice = ViewData.isInvoice();
                }
                updateRegistration(2, ViewDataDownloadInvoice);


                if (ViewDataDownloadInvoice != null) {
                    ViewDataDownloadInvoiceInt0 = ViewDataDownloadInvoice.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(ViewDataDownloadInvoiceInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if ((dirtyFlags & 0x34L) != 0) {
                    ledgerDetailFragmentViewDataDownloadInvoiceVisible = ((ViewDataDownloadInvoiceInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x38 is the isSuccess observable, ViewData or invalidate-all, using slot 3; it
            // drives recyclerView.
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewData != null) {
                    ViewDataRecyclerView = ViewData.isSuccess();
                }
                updateRegistration(3, ViewDataRecyclerView);


                if (ViewDataRecyclerView != null) {
                    ledgerDetailFragmentViewDataRecyclerViewInt0 = ViewDataRecyclerView.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(ledgerDetailFragmentViewDataRecyclerViewInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x38L) != 0) {
                    ledgerDetailFragmentViewDataRecyclerViewVisible = ((ledgerDetailFragmentViewDataRecyclerViewInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Each view is set only under its own mask. For example, if only isInvoice fires, the
        // flags are 0x4: 0x4 & 0x34 is nonzero, while 0x31, 0x32 and 0x38 all give zero, so only
        // downloadInvoice changes.
        if ((dirtyFlags & 0x34L) != 0) {

            this.downloadInvoice.setVisibility(ledgerDetailFragmentViewDataDownloadInvoiceVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.feedFailure.setVisibility(ledgerDetailFragmentViewDataFeedFailureVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBar.setVisibility(ledgerDetailFragmentViewDataProgressVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.recyclerView.setVisibility(ledgerDetailFragmentViewDataRecyclerViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewData.getIsFailure()
        flag 1 (0x2L): ViewData.getIsLoading()
        flag 2 (0x4L): ViewData.getIsInvoice()
        flag 3 (0x8L): ViewData.getIsSuccess()
        flag 4 (0x10L): ViewData
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): ViewData.getIsInvoice().get() is false
        flag 7 (0x80L): ViewData.getIsInvoice().get() is true
        flag 8 (0x100L): ViewData.getIsSuccess().get() is false
        flag 9 (0x200L): ViewData.getIsSuccess().get() is true
        flag 10 (0x400L): ViewData.getIsLoading().get() is false
        flag 11 (0x800L): ViewData.getIsLoading().get() is true
        flag 12 (0x1000L): ViewData.getIsFailure().get() is false
        flag 13 (0x2000L): ViewData.getIsFailure().get() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // viewData is the only variable this layout accepts; any other id returns false.
        if (com.pellavio.app.brilelor2.BR.viewData == variableId) {
            setViewData((credit.InvoiceStateHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
