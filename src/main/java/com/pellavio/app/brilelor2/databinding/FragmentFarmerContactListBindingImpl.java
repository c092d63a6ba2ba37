/*
 * Binds a FarmerContactListPresenter to the contact list views. The bit mask mDirtyFlags is shared
 * by all methods and guarded by synchronized(this). setPresenter, invalidateAll or a change from
 * one of five registered observables sets bits in it and requests a rebind. executeBindings then
 * takes and clears the mask, re-reads only the presenter values whose bits are set, and updates
 * the matching views. Clicks on two views go through SourcedClickListener instances to
 * onSourcedClick, which forwards them to whatever presenter is set at that moment.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerContactListPresenter;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

import ui.decoration.DividerItemDecoration;

/**
 * Implements SourcedClickHandler so that one method, onSourcedClick, can receive clicks from
 * several views, told apart by source id.
 */
public class FragmentFarmerContactListBindingImpl extends FragmentFarmerContactListBinding implements SourcedClickListener.SourcedClickHandler {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by resource id; the collapsing toolbar goes to slot 11 of the
        // bindings array, which the private constructor reads at index 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.collapsingToolbar, 11);
    }
    /**
     * Source id 2, attached to cardNewContact, which calls onNewContactClick; mCallback42 uses
     * source id 1 for tvTapToAdd, which calls onAddContactClick.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;

    public FragmentFarmerContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, which the private constructor casts
        // slot by slot into view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFarmerContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots; updateRegistration uses ids 0 to 4 below.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags are reset once mapBindings has located the views.
        this.appBarLayout.setTag(null);
        this.cardNewContact.setTag(null);
        this.disable.setTag(null);
        this.emptyList.setTag(null);
        this.parentLayout.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.tvTapToAdd.setTag(null);
        this.tvUnknownNumber.setTag(null);
        this.wrapperUnknownNumber.setTag(null);
        // Records this binding on the root view so that a lookup from the view finds this
        // instance.
        setRootTag(root);
        // The source ids given here must match the case labels in onSourcedClick.
        mCallback43 = new SourcedClickListener(this, 2);
        mCallback42 = new SourcedClickListener(this, 1);
        // Forces a full first pass, so the initial executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already pending are replaced by 0x40. That bit is
                // in every group mask checked in executeBindings, so all views are refreshed
                // anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a leftover branch bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the presenter, the same id passed to notifyPropertyChanged in
        // setPresenter; any other id returns false so the caller knows it was not handled.
        if (16 == variableId) {
            setPresenter((FarmerContactListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FarmerContactListPresenter Presenter) {
        // Bit 0x20 is part of every group mask except the listener-only 0x40 check. A new
        // presenter therefore causes all five observables to be fetched and registered again, but
        // the click listeners are not reattached, since they read mPresenter at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeSearchFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSearchResult((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report
        // on set; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFlag(androidx.databinding.ObservableBoolean SearchFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResult(androidx.databinding.ObservableField<com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter.SearchResultState> SearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mPresenter is read when the click happens, so a click before setPresenter, or after it was
     * set to null, does nothing.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                FarmerContactListPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onNewContactClick();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                FarmerContactListPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAddContactClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmerContactListPresenter presenter = mPresenter;
        TemplateListAdapter presenterGetContactAdapter = null;
        DividerItemDecoration presenterGetItemDecoration = null;
        SearchView.OnQueryTextListener presenterGetSearchListener = null;
        ObservableBoolean presenterEmptyFlag = null;
        boolean presenterEmptyFlagGet = false;
        // presenter.emptyFlag.get() ? View.VISIBLE : View.GONE
        int presenterEmptyFlagInt8Int0Int8VISIBLEInt8Int = 0;
        ObservableField<String> presenterSearchText = null;
        String presenterSearchTextGet = null;
        boolean textUtilsIsDigitsOnlyPresenterSearchTextGet = false;
        // "\"" + presenter.searchText.get() + "\""
        String stringPresenterSearchTextJavaLangStringPresenterSearchTextGetCharSequence = null;
        ObservableBoolean presenterSearchFlag = null;
        boolean presenterSearchFlagGet = false;
        // presenter.searchFlag.get() ? View.VISIBLE : View.GONE
        int presenterSearchFlagInt8VISIBLEInt8Int = 0;
        ObservableField<FarmerDashboardPresenter.SearchResultState> presenterSearchResult = null;
        FarmerDashboardPresenter.SearchResultState presenterSearchResultGet = null;
        boolean presenterSearchResultEnumsEqualsAddNew = false;
        // presenter.searchResult.get() == SearchResultState.ADD_NEW ? View.VISIBLE : View.GONE
        int presenterSearchResultEnumsEqualsAddNewInt0Int8Int0Int8Int = 0;
        ObservableBoolean presenterLoadingFlag = null;
        boolean presenterLoadingFlagGet = false;
        // presenter.loadingFlag.get() ? View.GONE : View.VISIBLE
        int presenterLoadingFlagInt8Int0Int8IntInt8VISIBLE = 0;
        // presenter.loadingFlag.get() ? true : presenter.searchFlag.get()
        boolean presenterLoadingFlagBooleanTruePresenterSearchFlagGet = false;
        // progress visibility
        int presenterLoadingFlagInt8Int0Int8VISIBLE = 0;

        // 0x7f covers every input bit, from 0x1 to 0x40; the branch bits above it are only
        // produced inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The adapter, decoration and query listener are fetched only when the presenter is
            // replaced or on a full pass, not when one of its observables fires.
            if ((dirtyFlags & 0x60L) != 0) {
                if (presenter != null) {
                    presenterGetItemDecoration = presenter.getDividerDecoration();
                    presenterGetSearchListener = presenter.createQueryListener();
                    presenterGetContactAdapter = presenter.getContactListAdapter();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (presenter != null) {
                    presenterEmptyFlag = presenter.isContactListEmpty();
                }
                // With a null presenter this passes null, which drops any observable previously
                // registered in slot 0.
                updateRegistration(0, presenterEmptyFlag);

                if (presenterEmptyFlag != null) {
                    presenterEmptyFlagGet = presenterEmptyFlag.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(presenterEmptyFlagGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: emptyFlag true gives emptyList VISIBLE; false or a missing flag gives
                // GONE.
                presenterEmptyFlagInt8Int0Int8VISIBLEInt8Int = ((presenterEmptyFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (presenter != null) {
                    presenterSearchText = presenter.getLastSearchedContact();
                }
                updateRegistration(1, presenterSearchText);

                if (presenterSearchText != null) {
                    presenterSearchTextGet = presenterSearchText.get();
                }
                // The unknown-number row can be tapped only when the last search text is non-null
                // and all digits: "9876" enables it, "98a6" disables it.
                textUtilsIsDigitsOnlyPresenterSearchTextGet = presenterSearchTextGet != null && TextUtils.isDigitsOnly(presenterSearchTextGet);
                // The text is shown wrapped in double quotes, so 9876 appears as "9876"; a null
                // text appears as the word null in quotes, by Java string concatenation.
                stringPresenterSearchTextJavaLangStringPresenterSearchTextGetCharSequence = ("\"") + (((presenterSearchTextGet)));
                stringPresenterSearchTextJavaLangStringPresenterSearchTextGetCharSequence = ((stringPresenterSearchTextJavaLangStringPresenterSearchTextGetCharSequence) + ("\""));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (presenter != null) {
                    // isRegistering backs searchFlag; while it is true the disable view is
                    // VISIBLE.
                    presenterSearchFlag = presenter.isRegistering();
                }
                updateRegistration(2, presenterSearchFlag);

                if (presenterSearchFlag != null) {
                    presenterSearchFlagGet = presenterSearchFlag.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(presenterSearchFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                presenterSearchFlagInt8VISIBLEInt8Int = ((presenterSearchFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (presenter != null) {
                    presenterSearchResult = presenter.getSearchResultState();
                }
                updateRegistration(3, presenterSearchResult);

                if (presenterSearchResult != null) {
                    presenterSearchResultGet = presenterSearchResult.get();
                }
                // Enum constants are singletons, so identity comparison is enough; a null state
                // counts as not ADD_NEW, which hides wrapperUnknownNumber.
                presenterSearchResultEnumsEqualsAddNew = presenterSearchResultGet == FarmerDashboardPresenter.SearchResultState.ADD_NEW;
                if((dirtyFlags & 0x68L) != 0) {
                    if(presenterSearchResultEnumsEqualsAddNew) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                presenterSearchResultEnumsEqualsAddNewInt0Int8Int0Int8Int = ((presenterSearchResultEnumsEqualsAddNew) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (presenter != null) {
                    // loadingFlag feeds two outputs: the visibility of the app bar and list (mask
                    // 0x70) and the progress bar (mask 0x74, which adds searchFlag's bit 0x4).
                    presenterLoadingFlag = presenter.isLoading();
                }
                updateRegistration(4, presenterLoadingFlag);

                if (presenterLoadingFlag != null) {
                    presenterLoadingFlagGet = presenterLoadingFlag.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(presenterLoadingFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x74L) != 0) {
                    if(presenterLoadingFlagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    // This is the inverse of loading: the app bar and list are GONE while loading
                    // and VISIBLE otherwise.
                    presenterLoadingFlagInt8Int0Int8IntInt8VISIBLE = ((presenterLoadingFlagGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }

        // not loading: the progress also depends on presenter.searchFlag
        if ((dirtyFlags & 0x200L) != 0) {
            // Reads searchFlag again because, when only loadingFlag changed (dirty 0x10), the 0x64
            // group above was skipped. Example: dirty 0x10 with loading false sets 0x200, so the
            // progress bar uses the current search flag instead of the default false.
            if (presenter != null) {
                presenterSearchFlag = presenter.isRegistering();
            }
            updateRegistration(2, presenterSearchFlag);

            if (presenterSearchFlag != null) {
                presenterSearchFlagGet = presenterSearchFlag.get();
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(presenterSearchFlagGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Example: loading false with search true gives true, and the progress bar is VISIBLE;
            // both false gives GONE. Loading true gives true without looking at search.
            presenterLoadingFlagBooleanTruePresenterSearchFlagGet = ((presenterLoadingFlagGet) ? (true) : (presenterSearchFlagGet));
            if((dirtyFlags & 0x74L) != 0) {
                if(presenterLoadingFlagBooleanTruePresenterSearchFlagGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // progress is shown while loading or while a search is running
            presenterLoadingFlagInt8Int0Int8VISIBLE = ((presenterLoadingFlagBooleanTruePresenterSearchFlagGet) ? (View.VISIBLE) : (View.GONE));
        }
        // A change to searchFlag alone (0x4) leaves these two views untouched.
        if ((dirtyFlags & 0x70L) != 0) {
            this.appBarLayout.setVisibility(presenterLoadingFlagInt8Int0Int8IntInt8VISIBLE);
            this.recyclerView.setVisibility(presenterLoadingFlagInt8Int0Int8IntInt8VISIBLE);
        }
        // Set only on a full pass; because the listeners look up mPresenter at click time, a
        // presenter swap does not need them rebound.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cardNewContact.setOnClickListener(mCallback43);
            this.tvTapToAdd.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.disable.setVisibility(presenterSearchFlagInt8VISIBLEInt8Int);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyList.setVisibility(presenterEmptyFlagInt8Int0Int8VISIBLEInt8Int);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.progress.setVisibility(presenterLoadingFlagInt8Int0Int8VISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // When the presenter is null, the decoration, adapter and query listener passed here
            // are all null.
            ViewBindingAdapters.addItemDecoration(this.recyclerView, presenterGetItemDecoration);
            this.recyclerView.setAdapter(presenterGetContactAdapter);
            ViewBindingAdapters.setQueryListener(this.search, presenterGetSearchListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvTapToAdd.setEnabled(textUtilsIsDigitsOnlyPresenterSearchTextGet);
            TextViewBindingAdapter.setText(this.tvUnknownNumber, stringPresenterSearchTextJavaLangStringPresenterSearchTextGetCharSequence);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.wrapperUnknownNumber.setVisibility(presenterSearchResultEnumsEqualsAddNewInt0Int8Int0Int8Int);
        }
    }
    /**
     * The all-ones initial value is replaced by invalidateAll in the constructor before any rebind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter.emptyFlag
        0x2L: presenter.searchText
        0x4L: presenter.searchFlag
        0x8L: presenter.searchResult
        0x10L: presenter.loadingFlag
        0x20L: presenter
        0x40L: all bindings
        0x80L / 0x100L: presenter.loadingFlag.get() false / true
        0x200L / 0x400L: presenter.loadingFlag.get() false / true
        0x800L / 0x1000L: presenter.emptyFlag.get() false / true
        0x2000L / 0x4000L: presenter.searchFlag.get() false / true
        0x8000L / 0x10000L: presenter.searchResult.get() == SearchResultState.ADD_NEW false / true
        0x20000L / 0x40000L: loading or searching false / true
    flag mapping end*/
}
