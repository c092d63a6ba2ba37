/*
 * Binds a transactions sub-list layout to a FarmerTransactionsListPresenter: four
 * ObservableBoolean values from the presenter switch the failure button, progress bar,
 * RecyclerView and no-records label between VISIBLE and GONE, and the presenter's adapter and
 * divider decoration are put on the RecyclerView. All shared state is mDirtyFlags, where 0x1 to
 * 0x8 mark each observable as changed, 0x10 a new presenter and 0x20 a full rebind. setPresenter
 * and the change handlers set bits and ask for a rebind. executeBindings takes and clears the bits
 * under the lock and touches only the views whose bits are set. A click on the failure button
 * comes back through onSourcedClick and calls retry on the presenter.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

public class FragmentFarmerTransactionsSubListBindingImpl extends FragmentFarmerTransactionsSubListBinding implements SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentFarmerTransactionsSubListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 the root ConstraintLayout, 1 the RecyclerView, 2 the no-records
        // TextView, 3 the failure Button and 4 the ProgressBar, and the casts in the private
        // constructor rely on this order. With both sIncludes and sViewsWithIds null, no included
        // layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFarmerTransactionsSubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the local field ids 0 to 3 that executeBindings uses with
        // updateRegistration for the four presenter observables.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried for mapping, so getTag on these views returns
        // null afterwards.
        this.mboundView0.setTag(null);
        this.noRecordsLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.transactionsFailure.setTag(null);
        this.transactionsProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new SourcedClickListener(this, 1);
        // Schedules the first pass with 0x20, which lies in every mask executeBindings tests, so
        // all views are set once even before a presenter arrives; with no presenter the four state
        // views end up GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x20 alone is inside every mask that
            // executeBindings checks (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38 and 0x20). That one bit
            // forces every branch, including the click listener that is only set on a full rebind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 failure, 1
        // loading, 2 success, 3 empty list. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onFailureChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onListChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNoRecordsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFailureChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only field id 0, the id an ObservableBoolean sends when its value changes, marks bit
        // 0x1. Returning true makes the base class schedule a rebind, while false leaves the views
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, read back by the 0x32 branches for the progress bar.
     */
    private boolean onProgressChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, read back by the 0x34 branches for the RecyclerView visibility.
     */
    private boolean onListChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, read back by the 0x38 branches for the no-records label.
     */
    private boolean onNoRecordsChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter Presenter) {
        // The field is written before the flag so the rebind sees the new presenter. Bit 0x10 lies
        // in every data mask, so all four observables, the adapter and the decoration are read
        // again from it. A null presenter is accepted and leaves the four state views GONE and the
        // adapter null.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a change that arrives while the views
        // are being set marks new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean presenterFailureObservableGet = null;
        boolean getFailure = false;
        androidx.databinding.ObservableBoolean presenterNoRecordsObservableGet = null;
        boolean getNoRecords = false;
        int presenterNoRecordsObservableGetViewGONEViewVISIBLE = 0;
        ui.decoration.DividerItemDecoration presenterDecoration = null;
        androidx.databinding.ObservableBoolean presenterProgressObservableGet = null;
        boolean getProgress = false;
        androidx.databinding.ObservableBoolean presenterListObservableGet = null;
        boolean getList = false;
        int presenterFailureObservableGetViewGONEViewVISIBLE = 0;
        androidx.recyclerview.widget.ConcatAdapter presenterAdapter = null;
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter Presenter = mPresenter;
        int presenterProgressObservableGetViewGONEViewVISIBLE = 0;
        int presenterListObservableGetViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the failure observable changed, the presenter was replaced or a full
            // rebind was asked for.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (Presenter != null) {
                        presenterFailureObservableGet = Presenter.isTransactionsFailure();
                    }
                    // Runs even when the value is null, so on a new presenter the listener moves
                    // to the new observable or is dropped, and the old presenter's changes stop
                    // reaching this binding.
                    updateRegistration(0, presenterFailureObservableGet);


                    // A missing presenter or observable leaves getFailure false, which turns into
                    // GONE below.
                    if (presenterFailureObservableGet != null) {
                        getFailure = presenterFailureObservableGet.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(getFailure) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // For example, failure true gives View.VISIBLE and false gives View.GONE; the
                    // same mapping is used for the other three flags.
                    presenterFailureObservableGetViewGONEViewVISIBLE = ((getFailure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Adapter and decoration are read only for a new presenter or a full rebind, not when
            // one of the observables flips.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (Presenter != null) {
                        // The context comes from the root view, so the presenter receives this
                        // layout's context.
                        presenterDecoration = Presenter.getDividerDecoration(getRoot().getContext());
                        presenterAdapter = Presenter.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (Presenter != null) {
                        presenterProgressObservableGet = Presenter.isTransactionsLoading();
                    }
                    updateRegistration(1, presenterProgressObservableGet);


                    if (presenterProgressObservableGet != null) {
                        getProgress = presenterProgressObservableGet.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(getProgress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    presenterProgressObservableGetViewGONEViewVISIBLE = ((getProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (Presenter != null) {
                        presenterListObservableGet = Presenter.isTransactionsSuccess();
                    }
                    updateRegistration(2, presenterListObservableGet);


                    if (presenterListObservableGet != null) {
                        getList = presenterListObservableGet.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(getList) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    presenterListObservableGetViewGONEViewVISIBLE = ((getList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (Presenter != null) {
                        presenterNoRecordsObservableGet = Presenter.isTransactionsListEmpty();
                    }
                    updateRegistration(3, presenterNoRecordsObservableGet);


                    if (presenterNoRecordsObservableGet != null) {
                        getNoRecords = presenterNoRecordsObservableGet.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(getNoRecords) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    presenterNoRecordsObservableGetViewGONEViewVISIBLE = ((getNoRecords) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only under its own mask, so a change of one observable leaves the
        // other views untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            this.noRecordsLabel.setVisibility(presenterNoRecordsObservableGetViewGONEViewVISIBLE);
        }
        // With a null presenter both the decoration and the adapter passed here are null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.addItemDecoration(this.recyclerView, presenterDecoration);
            this.recyclerView.setAdapter(presenterAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerView.setVisibility(presenterListObservableGetViewGONEViewVISIBLE);
        }
        // mCallback13 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.transactionsFailure.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.transactionsFailure.setVisibility(presenterFailureObservableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.transactionsProgressBar.setVisibility(presenterProgressObservableGetViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter Presenter = mPresenter;
        boolean PresenterJavaLangObjectNull = false;
        // presenter != null
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.retry();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
