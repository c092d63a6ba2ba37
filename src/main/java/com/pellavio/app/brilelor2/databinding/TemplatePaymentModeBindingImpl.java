/*
 * Binds one payment-mode row to a PaymentModePresenter and routes the row's input back to it.
 * setPresenter flags the presenter and schedules a rebind. executeBindings then reads the
 * presenter's display data, listeners and input filters, and registers this binding on two
 * observables: the selected state in slot 0 and the entered amount in slot 1. A change to either
 * observable comes back through onFieldChange and sets its own flag, so the next pass refreshes
 * only the views that depend on that field. Taps on the row reach onSourcedClick through
 * mCallback14, and typed text reaches the presenter through a reused ModeAmountWatcher.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ColorResIds;
import com.pellavio.app.brilelor2.DrawableIds;

public class TemplatePaymentModeBindingImpl extends TemplatePaymentModeBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so every bound view is located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first use and kept for the life of the binding, so each rebind reuses one watcher
     * object and only swaps its presenter.
     */
    private ModeAmountWatcher mPresenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public TemplatePaymentModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views, all located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplatePaymentModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selected state and 1 for the entered amount.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.creditLimitLabel.setTag(null);
        this.enterAmountLabel.setTag(null);
        this.enteredAmount.setTag(null);
        this.icon.setTag(null);
        this.isSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 matches every mask in executeBindings, so the first pass runs every
                // branch. Views start from the presenter's values, or from defaults when there is
                // no presenter.
                mDirtyFlags = 0x8L;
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
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 matches masks 0xc, 0xd and 0xe, so a new presenter refreshes every view and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on executeBindings registering only the selected state in slot
                // 0 and only the entered amount in slot 1.
                return onSelectedFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedFieldChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an observable reports when it is set; only that
            // id marks the field dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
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


    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // A tap while no presenter is set is dropped. A disabled presenter also makes the row
        // unclickable through the setOnClick call in executeBindings.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onSelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter Presenter = mPresenter;
        java.lang.String presenterGetCreditLimitText = null;
        android.widget.TextView.OnEditorActionListener presenterGetAmountEditorActionListener = null;
        int presenterGetIconRes = 0;
        boolean presenterIsCreditByLender = false;
        android.text.InputFilter[] presenterCreateAmountFilters = null;
        boolean presenterIsEnabled = false;
        java.lang.String presenterGetImageUrl = null;
        java.lang.String presenterGetDisplayName = null;
        android.widget.CompoundButton.OnCheckedChangeListener presenterGetCheckedChangeListener = null;
        ModeAmountWatcher presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int enterAmountLabelTextColor = 0;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int creditLimitLabelVisibility = 0;
        androidx.databinding.ObservableBoolean Selected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedGet = false;
        int isSelectedViewVISIBLEViewGONE = 0;
        int mboundView0Elevation = 0;
        androidx.databinding.ObservableField<java.lang.String> Text = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTextGet = null;

        // Masks: 0xc means presenter or full refresh, 0xd adds the selected state, 0xe adds the
        // entered amount, and 0xf matches any flag.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                boolean presenterHasCreditLimit = false;

                // With a null presenter, every value keeps its default: null text and listeners,
                // icon 0, and all booleans false.
                if (Presenter != null) {
                    // read Presenter.getCreditLimitText(root context)
                    presenterGetCreditLimitText = Presenter.getCreditLimitText(getRoot().getContext());
                    // read Presenter.getAmountEditorActionListener()
                    presenterGetAmountEditorActionListener = Presenter.getAmountEditorActionListener();
                    // read Presenter.getIconRes()
                    presenterGetIconRes = Presenter.getIconRes();
                    // read Presenter.isCreditByLender()
                    presenterIsCreditByLender = Presenter.isCreditByLender();
                    // read Presenter.createAmountFilters(7, 2)
                    presenterCreateAmountFilters = Presenter.createAmountFilters(7, 2);
                    // read Presenter.isEnabled()
                    presenterIsEnabled = Presenter.isEnabled();
                    // read Presenter.hasCreditLimit()
                    presenterHasCreditLimit = Presenter.getHasCreditLimit();
                    // read Presenter.getImageUrl()
                    presenterGetImageUrl = Presenter.getImageUrl();
                    // read Presenter.getDisplayName()
                    presenterGetDisplayName = Presenter.getDisplayName();
                    // read Presenter.getCheckedChangeListener()
                    presenterGetCheckedChangeListener = Presenter.getCheckedChangeListener();
                    // read Presenter::onAmountChanged
                    presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.mPresenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    if(presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new ModeAmountWatcher();
                        this.mPresenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    }
                    // Swaps the cached watcher's presenter, so text typed after a presenter change
                    // goes to the new presenter.
                    presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(Presenter);
                }

                // 0x400 marks the case where the mode is not credit-by-lender; that case later
                // picks the name color from isEnabled.
                if((dirtyFlags & 0xcL) != 0) {
                    if(presenterIsCreditByLender) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(presenterIsEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(presenterHasCreditLimit) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read Presenter.isCreditByLender() ? @color/white : @color/secondaryTextColor
                    enterAmountLabelTextColor = ViewDataBinding.getColorFromResource(enterAmountLabel, (presenterIsCreditByLender) ? (ColorResIds.white) : (ColorResIds.secondaryTextColor));
                    // read Presenter.isCreditByLender() ? @drawable/rounded_voilet : @drawable/rounded_white
                    mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), (presenterIsCreditByLender) ? (DrawableIds.rounded_voilet) : (DrawableIds.rounded_white));
                    // read Presenter.hasCreditLimit() ? View.VISIBLE : View.GONE
                    creditLimitLabelVisibility = (presenterHasCreditLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Also runs when only the selected state changed; for example, flags 0x1 alone match
            // 0xd.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Presenter != null) {
                    // read Presenter.selectedState
                    Selected = Presenter.getSelectedState();
                }
                // Re-registering slot 0 on each pass moves observation to the current presenter's
                // field; a null field clears the registration.
                updateRegistration(0, Selected);


                if (Selected != null) {
                    // read Presenter.selectedState.get()
                    androidxDatabindingViewDataBindingSafeUnboxSelectedGet = Selected.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // Selected true shows the amount label and field, makes the checkbox clickable
                    // and raises the row to elevation 8. False hides them with GONE and sets
                    // elevation 0.
                    if(androidxDatabindingViewDataBindingSafeUnboxSelectedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read Presenter.selectedState.get() ? View.VISIBLE : View.GONE
                    isSelectedViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read Presenter.selectedState.get() ? 8 : 0
                    mboundView0Elevation = (androidxDatabindingViewDataBindingSafeUnboxSelectedGet) ? (8) : (0);
            }
            // Runs for 0x2 alone when the presenter's enteredAmount field changes, and pushes its
            // text back into the enteredAmount view.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Presenter != null) {
                    // read Presenter.enteredAmount
                    Text = Presenter.getEnteredAmount();
                }
                // Slot 1 tracks the entered amount; as with slot 0, a null field drops the
                // registration.
                updateRegistration(1, Text);


                if (Text != null) {
                    // read Presenter.enteredAmount.get()
                    androidxDatabindingViewDataBindingSafeUnboxTextGet = Text.get();
                }
            }
        }
        int modeNameTextColor = 0;
        // Example: a mode that is not credit-by-lender and is enabled gets primaryTextColor, and a
        // disabled one gets light_grey. A credit-by-lender mode skips this and takes white below.
        if ((dirtyFlags & 0x400L) != 0) {
                // read Presenter.isEnabled() ? @color/primaryTextColor : @color/light_grey
                modeNameTextColor = ViewDataBinding.getColorFromResource(modeName, (presenterIsEnabled) ? (ColorResIds.primaryTextColor) : (ColorResIds.light_grey));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // a credit-by-lender mode always shows its name in white
                if (presenterIsCreditByLender) {
                    modeNameTextColor = ViewDataBinding.getColorFromResource(modeName, ColorResIds.white);
                }
        }
        else {
                // Outside a presenter change or full refresh this value is not used, since the
                // view that reads it is gated by the same mask.
                modeNameTextColor = 0;
        }
        // A presenter change or full refresh rewrites all presenter-derived attributes at once,
        // replacing the input filters, editor action listener, text watcher and checked-change
        // listener on the views.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLimitLabel, presenterGetCreditLimitText);
            this.creditLimitLabel.setVisibility(creditLimitLabelVisibility);
            this.enterAmountLabel.setTextColor(enterAmountLabelTextColor);
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.setInputFilters(this.enteredAmount, presenterCreateAmountFilters);
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.setEditorActionListener(this.enteredAmount, presenterGetAmountEditorActionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enteredAmount, null/* beforeTextChanged */, presenterOnEnteredAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged/* onTextChanged */, null/* afterTextChanged */, null/* textAttrChanged */);
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.loadImageWithPlaceholder(this.icon, presenterGetImageUrl, presenterGetIconRes);
            this.isSelected.setEnabled(presenterIsEnabled);
            // The third argument is the attribute-change listener for two-way checked binding and
            // is left null, so user toggles go only to the presenter's listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isSelected, presenterGetCheckedChangeListener, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            // The third argument sets clickability, so a disabled mode ignores row taps while
            // still showing its data.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback14, presenterIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeName, presenterGetDisplayName);
            this.modeName.setTextColor(modeNameTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.enterAmountLabel.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.enteredAmount.setVisibility(isSelectedViewVISIBLEViewGONE);
            // setChecked skips the call when the box already holds the value, so an unchanged
            // state does not fire the checked-change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelected, androidxDatabindingViewDataBindingSafeUnboxSelectedGet);
            // The checkbox accepts direct taps only while the mode is selected; an unselected mode
            // is chosen through a click on the row.
            this.isSelected.setClickable(androidxDatabindingViewDataBindingSafeUnboxSelectedGet);
             // View.setElevation exists only from API 21, so on older devices the row stays flat.
             if(getBuildSdkInt() >= 21) { 
                this.mboundView0.setElevation(mboundView0Elevation);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writing the field back into the EditText could fire the watcher again, but
            // TextViewBindingAdapter.setText only sets text that differs, which stops an endless
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredAmount, androidxDatabindingViewDataBindingSafeUnboxTextGet);
        }
    }
    /**
     * Forwards onTextChanged events to the presenter held in value. setValue returns null for a
     * null presenter, so no watcher is attached without one.
     */
    public static class ModeAmountWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onAmountChanged(s, start, before, count);
        }
        public ModeAmountWatcher setValue(com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.selectedState
        flag 1 (0x2L): presenter.enteredAmount
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false and changes nothing.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
