/*
 * Binds a price-and-quantity editing dialog to a FarmerSaleItemPresenter, pushing presenter values
 * into views and routing user input back. The presenter and the seven observables it exposes are
 * tracked by bits in mDirtyFlags. setPresenter, invalidateAll and the observable callbacks in
 * onFieldChange set those bits and request a rebind. executeBindings later takes and clears the
 * bits and updates only the affected views. Typed price text flows back through
 * enteredPriceTextAttrChanged and PresenterTextWatcher, while the dismiss and done buttons reach
 * the presenter through onSourcedClick.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter;
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton;
import com.pellavio.app.brilelor2.utilities.AppUtils;

/**
 * Implements SourcedClickHandler so the two SourcedClickListener instances created in the
 * constructor can report clicks back here together with their source id.
 */
public class DialogEditPriceAndQtyBindingImpl extends DialogEditPriceAndQtyBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to bindings-array slots 15 to 25, after
     * slots 0 to 14 used by bound views; the private constructor casts each slot to a view type,
     * so a slot number changed here must be changed there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.startGuideline, 15);
        sViewsWithIds.put(ResourceIds.endGuideline, 16);
        sViewsWithIds.put(ResourceIds.image, 17);
        sViewsWithIds.put(ResourceIds.selling_price_label, 18);
        sViewsWithIds.put(ResourceIds.enter_price_label, 19);
        sViewsWithIds.put(ResourceIds.divider_1, 20);
        sViewsWithIds.put(ResourceIds.add_quantity_label, 21);
        sViewsWithIds.put(ResourceIds.divider_2, 22);
        sViewsWithIds.put(ResourceIds.insurance_compose, 23);
        sViewsWithIds.put(ResourceIds.divider_5, 24);
        sViewsWithIds.put(ResourceIds.total_price_label, 25);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Group whose visibility is always the opposite of mboundView7; both are driven by
     * isNotInsuranceOnlyEdit in executeBindings.
     */
    @NonNull
    private final Group mboundView4;
    /**
     * Shown only when the presenter reports isNotInsuranceOnlyEdit as true, and hidden when there
     * is no presenter.
     */
    @NonNull
    private final Group mboundView7;
    // variables
    @Nullable
    private PresenterTextWatcher presenterTextWatcher;
    // listeners
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private InverseBindingListener enteredPriceTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the enteredPrice EditText, because executeBindings attaches this
        // listener through setTextWatcher.
        @Override
        public void onChange() {
            // writes the typed price back into presenter.editedPriceText
            java.lang.String enteredPriceTextIntEnteredPrice1 = TextViewBindingAdapter.getTextString(enteredPrice);
            FarmerSaleItemPresenter presenter = mPresenter;
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            // With no presenter, or no editedPriceText observable, the typed text is dropped.
            if (presenterJavaLangObjectNull) {
                ObservableInt presenterEditedPriceText = presenter.getEditedPriceText();

                if (presenterEditedPriceText != null) {
                    int presenterEditedPriceTextGet = presenterEditedPriceText.get();
                    // ViewDataBinding.parse returns the current value when the text is not a valid
                    // int. Clearing the field or typing "12a" leaves editedPriceText unchanged,
                    // while "250" sets it to 250. The set then reaches slot 2 in onFieldChange and
                    // causes a rebind.
                    presenterEditedPriceText.set(ViewDataBinding.parse(enteredPriceTextIntEnteredPrice1, presenterEditedPriceTextGet));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 to 0x40 follow registration slots 0 to 6, 0x80 marks a new
     * presenter and 0x100 a full invalidation that also installs click listeners. Starting at -1
     * sets every bit, but the constructor's invalidateAll replaces it with 0x100 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public DialogEditPriceAndQtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 26 slots: tagged bound views fill slots 0 to 14, and sViewsWithIds
        // places the rest in 15 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogEditPriceAndQtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 7 passed up is the number of observable registration slots, 0 to 6, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 7
                , (com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[24]
                , (android.widget.Button) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (androidx.compose.ui.platform.ComposeView) bindings[23]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                );
        // Each bound view's tag only served mapBindings in finding its slot, so it is reset to
        // null once the field holds the view.
        this.addProductButton.setTag(null);
        this.dismissButton.setTag(null);
        this.done.setTag(null);
        this.enteredPrice.setTag(null);
        this.errorTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        this.saleItemQuantity.setTag(null);
        this.sellingPrice.setTag(null);
        this.totalPrice.setTag(null);
        this.variant.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        mCallback75 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        // Sets mDirtyFlags to 0x100 and schedules the first executeBindings. Every mask tested
        // there includes 0x100, so that pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; this loses nothing because each
                // section's mask includes 0x100.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; the result is true until
        // executeBindings has taken and cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 total price,
        // 1 ceiling-price warning flag, 2 editedPriceText, 3 selected quantity, 4 farmer error
        // title, 5 farmer validation error, 6 loading state. True asks the caller to schedule a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTotalPriceChanged((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onWarningVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEnteredPriceChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSelectedQuantityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onErrorTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onErrorTitleVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onProgressVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTotalPriceChanged(androidx.databinding.ObservableDouble ObservableDouble, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the slot dirty. Every handler below
        // follows this pattern, each with its own bit from 0x1 up to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWarningVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnteredPriceChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedQuantityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTitleVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter Presenter) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mPresenter after taking the flags, sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Every mask in executeBindings includes bit 0x80, so a new presenter refreshes all
            // presenter-derived views. It also re-registers each observable slot, which drops the
            // listeners on the old presenter's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. Changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmerSaleItemPresenter presenter = mPresenter;
        double presenterTotalPriceGet = 0.0;
        String presenterQuantityLabel;
        PresenterTextWatcher presenterTextWatcherValue;
        int mboundView4Visibility;
        String ceilingPriceFormatted;
        int mboundView7Visibility;
        int progressBarVisibility;
        TextView.OnEditorActionListener presenterEditorActionListener;
        String presenterSaleItemName;
        int errorTitleVisibility;
        String presenterFarmerErrorTitleGet;
        AddProductButton.QuantityUpdateListener presenterQuantityUpdateListener;
        String enteredPriceFormatted;
        int warningVisibility;
        String presenterVariantName;
        int presenterEditedPriceTextGet;
        String enteredPriceText;
        int presenterSelectedQuantityGet;

        // 0x1ff covers all nine tracked bits; when none is set, every local takes its default and
        // no view is written below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x180 is the presenter bit plus the invalidate bit. Values read directly from the
            // presenter, rather than from its observables, are refreshed only when one of these is
            // set.
            long presenterDirtyFlags = dirtyFlags & 0x180L;
            if (presenterDirtyFlags != 0) {
                boolean presenterIsNotInsuranceOnlyEdit;
                if (presenter != null) {
                    presenterVariantName = presenter.getVariantName();
                    presenterQuantityLabel = presenter.getQuantityLabel(getRoot().getContext());
                    presenterIsNotInsuranceOnlyEdit = presenter.isNotInsuranceOnlyEdit();
                    presenterEditorActionListener = presenter.getPriceEditorActionListener();
                    // One PresenterTextWatcher is reused across presenters. setValue swaps its
                    // target and returns null for a null presenter, so then no presenter text
                    // callback is installed.
                    if (this.presenterTextWatcher == null) {
                        this.presenterTextWatcher = new PresenterTextWatcher();
                    }
                    presenterTextWatcherValue = this.presenterTextWatcher.setValue(presenter);
                    presenterSaleItemName = presenter.getSaleItemName();
                    presenterQuantityUpdateListener = presenter.getQuantityUpdateListener();
                } else {
                    presenterIsNotInsuranceOnlyEdit = false;
                    presenterTextWatcherValue = null;
                    presenterQuantityLabel = null;
                    presenterVariantName = null;
                    presenterEditorActionListener = null;
                    presenterSaleItemName = null;
                    presenterQuantityUpdateListener = null;
                }
                if (presenterDirtyFlags != 0) {
                    dirtyFlags |= presenterIsNotInsuranceOnlyEdit ? 263168L : 131584L;
                }
                // A false or absent isNotInsuranceOnlyEdit shows mboundView4 and hides
                // mboundView7, and true does the opposite. For example, with no presenter
                // mboundView4 is VISIBLE and mboundView7 is GONE.
                mboundView4Visibility = presenterIsNotInsuranceOnlyEdit ? View.GONE : View.VISIBLE;
                mboundView7Visibility = presenterIsNotInsuranceOnlyEdit ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only: the views that use these values are written under the same
                // 0x180 mask, so they are not applied on this path.
                mboundView4Visibility = 0;
                mboundView7Visibility = 0;
                presenterTextWatcherValue = null;
                presenterQuantityLabel = null;
                presenterVariantName = null;
                presenterEditorActionListener = null;
                presenterSaleItemName = null;
                presenterQuantityUpdateListener = null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // updateRegistration runs even with a null observable, so an earlier registration
                // in slot 0 is dropped; the total stays 0.0 when absent.
                ObservableDouble presenterTotalPrice = presenter != null ? presenter.getTotalPrice() : null;
                updateRegistration(0, presenterTotalPrice);
                if (presenterTotalPrice != null) {
                    presenterTotalPriceGet = presenterTotalPrice.get();
                }
            }
            long warningDirtyFlags = dirtyFlags & 0x182L;
            if (warningDirtyFlags != 0) {
                ObservableBoolean presenterCeilingPriceWarningVisible = presenter != null ? presenter.isCeilingPriceWarningVisible() : null;
                updateRegistration(1, presenterCeilingPriceWarningVisible);
                // A missing presenter or observable counts as false, which hides the warning.
                boolean presenterCeilingPriceWarningVisibleGet = presenterCeilingPriceWarningVisible != null && presenterCeilingPriceWarningVisible.get();
                if (warningDirtyFlags != 0) {
                    dirtyFlags |= presenterCeilingPriceWarningVisibleGet ? 16384L : 8192L;
                }
                warningVisibility = presenterCeilingPriceWarningVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                warningVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt presenterEditedPriceText;
                EditableSaleItem presenterEditableSaleItem;
                if (presenter != null) {
                    presenterEditedPriceText = presenter.getEditedPriceText();
                    presenterEditableSaleItem = presenter.getEditableSaleItem();
                } else {
                    presenterEditedPriceText = null;
                    presenterEditableSaleItem = null;
                }
                updateRegistration(2, presenterEditedPriceText);
                // With no presenter the entered price is treated as 0, so the field shows "0".
                presenterEditedPriceTextGet = presenterEditedPriceText != null ? presenterEditedPriceText.get() : 0;
                Double editableSaleItemCeilingPrice = presenterEditableSaleItem != null ? presenterEditableSaleItem.getCeilingPrice() : null;
                // Concatenation gives the plain digit string for the EditText, so 150 becomes
                // "150". enteredPriceFormatted is the display form from AppUtils.formatPrice.
                enteredPriceText = "" + presenterEditedPriceTextGet;
                enteredPriceFormatted = AppUtils.formatPrice(getRoot().getContext(), presenterEditedPriceTextGet);
                // A null ceiling price unboxes to 0.0 before it is formatted.
                double ceilingPrice = ViewDataBinding.safeUnbox(editableSaleItemCeilingPrice);
                ceilingPriceFormatted = AppUtils.formatPrice(getRoot().getContext(), ceilingPrice);
            } else {
                enteredPriceFormatted = null;
                ceilingPriceFormatted = null;
                enteredPriceText = null;
                presenterEditedPriceTextGet = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt presenterSelectedQuantity = presenter != null ? presenter.getSelectedQuantity() : null;
                updateRegistration(3, presenterSelectedQuantity);
                presenterSelectedQuantityGet = presenterSelectedQuantity != null ? presenterSelectedQuantity.get() : 0;
            } else {
                presenterSelectedQuantityGet = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> presenterFarmerErrorTitle = presenter != null ? presenter.getFarmerErrorTitle() : null;
                updateRegistration(4, presenterFarmerErrorTitle);
                presenterFarmerErrorTitleGet = presenterFarmerErrorTitle != null ? presenterFarmerErrorTitle.get() : null;
            } else {
                presenterFarmerErrorTitleGet = null;
            }
            long errorTitleDirtyFlags = dirtyFlags & 0x1a0L;
            if (errorTitleDirtyFlags != 0) {
                // errorTitle's visibility comes from getFarmerValidationError, not from the title
                // text, so a title can be set while the view stays hidden.
                ObservableBoolean presenterFarmerValidationError = presenter != null ? presenter.getFarmerValidationError() : null;
                updateRegistration(5, presenterFarmerValidationError);
                boolean presenterFarmerValidationErrorGet = presenterFarmerValidationError != null && presenterFarmerValidationError.get();
                if (errorTitleDirtyFlags != 0) {
                    dirtyFlags |= presenterFarmerValidationErrorGet ? 4096L : 2048L;
                }
                errorTitleVisibility = presenterFarmerValidationErrorGet ? View.VISIBLE : View.GONE;
            } else {
                errorTitleVisibility = 0;
            }
            long progressDirtyFlags = dirtyFlags & 0x1c0L;
            if (progressDirtyFlags != 0) {
                ObservableField<Boolean> presenterLoadingState = presenter != null ? presenter.isLoading() : null;
                updateRegistration(6, presenterLoadingState);
                // safeUnbox turns a null Boolean into false, so an unset loading state hides the
                // progress bar.
                boolean presenterLoadingStateGet = ViewDataBinding.safeUnbox(presenterLoadingState != null ? presenterLoadingState.get() : null);
                if (progressDirtyFlags != 0) {
                    dirtyFlags |= presenterLoadingStateGet ? 65536L : 32768L;
                }
                progressBarVisibility = presenterLoadingStateGet ? View.VISIBLE : View.GONE;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            presenterSaleItemName = null;
            enteredPriceFormatted = null;
            ceilingPriceFormatted = null;
            mboundView4Visibility = 0;
            enteredPriceText = null;
            presenterSelectedQuantityGet = 0;
            presenterTextWatcherValue = null;
            presenterQuantityLabel = null;
            presenterVariantName = null;
            presenterEditedPriceTextGet = 0;
            presenterQuantityUpdateListener = null;
            mboundView7Visibility = 0;
            presenterEditorActionListener = null;
            warningVisibility = 0;
            progressBarVisibility = 0;
            errorTitleVisibility = 0;
            presenterFarmerErrorTitleGet = null;
        }
        // The warning text uses both prices from the 0x184 section. It is rebuilt whenever
        // editedPriceText, the presenter or a full invalidation is dirty, even while the warning
        // is hidden.
        long enteredPriceDirtyFlags = dirtyFlags & 0x184L;
        String warningText;
        if (enteredPriceDirtyFlags != 0) {
            // Passes the formatted entered price as the first format argument and the formatted
            // ceiling price as the second. For example, entered 150 and ceiling 120 go in that
            // order, each after formatPrice.
            warningText = getRoot().getContext().getString(AppStringResources.entered_price_above_ceiling_price, enteredPriceFormatted, ceilingPriceFormatted);
        } else {
            warningText = null;
        }
        // Presenter-level listeners, group visibility and fixed texts are set together.
        // setTextWatcher always keeps enteredPriceTextAttrChanged attached, so typed text reaches
        // editedPriceText even when the presenter watcher is null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.addProductButton.setOnQuantityUpdateListener(presenterQuantityUpdateListener);
            ViewBindingAdapters.setEditorActionListener(this.enteredPrice, presenterEditorActionListener);
            TextViewBindingAdapter.setTextWatcher(this.enteredPrice, null, presenterTextWatcherValue, null, enteredPriceTextAttrChanged);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.name, presenterSaleItemName);
            TextViewBindingAdapter.setText(this.saleItemQuantity, presenterQuantityLabel);
            TextViewBindingAdapter.setText(this.variant, presenterVariantName);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.addProductButton.setSelectedQuantity(presenterSelectedQuantityGet);
        }
        // Click listeners are installed only on a full invalidation, because they read mPresenter
        // at click time; a later setPresenter needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.dismissButton.setOnClickListener(mCallback74);
            this.done.setOnClickListener(mCallback75);
        }
        // enteredPrice, sellingPrice and warning all follow editedPriceText.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a value
        // written back by enteredPriceTextAttrChanged does not start another edit cycle.
        if (enteredPriceDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.enteredPrice, enteredPriceText);
            ViewBindingAdapters.setAmountText(this.sellingPrice, presenterEditedPriceTextGet);
            TextViewBindingAdapter.setText(this.warning, warningText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.errorTitle, presenterFarmerErrorTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.errorTitle.setVisibility(errorTitleVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapters.setAmountText(this.totalPrice, presenterTotalPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.warning.setVisibility(warningVisibility);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // Source 1 is the dismiss button and source 2 the done button, matching the ids given in
        // the constructor; with no presenter a click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter.dismiss()
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.dismiss();
                }
                break;
            }
            case 2: {
                // presenter.onConfirmClick(context)
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Passes the root view's context, the same context executeBindings uses for
                    // formatting and strings.
                    presenter.onConfirmClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class PresenterTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter value;
        /**
         * Returns this only for a non-null value, so executeBindings can pass the result straight
         * to setTextWatcher.
         */
        public PresenterTextWatcher setValue(com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards each change, with the raw TextWatcher arguments, to the presenter most
            // recently given to setValue.
            value.onPriceTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
