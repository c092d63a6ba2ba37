/*
 * Binds a FarmerDashboardPresenter to the farmer dashboard views. The constructor locates 24
 * views. After that, setPresenter or a change in any of twelve presenter observables sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and updates
 * only the views whose inputs changed. Bits 0–11 stand for the observables, bit 12 (0x1000) for
 * the presenter itself, and bit 13 (0x2000) for a full refresh that also attaches the click
 * listeners. Clicks on six views reach onSourcedClick through listeners that carry a source id,
 * and are forwarded to whatever presenter is set at that moment.
 */
package com.pellavio.app.brilelor2.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter;
import ui.decoration.DividerItemDecoration;

/**
 * Implements the sourced click handler so that each of the six listeners built in the constructor
 * calls back into onSourcedClick here with its own id.
 */
public class FragmentFarmerDashboardBindingImpl extends FragmentFarmerDashboardBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    /**
     * Passed to mapBindings as null, so this class binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to bindings slots 21, 22 and 23, so mapBindings can find those views by
     * id. executeBindings never touches these three, and the constructor does not clear their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.collapsingToolbar, 21);
        sViewsWithIds.put(ResourceIds.securityAmountLabel, 22);
        sViewsWithIds.put(ResourceIds.scannerIcon, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each listener is created once in the constructor and attached only on a full refresh (bit
     * 13). onSourcedClick reads mPresenter at click time, so replacing the presenter needs no new
     * listeners.
     */
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback81;


    /**
     * mapBindings walks the view tree under root and fills a 24-slot array. The private
     * constructor reads every index from 0 to 23 out of it.
     */
    public FragmentFarmerDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 to the superclass as the number of observable slots, matching the local field ids
     * 0–11 that onFieldChange and updateRegistration use. The casts then hand each array slot to
     * the matching view field in the superclass.
     */
    private FragmentFarmerDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tag that mapBindings used to place each bound view into the array, so that
        // tag does not stay on the view.
        this.addFarmer.setTag(null);
        this.appBarLayout.setTag(null);
        this.appliedFilter.setTag(null);
        this.emptyContactList.setTag(null);
        this.emptyList.setTag(null);
        this.failure.setTag(null);
        this.filter.setTag(null);
        this.filterSelector.setTag(null);
        // This ConstraintLayout has no public field, but it is kept here because executeBindings
        // gives it the same visibility as appBarLayout.
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.parentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewContacts.setTag(null);
        this.search.setTag(null);
        this.securityAmount.setTag(null);
        this.securityAmountBg.setTag(null);
        this.tvTapToAdd.setTag(null);
        this.tvTitleContacts.setTag(null);
        this.tvTitleFarmers.setTag(null);
        this.tvUnknownNumber.setTag(null);
        this.wrapperUnknownNumber.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback79 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        // The second argument is the source id that onSourcedClick switches on: 1 tvTapToAdd, 2
        // filterSelector, 3 filter, 4 appliedFilter, 5 addFarmer, 6 failure, matching the
        // setOnClickListener calls in executeBindings.
        mCallback76 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        mCallback77 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        mCallback80 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 5);
        mCallback78 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        mCallback81 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 6);
        // Schedules the first binding pass, so every view gets its initial state and listeners
        // without waiting for a presenter change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the change callbacks and executeBindings all read and
        // write.
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value and any pending
                // bits with bit 13 alone. Every block mask in executeBindings includes 0x2000, so
                // this single bit makes all of them run.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; no view changes inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bit 13 from invalidateAll, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave updateRegistration for that
        // observable, so each case here must match the slot number used there.
        switch (localFieldId) {
            case 0 :
                return onFailureStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecurityAmountChanged((ObservableDouble) object, fieldId);
            case 2 :
                return onSecurityBgChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onFilterActiveChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onAppliedFilterTextChanged((ObservableField) object, fieldId);
            case 5 :
                return onUnknownNumberChanged((ObservableField) object, fieldId);
            case 6 :
                return onAppBarVisibilityChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onEmptyListChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onEmptyContactListChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onSearchResultStateChanged((ObservableField) object, fieldId);
            case 10 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onFilterAppliedChanged((ObservableBoolean) object, fieldId);
        }
        // An id outside 0–11 marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onFailureStateChanged(ObservableBoolean PresenterIsFailure, int fieldId) {
        // Observable primitives and ObservableField report a change of their value with field id
        // 0. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 drives only the failure view's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives only the securityAmount text.
     */
    private boolean onSecurityAmountChanged(ObservableDouble PresenterSecurityAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only the visibility of securityAmountBg.
     */
    private boolean onSecurityBgChanged(ObservableBoolean PresenterIsSecurityAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds the filter button. Its visibility also depends on the search result state, so
     * that state may be re-read when only this bit is set.
     */
    private boolean onFilterActiveChanged(ObservableBoolean PresenterIsFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only the text of appliedFilter.
     */
    private boolean onAppliedFilterTextChanged(ObservableField PresenterAppliedFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the quoted text in tvUnknownNumber and whether tvTapToAdd is enabled.
     */
    private boolean onUnknownNumberChanged(ObservableField PresenterUnknownNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the visibility of both appBarLayout and mboundView5.
     */
    private boolean onAppBarVisibilityChanged(ObservableBoolean PresenterIsAppBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives the emptyList view, whose visibility also depends on the search result state.
     */
    private boolean onEmptyListChanged(ObservableBoolean PresenterIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the emptyContactList view, whose visibility also depends on the search result
     * state.
     */
    private boolean onEmptyContactListChanged(ObservableBoolean PresenterIsEmptyContactList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 is the search result state. It drives the visibility of six views and is combined into
     * three more visibilities.
     */
    private boolean onSearchResultStateChanged(ObservableField PresenterSearchResultState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives addFarmer and progressBar, which always take opposite visibilities.
     */
    private boolean onLoadingChanged(ObservableBoolean PresenterIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives only the visibility of appliedFilter.
     */
    private boolean onFilterAppliedChanged(ObservableBoolean PresenterIsFilterApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter Presenter) {
        // The field is set before the flag, so the rebind that follows already sees the new
        // presenter. A null presenter is accepted and makes every bound value fall back to its
        // default.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 12 is part of every block mask in executeBindings, so a new presenter re-reads
            // all twelve observables and moves each registration onto them.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property callbacks registered on this binding with id 16 before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int _sourceId, android.view.View callbackArg_0) {
        // Each case reads mPresenter once into a local and calls the presenter method for that
        // view. A click that arrives while no presenter is set does nothing.
        switch(_sourceId) {
            case 4: {
                // presenter.onAppliedFilterClick()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A null presenter silently drops the click. The listener stays attached, so a
                // later setPresenter makes the same view work again.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onAppliedFilterClick();
                }
                break;
            }
            case 1: {
                // presenter.onTapToAddClick()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onTapToAddClick();
                }
                break;
            }
            case 2: {
                // presenter.onFilterSelectorClick()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onFilterSelectorClick();
                }
                break;
            }
            case 5: {
                // presenter.onAddFarmerClick()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onAddFarmerClick();
                }
                break;
            }
            case 3: {
                // presenter.onFilterClick()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onFilterClick();
                }
                break;
            }
            case 6: {
                // presenter.onFailureClick()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onFailureClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. A change that arrives during this pass
        // sets fresh bits and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass uses one consistent presenter even if
        // setPresenter runs meanwhile.
        FarmerDashboardPresenter presenter = mPresenter;
        // These defaults apply when the presenter or an observable is null. Strings are null, the
        // amount is 0.0, the booleans are false, and the search state is null, which counts as not
        // ADD_NEW, so the farmer list and its title stay visible.
        java.lang.String presenterAppliedFilterTextGet = null;
        double presenterSecurityAmountGet = 0.0;
        boolean presenterIsFilterVisibleGet = false;
        boolean presenterIsEmptyListGet = false;
        boolean presenterIsEmptyContactListGet = false;
        boolean unknownNumberIsDigitsOnly = false;
        java.lang.String unknownNumberQuoted = null;
        ObservableField presenterSearchResultState = null;
        FarmerDashboardPresenter.SearchResultState presenterSearchResultStateGet = null;
        boolean searchResultStateIsFarmers = false;
        boolean searchResultStateNotAddNew = false;
        boolean searchResultStateIsContacts = false;
        boolean searchResultStateIsNone = false;
        SearchView.OnQueryTextListener presenterQueryListener = null;
        TemplateListAdapter presenterFarmerAdapter = null;
        TemplateListAdapter presenterContactAdapter = null;
        DividerItemDecoration presenterListDecoration = null;
        int failureVisibility = 0;
        int securityAmountBgVisibility = 0;
        int appBarVisibility = 0;
        int filterSelectorVisibility = 0;
        int farmerListVisibility = 0;
        int unknownNumberWrapperVisibility = 0;
        int addFarmerVisibility = 0;
        int progressBarVisibility = 0;
        int appliedFilterVisibility = 0;
        int filterVisibility = 0;
        int contactListVisibility = 0;
        int emptyListVisibility = 0;
        int emptyContactListVisibility = 0;

        // 0x3fff covers bits 0–13. A pass reached with only higher bits skips all reading; those
        // higher bits are set only on the local copy.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block follows one pattern: fetch the observable from the presenter, register it
            // in its slot, read its value if it exists, and turn it into a visibility. The mask
            // pairs the observable's own bit with bits 12 and 13.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean presenterIsFailure = null;
                boolean presenterIsFailureGet = false;

                if (presenter != null) {
                    // read presenter.isFailure
                    presenterIsFailure = presenter.isFailed();
                }
                // Registers the listener on this observable for slot 0 and drops the one on any
                // previous object. A null here leaves slot 0 with nothing to watch.
                updateRegistration(0, presenterIsFailure);

                if (presenterIsFailure != null) {
                    // read presenter.isFailure.get()
                    presenterIsFailureGet = presenterIsFailure.get();
                }
                // Bits above 0x3fff record on the local copy which branch a condition took. The
                // later combined blocks test some of these bits to decide whether a second value
                // must be read.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(presenterIsFailureGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read presenter.isFailure.get() ? View.VISIBLE : View.GONE
                failureVisibility = ((presenterIsFailureGet) ? (View.VISIBLE) : (View.GONE));
            }
            // With no presenter or no observable, presenterSecurityAmountGet stays 0.0, and that
            // value is still passed to setAmountText.
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableDouble presenterSecurityAmount = null;

                if (presenter != null) {
                    // read presenter.securityAmount
                    presenterSecurityAmount = presenter.getSecurityAmount();
                }
                updateRegistration(1, presenterSecurityAmount);

                if (presenterSecurityAmount != null) {
                    // read presenter.securityAmount.get()
                    presenterSecurityAmountGet = presenterSecurityAmount.get();
                }
            }
            // Example: isSecurityAmountVisible() true gives securityAmountBg VISIBLE. False, or a
            // null presenter, gives GONE rather than INVISIBLE, so the view takes no space.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean presenterIsSecurityAmountVisible = null;
                boolean presenterIsSecurityAmountVisibleGet = false;

                if (presenter != null) {
                    // read presenter.isSecurityAmountVisible
                    presenterIsSecurityAmountVisible = presenter.isSecurityAmountVisible();
                }
                updateRegistration(2, presenterIsSecurityAmountVisible);

                if (presenterIsSecurityAmountVisible != null) {
                    // read presenter.isSecurityAmountVisible.get()
                    presenterIsSecurityAmountVisibleGet = presenterIsSecurityAmountVisible.get();
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(presenterIsSecurityAmountVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read presenter.isSecurityAmountVisible.get() ? View.VISIBLE : View.GONE
                securityAmountBgVisibility = ((presenterIsSecurityAmountVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask 0x3208 also includes bit 9. The filter button needs this flag again
            // whenever the search result state changes, even if the flag itself did not.
            if ((dirtyFlags & 0x3208L) != 0) {
                ObservableBoolean presenterIsFilterVisible = null;

                if (presenter != null) {
                    // read presenter.isFilterVisible
                    presenterIsFilterVisible = presenter.isFilterVisible();
                }
                updateRegistration(3, presenterIsFilterVisible);

                if (presenterIsFilterVisible != null) {
                    // read presenter.isFilterVisible.get()
                    presenterIsFilterVisibleGet = presenterIsFilterVisible.get();
                }
                // 0x20000 marks that the filter flag is true. Only then does the filter's
                // visibility depend on the search state, so the later re-read block looks for this
                // bit.
                if((dirtyFlags & 0x3208L) != 0) {
                    if(presenterIsFilterVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The text shown in appliedFilter comes from presenter.getSortLabel().
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField presenterAppliedFilterText = null;

                if (presenter != null) {
                    // read presenter.appliedFilterText
                    presenterAppliedFilterText = presenter.getSortLabel();
                }
                updateRegistration(4, presenterAppliedFilterText);

                if (presenterAppliedFilterText != null) {
                    // read presenter.appliedFilterText.get()
                    presenterAppliedFilterTextGet = (java.lang.String) presenterAppliedFilterText.get();
                }
            }
            // The value shown in tvUnknownNumber comes from presenter.getLastSearchedContact().
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField presenterUnknownNumber = null;
                java.lang.String presenterUnknownNumberGet = null;

                if (presenter != null) {
                    // read presenter.unknownNumber
                    presenterUnknownNumber = presenter.getLastSearchedContact();
                }
                updateRegistration(5, presenterUnknownNumber);

                // Example: a value of 12345 makes tvUnknownNumber show 12345 wrapped in double
                // quotes and enables tvTapToAdd. A value of 12a3 disables it. A null value is
                // never passed to isDigitsOnly, and tvTapToAdd is disabled.
                if (presenterUnknownNumber != null) {
                    // read presenter.unknownNumber.get()
                    presenterUnknownNumberGet = (java.lang.String) presenterUnknownNumber.get();
                }

                // read "\"" + presenter.unknownNumber.get()
                java.lang.String unknownNumberOpenQuoted = ("\"") + (presenterUnknownNumberGet);
                // read TextUtils.isDigitsOnly(presenter.unknownNumber.get())
                unknownNumberIsDigitsOnly = presenterUnknownNumberGet != null && TextUtils.isDigitsOnly(presenterUnknownNumberGet);
                // read "\"" + presenter.unknownNumber.get() + "\""
                unknownNumberQuoted = (unknownNumberOpenQuoted) + ("\"");
            }
            // The visibility of the app bar and of mboundView5 follows presenter.isNotEmpty().
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean presenterIsAppBarVisible = null;
                boolean presenterIsAppBarVisibleGet = false;

                if (presenter != null) {
                    // read presenter.isAppBarVisible
                    presenterIsAppBarVisible = presenter.isNotEmpty();
                }
                updateRegistration(6, presenterIsAppBarVisible);

                if (presenterIsAppBarVisible != null) {
                    // read presenter.isAppBarVisible.get()
                    presenterIsAppBarVisibleGet = presenterIsAppBarVisible.get();
                }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(presenterIsAppBarVisibleGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                // read presenter.isAppBarVisible.get() ? View.VISIBLE : View.GONE
                appBarVisibility = ((presenterIsAppBarVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // These four values are plain getters, not observables, so they are refreshed only
            // when the presenter is replaced or on a full refresh. createSearchQueryListener is
            // called again on every such pass.
            if ((dirtyFlags & 0x3000L) != 0 && presenter != null) {
                // read presenter.queryListener
                presenterQueryListener = presenter.createSearchQueryListener();
                // read presenter.farmerAdapter
                presenterFarmerAdapter = presenter.getFarmerListAdapter();
                // read presenter.listDecoration
                presenterListDecoration = presenter.getItemDecoration();
                // read presenter.contactAdapter
                presenterContactAdapter = presenter.getContactListAdapter();
            }
            // The mask also includes bit 9, because the empty-list visibility combines this flag
            // with the search state.
            if ((dirtyFlags & 0x3280L) != 0) {
                ObservableBoolean presenterIsEmptyList = null;

                if (presenter != null) {
                    // read presenter.isEmptyList
                    presenterIsEmptyList = presenter.isEmpty();
                }
                updateRegistration(7, presenterIsEmptyList);

                if (presenterIsEmptyList != null) {
                    // read presenter.isEmptyList.get()
                    presenterIsEmptyListGet = presenterIsEmptyList.get();
                }
                // 0x20000000 marks an empty list. Only then is the test for not ADD_NEW needed, so
                // the re-read block looks for this bit.
                if((dirtyFlags & 0x3280L) != 0) {
                    if(presenterIsEmptyListGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // The mask also includes bit 9, because the empty-contact-list visibility combines
            // this flag with the search state being NONE.
            if ((dirtyFlags & 0x3300L) != 0) {
                ObservableBoolean presenterIsEmptyContactList = null;

                if (presenter != null) {
                    // read presenter.isEmptyContactList
                    presenterIsEmptyContactList = presenter.isContactListEmpty();
                }
                updateRegistration(8, presenterIsEmptyContactList);

                if (presenterIsEmptyContactList != null) {
                    // read presenter.isEmptyContactList.get()
                    presenterIsEmptyContactListGet = presenterIsEmptyContactList.get();
                }
                // 0x80000000000 marks an empty contact list, which tells the re-read block that it
                // must test for NONE.
                if((dirtyFlags & 0x3300L) != 0) {
                    if(presenterIsEmptyContactListGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // presenterSearchResultState and its value are declared outside this block, so the
            // re-read block below can reuse them when this block already ran.
            if ((dirtyFlags & 0x3200L) != 0) {
                boolean searchResultStateIsAddNew = false;

                if (presenter != null) {
                    // read presenter.searchResultState
                    presenterSearchResultState = presenter.getSearchResultState();
                }
                updateRegistration(9, presenterSearchResultState);

                if (presenterSearchResultState != null) {
                    // read presenter.searchResultState.get()
                    presenterSearchResultStateGet = (FarmerDashboardPresenter.SearchResultState) presenterSearchResultState.get();
                }

                // read presenter.searchResultState.get() == SearchResultState.FARMERS
                searchResultStateIsFarmers = (presenterSearchResultStateGet) == (FarmerDashboardPresenter.SearchResultState.FARMERS);
                // read presenter.searchResultState.get() != SearchResultState.ADD_NEW
                searchResultStateNotAddNew = (presenterSearchResultStateGet) != (FarmerDashboardPresenter.SearchResultState.ADD_NEW);
                // read presenter.searchResultState.get() == SearchResultState.CONTACTS
                searchResultStateIsContacts = (presenterSearchResultStateGet) == (FarmerDashboardPresenter.SearchResultState.CONTACTS);
                // read presenter.searchResultState.get() == SearchResultState.ADD_NEW
                searchResultStateIsAddNew = (presenterSearchResultStateGet) == (FarmerDashboardPresenter.SearchResultState.ADD_NEW);
                // These branch bits record the outcome of each comparison. The comparisons with
                // the same outcome are repeated below when a different bit triggered the pass.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(searchResultStateIsFarmers) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(searchResultStateNotAddNew) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // 0x40000 means the state is not CONTACTS. The contact-list visibility then falls
                // through to the NONE test, so the re-read block computes that test.
                if((dirtyFlags & 0x3200L) != 0) {
                    if(searchResultStateIsContacts) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(searchResultStateIsAddNew) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // read presenter.searchResultState.get() == SearchResultState.FARMERS ? View.VISIBLE : View.GONE
                filterSelectorVisibility = ((searchResultStateIsFarmers) ? (View.VISIBLE) : (View.GONE));
                // read presenter.searchResultState.get() != SearchResultState.ADD_NEW ? View.VISIBLE : View.GONE
                farmerListVisibility = ((searchResultStateNotAddNew) ? (View.VISIBLE) : (View.GONE));
                // read presenter.searchResultState.get() == SearchResultState.ADD_NEW ? View.VISIBLE : View.GONE
                unknownNumberWrapperVisibility = ((searchResultStateIsAddNew) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask 0x3400 covers the loading flag plus the presenter and full-refresh bits.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean presenterIsLoading = null;
                boolean presenterIsLoadingGet = false;

                if (presenter != null) {
                    // read presenter.isLoading
                    presenterIsLoading = presenter.isLoading();
                }
                updateRegistration(10, presenterIsLoading);

                if (presenterIsLoading != null) {
                    // read presenter.isLoading.get()
                    presenterIsLoadingGet = presenterIsLoading.get();
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(presenterIsLoadingGet) {
                            // Sets two branch bits at once, one for each of the two visibilities
                            // derived from the loading flag.
                            dirtyFlags |= 0x800008000L;
                    }
                    else {
                            dirtyFlags |= 0x400004000L;
                    }
                }

                // read presenter.isLoading.get() ? View.GONE : View.VISIBLE
                addFarmerVisibility = ((presenterIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
                // read presenter.isLoading.get() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((presenterIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The visibility of appliedFilter follows presenter.isSortLabelVisible().
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableBoolean presenterIsFilterApplied = null;
                boolean presenterIsFilterAppliedGet = false;

                if (presenter != null) {
                    // read presenter.isFilterApplied
                    presenterIsFilterApplied = presenter.isSortLabelVisible();
                }
                updateRegistration(11, presenterIsFilterApplied);

                if (presenterIsFilterApplied != null) {
                    // read presenter.isFilterApplied.get()
                    presenterIsFilterAppliedGet = presenterIsFilterApplied.get();
                }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(presenterIsFilterAppliedGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // read presenter.isFilterApplied.get() ? View.VISIBLE : View.GONE
                appliedFilterVisibility = ((presenterIsFilterAppliedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // the search result state is read again for the flags the blocks above set
        if ((dirtyFlags & 0x80020060000L) != 0) {
            // Runs when one of four branch bits shows a combined visibility still needs the search
            // state. Example: only bit 3 changed, the filter flag is true, and the 0x3200 block
            // was skipped, so the state is fetched here. When the presenter is null, the values
            // from the skipped block are null too.
            ObservableField searchResultStateField = presenter != null ? presenter.getSearchResultState() : presenterSearchResultState;
            // Registers slot 9 again, so the search state stays watched even on passes where the
            // 0x3200 block did not run.
            updateRegistration(9, searchResultStateField);
            FarmerDashboardPresenter.SearchResultState searchResultStateValue = searchResultStateField != null
                    ? (FarmerDashboardPresenter.SearchResultState) searchResultStateField.get() : presenterSearchResultStateGet;

            // The state is compared with FARMERS only when the filter flag was true, because a
            // false flag hides the filter regardless of state.
            if ((dirtyFlags & 0x20000L) != 0) {
                searchResultStateIsFarmers = (searchResultStateValue) == (FarmerDashboardPresenter.SearchResultState.FARMERS);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(searchResultStateIsFarmers) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // The state is compared with ADD_NEW only for an empty list, because a non-empty list
            // hides the empty view regardless of state.
            if ((dirtyFlags & 0x20000000L) != 0) {
                searchResultStateNotAddNew = (searchResultStateValue) != (FarmerDashboardPresenter.SearchResultState.ADD_NEW);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(searchResultStateNotAddNew) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // NONE is tested only when the state is not CONTACTS or the contact list is empty. In
            // every other case the result is not used, so it stays false.
            searchResultStateIsNone = (dirtyFlags & 0x80000040000L) != 0
                    && (searchResultStateValue) == (FarmerDashboardPresenter.SearchResultState.NONE);
        }
        // Example: filter flag true and state FARMERS shows the filter. Filter flag true and state
        // CONTACTS, or filter flag false, gives GONE.
        if ((dirtyFlags & 0x3208L) != 0) {
            // read presenter.isFilterVisible.get() && searchResultState == FARMERS
            boolean showFilter = presenterIsFilterVisibleGet && searchResultStateIsFarmers;
            if((dirtyFlags & 0x3208L) != 0) {
                if(showFilter) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            filterVisibility = ((showFilter) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: state CONTACTS or NONE shows the contact list and its title. FARMERS, ADD_NEW
        // or null hides both.
        if ((dirtyFlags & 0x3200L) != 0) {
            // read searchResultState == CONTACTS ? true : searchResultState == NONE
            boolean showContacts = searchResultStateIsContacts ? true : searchResultStateIsNone;
            if((dirtyFlags & 0x3200L) != 0) {
                if(showContacts) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            contactListVisibility = ((showContacts) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an empty list with state FARMERS shows emptyList. The same empty list in
        // ADD_NEW hides it, and a null state counts as not ADD_NEW.
        if ((dirtyFlags & 0x3280L) != 0) {
            // read presenter.isEmptyList.get() && searchResultState != ADD_NEW
            boolean showEmptyList = presenterIsEmptyListGet && searchResultStateNotAddNew;
            if((dirtyFlags & 0x3280L) != 0) {
                if(showEmptyList) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            emptyListVisibility = ((showEmptyList) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an empty contact list shows emptyContactList only when the state is NONE.
        // CONTACTS hides it even though the contact list itself is visible.
        if ((dirtyFlags & 0x3300L) != 0) {
            // read presenter.isEmptyContactList.get() && searchResultState == NONE
            boolean showEmptyContactList = presenterIsEmptyContactListGet && searchResultStateIsNone;
            if((dirtyFlags & 0x3300L) != 0) {
                if(showEmptyContactList) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            emptyContactListVisibility = ((showEmptyContactList) ? (View.VISIBLE) : (View.GONE));
        }

        // The listeners are attached only on a full refresh. setPresenter does not reattach them,
        // and does not need to, since the listeners look up the presenter when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.addFarmer.setOnClickListener(mCallback80);
            this.appliedFilter.setOnClickListener(mCallback79);
            this.failure.setOnClickListener(mCallback81);
            this.filter.setOnClickListener(mCallback78);
            this.filterSelector.setOnClickListener(mCallback77);
            this.tvTapToAdd.setOnClickListener(mCallback76);
        }
        // Loading true hides addFarmer and shows progressBar; loading false does the reverse.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.addFarmer.setVisibility(addFarmerVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Both views share one value, so the constraint layout appears and disappears together
        // with the app bar.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.appBarLayout.setVisibility(appBarVisibility);
            this.mboundView5.setVisibility(appBarVisibility);
        }
        // The text is rewritten whenever the sort label changes. Whether the view is visible is
        // decided separately by bit 11.
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.appliedFilter, presenterAppliedFilterTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.appliedFilter.setVisibility(appliedFilterVisibility);
        }
        // Each view is updated only when its own source bit, bit 9, or bit 12 or 13 is set. This
        // keeps its value in step with the block that computed it.
        if ((dirtyFlags & 0x3300L) != 0) {
            this.emptyContactList.setVisibility(emptyContactListVisibility);
        }
        if ((dirtyFlags & 0x3280L) != 0) {
            this.emptyList.setVisibility(emptyListVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.failure.setVisibility(failureVisibility);
        }
        if ((dirtyFlags & 0x3208L) != 0) {
            this.filter.setVisibility(filterVisibility);
        }
        // These six views depend on the search state alone. The farmer list shares its visibility
        // with tvTitleFarmers, and the contact list shares its visibility with tvTitleContacts.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.filterSelector.setVisibility(filterSelectorVisibility);
            this.recyclerView.setVisibility(farmerListVisibility);
            this.recyclerViewContacts.setVisibility(contactListVisibility);
            this.tvTitleContacts.setVisibility(contactListVisibility);
            this.tvTitleFarmers.setVisibility(farmerListVisibility);
            this.wrapperUnknownNumber.setVisibility(unknownNumberWrapperVisibility);
        }
        // The adapters and the query listener are set again on every presenter change. With a null
        // presenter, null adapters and a null listener are passed on.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.recyclerView.setAdapter(presenterFarmerAdapter);
            // Both lists receive the same decoration object from the presenter, through the same
            // adapter method.
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.addItemDecoration(this.recyclerView, presenterListDecoration);
            this.recyclerViewContacts.setAdapter(presenterContactAdapter);
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.addItemDecoration(this.recyclerViewContacts, presenterListDecoration);
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.setQueryListener(this.search, presenterQueryListener);
        }
        // How the amount is formatted is left to setAmountText; this binding only supplies the
        // double.
        if ((dirtyFlags & 0x3002L) != 0) {
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.setAmountText(this.securityAmount, presenterSecurityAmountGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.securityAmountBg.setVisibility(securityAmountBgVisibility);
        }
        // The enabled state and the text come from the same read of the unknown number, so the two
        // stay consistent.
        if ((dirtyFlags & 0x3020L) != 0) {
            this.tvTapToAdd.setEnabled(unknownNumberIsDigitsOnly);
            TextViewBindingAdapter.setText(this.tvUnknownNumber, unknownNumberQuoted);
        }
    }
    // dirty flag: bits 0-11 observable fields, bit 12 presenter, bit 13 click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only the presenter variable and routes it through setPresenter. Any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
