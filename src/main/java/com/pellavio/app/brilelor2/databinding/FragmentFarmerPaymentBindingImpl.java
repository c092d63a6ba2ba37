/*
 * Binds a farmer payment screen's views to a FarmerPaymentPresenter. It reads the presenter's
 * observable fields and plain getters, turns them into texts, visibilities and checked states, and
 * sends click, focus, editor and typing events back to the presenter. Local ids 0–17 cover the two
 * included layout bindings and the observables; a change under an id sets the matching bit in
 * mDirtyFlags, setPresenter sets bit 18, and invalidateAll sets bit 19. executeBindings takes and
 * clears that mask under the lock, reads only what the dirty bits require, and writes only the
 * views that depend on them. It then runs the two included bindings, which are handed the same
 * presenter. Some visibilities combine two or three flags, so the pass sets extra high bits in its
 * local copy of the mask to decide which further observables it must still read.
 */
package com.pellavio.app.brilelor2.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.adapter.TemplateListAdapter;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.extensions.ViewExtensionsKt;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter;
import com.pellavio.app.brilelor2.AppStringResources;

/**
 * Implements SourcedClickHandler so that all six click listeners built in the constructor send
 * their events to onSourcedClick, each carrying its own source id.
 */
public class FragmentFarmerPaymentBindingImpl extends FragmentFarmerPaymentBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    /**
     * Describes the included layouts: the container at slot 2 hosts the onboarding and
     * pay-by-credit layouts, whose bindings land at slots 29 and 30 of the 39-slot array that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to slots 31–38, so mapBindings can still
     * find them for the base class fields such as errorGroup, cross and itemsCount.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners are created once in the constructor and never replaced. A field's number
     * does not match the source id it carries: mCallback4 carries 1 and mCallback5 carries 6.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Root layout and the scroll view at slots 0 and 1. The scroll view's visibility follows the
     * presenter's load-success flag, the same as registerSaleButton.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Created lazily on the first presenter pass and reused afterwards, re-pointed at whichever
     * presenter is current.
     */
    private FragmentFarmerPaymentBindingImpl.PresenterTextWatcher presenterTextWatcher;
    // Writes the text typed into customAmount back into the presenter's custom amount
    private InverseBindingListener customAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // ViewDataBinding.parse turns the text into an int and falls back to the observable's
            // current value when the text is not an integer, so typing 12.5 leaves the stored
            // amount unchanged.
            String presenterCustomAmountGet = TextViewBindingAdapter.getTextString(customAmount);
            FarmerPaymentPresenter presenter = mPresenter;
            // With no presenter, or a presenter that returns no observable, the typed text stays
            // in the field but is not stored anywhere.
            if (presenter != null) {
                ObservableInt customAmountPresenterObj = presenter.getEnteredCustomAmount();
                if (customAmountPresenterObj != null) {
                    customAmountPresenterObj.set(ViewDataBinding.parse(presenterCustomAmountGet, customAmountPresenterObj.get()));
                }
            }
        }
    };
    /**
     * Pending-work mask. Bits 0–17 mirror the local ids, bit 18 marks a new presenter and bit 19
     * marks invalidateAll. Every read and write takes the lock on this, so marking cannot
     * interleave with the swap in executeBindings. The initial -1L is replaced by 0x80000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 39 is the total slot count, from the root at 0 up to itemsCount at 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(2, new String[]{"template_in_progress_onboarding_payment", "template_pay_by_credit"},
                new int[]{29, 30},
                new int[]{LayoutResources.template_in_progress_onboarding_payment, LayoutResources.template_pay_by_credit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.errorGroup, 31);
        sViewsWithIds.put(ResourceIds.errorView, 32);
        sViewsWithIds.put(ResourceIds.errorText, 33);
        sViewsWithIds.put(ResourceIds.cross, 34);
        sViewsWithIds.put(ResourceIds.settle_credit_view, 35);
        sViewsWithIds.put(ResourceIds.payByCreditText, 36);
        sViewsWithIds.put(ResourceIds.payByCreditNAYText, 37);
        sViewsWithIds.put(ResourceIds.itemsCount, 38);
    }

    public FragmentFarmerPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills the 39-entry array, using the slots fixed
        // in the static block. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));

    }

    private FragmentFarmerPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local ids (0–17) this binding may register under. The remaining
        // arguments follow the base class's field order and are cast from the slots mapBindings
        // filled.
        super(bindingComponent, root, 18
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.EditText) bindings[6]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[31]
                , (android.widget.TextView) bindings[33]
                , (android.view.View) bindings[32]
                , (android.widget.Button) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (com.pellavio.app.brilelor2.databinding.TemplatePayByCreditBinding) bindings[30]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[28]
                , (com.pellavio.app.brilelor2.databinding.TemplateInProgressOnboardingPaymentBinding) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[35]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing each tag removes the markers the layout used for locating views, so the views
        // hold no binding tag after construction.
        this.activateCreditGrp.setTag(null);
        this.activateCreditToPay.setTag(null);
        this.balanceAmount.setTag(null);
        this.balanceAmountLabel.setTag(null);
        this.cartTotalAmount.setTag(null);
        this.changeAllToCeilingPriceCta.setTag(null);
        this.container.setTag(null);
        this.creditLimitCantBeAvailedLabel.setTag(null);
        this.customAmount.setTag(null);
        this.disable.setTag(null);
        this.divider.setTag(null);
        this.failure.setTag(null);
        this.failureIcon.setTag(null);
        this.goToBagLabel.setTag(null);
        this.itemsAboveCeilingPriceLabel.setTag(null);
        // The two root-level views are held here instead of in the base class, because only this
        // class updates them (mboundView1's visibility).
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.paidInsuranceInCartLabel.setTag(null);
        this.payByCreditGrp.setTag(null);
        setContainedBinding(payByCreditView);
        this.payableAmount.setTag(null);
        this.payableAmountLabel.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(progressOnboardingView);
        this.recyclerView.setTag(null);
        this.registerSaleButton.setTag(null);
        this.settleCreditByPayingCustom.setTag(null);
        this.settleCreditByPayingTotal.setTag(null);
        this.successIcon.setTag(null);
        this.tickIcon.setTag(null);
        this.totalRemainingCredit.setTag(null);
        // Stores this binding on the root view, where the data binding library can look it up
        // again from the view.
        setRootTag(root);
        // Source ids and their views, as wired in executeBindings: 1 settleCreditByPayingTotal, 2
        // settleCreditByPayingCustom, 3 activateCreditToPay, 4 changeAllToCeilingPriceCta, 5
        // registerSaleButton, 6 failure.
        this.mCallback8 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        this.mCallback9 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        this.mCallback6 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        this.mCallback7 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 5);
        this.mCallback4 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        this.mCallback5 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 6);
        // Runs last, after every view field is set. It marks bit 19 so the first pass reads every
        // value and attaches the click listeners, and it also invalidates both included bindings.
        invalidateAll();
    }

    /**
     * Local id 0, the included onboarding binding. Only field id 0 sets bit 0. That bit alone
     * skips the presenter block in executeBindings, which then just runs the included bindings.
     */
    private boolean onProgressOnboardingChanged(TemplateInProgressOnboardingPaymentBinding ProgressOnboarding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, the presenter's entered custom amount. ObservableInt reports a set with field id
     * 0, which marks bit 0x2 so customAmount's text is rewritten.
     */
    private boolean onCustomAmountChanged(ObservableInt CustomAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 2, the credit-to-pay visibility flag. Bit 0x4 drives payByCreditGrp through
     * setVisibleOrGone.
     */
    private boolean onPayByCreditGroupChanged(ObservableBoolean PayByCreditGroup, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 3, the submission-failed flag. Bit 0x8 drives failureIcon and is one of the three
     * bits behind the disable overlay.
     */
    private boolean onFailureIconChanged(ObservableBoolean FailureIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 4, the amount to collect. Bit 0x10 rewrites cartTotalAmount's text.
     */
    private boolean onCartTotalChanged(ObservableDouble CartTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, the load-in-progress flag. Bit 0x20 feeds both the progress bar and the disable
     * overlay.
     */
    private boolean onOnboardingFlagChanged(ObservableBoolean OnboardingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, the load-success flag, despite the method's name. Bit 0x40 drives the scroll
     * content and registerSaleButton together.
     */
    private boolean onRegisterSaleChanged(ObservableBoolean RegisterSale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, the paid-insurance-policy flag. Bit 0x80 feeds the paid-insurance label and the
     * change-all call to action.
     */
    private boolean onPaidInsuranceChanged(ObservableBoolean PaidInsurance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, the submission-in-progress flag. Bit 0x100 feeds the progress bar together with
     * loading.
     */
    private boolean onProgressBarChanged(ObservableBoolean ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, the included pay-by-credit binding. It behaves like local id 0: bit 0x200 alone
     * only reruns the included bindings.
     */
    private boolean onPayByCreditChanged(TemplatePayByCreditBinding PayByCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, the in-progress onboarding visibility flag. Bit 0x400 drives activateCreditGrp.
     */
    private boolean onActivateCreditChanged(ObservableBoolean ActivateCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, the submission-success flag. Bit 0x800 drives successIcon and feeds the disable
     * overlay.
     */
    private boolean onSuccessIconChanged(ObservableBoolean SuccessIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 12, the balance amount. Bit 0x1000 rewrites balanceAmount's text.
     */
    private boolean onBalanceAmountChanged(ObservableDouble BalanceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, the presenter's should-show-change-all flag. Bit 0x2000 drives
     * creditLimitCantBeAvailedLabel and feeds the change-all call to action.
     */
    private boolean onCreditLimitChanged(ObservableBoolean CreditLimit, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 14, the pay-total-checked flag. Bit 0x4000 sets both radio buttons at once.
     */
    private boolean onSettleCreditChanged(ObservableBoolean SettleCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, the general failure flag. Bit 0x8000 drives the failure view's visibility.
     */
    private boolean onFailureChanged(ObservableBoolean Failure, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16, the balance-exhausted flag. Bit 0x10000 drives tickIcon.
     */
    private boolean onTickIconChanged(ObservableBoolean TickIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local id 17, the count of items above the ceiling price. Bit 0x20000 rewrites
     * itemsAboveCeilingPriceLabel's text.
     */
    private boolean onItemsAboveCeilingChanged(ObservableInt ItemsAboveCeiling, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProgressOnboardingChanged((TemplateInProgressOnboardingPaymentBinding) object, fieldId);
            case 1:
                return onCustomAmountChanged((ObservableInt) object, fieldId);
            case 2:
                return onPayByCreditGroupChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onFailureIconChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onCartTotalChanged((ObservableDouble) object, fieldId);
            case 5:
                return onOnboardingFlagChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onRegisterSaleChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onPaidInsuranceChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onProgressBarChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onPayByCreditChanged((TemplatePayByCreditBinding) object, fieldId);
            case 10:
                return onActivateCreditChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onSuccessIconChanged((ObservableBoolean) object, fieldId);
            case 12:
                return onBalanceAmountChanged((ObservableDouble) object, fieldId);
            case 13:
                return onCreditLimitChanged((ObservableBoolean) object, fieldId);
            case 14:
                return onSettleCreditChanged((ObservableBoolean) object, fieldId);
            case 15:
                return onFailureChanged((ObservableBoolean) object, fieldId);
            case 16:
                return onTickIconChanged((ObservableBoolean) object, fieldId);
            case 17:
                return onItemsAboveCeilingChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenter(FarmerPaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads mPresenter once, so every value in this pass comes from the same presenter even if
        // setPresenter is called meanwhile.
        FarmerPaymentPresenter presenter = mPresenter;
        ObservableBoolean presenterFailureIcon;
        boolean loadingInProgress;
        boolean ceilingPriceCheckEnabled;
        boolean progressBarVisible;
        boolean successIconVisible;
        ObservableBoolean presenterSuccessIcon;
        boolean creditLimitCantBeAvailed;
        int creditLimitLabelVisibility;
        int customAmountVisibility;
        int failureIconVisibility;
        boolean payCustomChecked;
        int successIconVisibility;
        ObservableBoolean presenterLoadingInProgress;
        int itemsAboveCeilingCount;
        View.OnFocusChangeListener customAmountFocusListener;
        int tickIconVisibility;
        boolean activateCreditVisible;
        int orderPlaced;
        TextView.OnEditorActionListener editorActionListener;
        int failureVisibility;
        InputFilter[] amountFilters;
        PresenterTextWatcher customAmountTextChanged;
        boolean payByCreditGroupVisible;
        String customAmountText;
        boolean payTotalChecked;
        int creditSettlement;
        double balanceAmountValue;
        double cartTotalValue;
        TemplateListAdapter adapter;
        String goToBagText;
        ObservableBoolean presenterCreditLimit;
        boolean failureIconVisible;
        String payableAmountText;
        int payableVisibility;
        int payTotalVisibility;
        int contentVisibility;
        // 0xffdfe is bits 1–19 without bits 0 and 9, the included bindings. If only those are
        // dirty, the defaults at the end apply, no view update below matches, and only the
        // included bindings execute.
        if ((0xffdfeL & dirtyFlags) != 0L) {
            // Each block tests its own bits or'ed with 0xc0000 (bits 18 and 19), so a new
            // presenter or invalidateAll always refreshes it. Here the extra bit is 0x2, the
            // custom amount.
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableInt presenterCustomAmount;
                if (presenter != null) {
                    presenterCustomAmount = presenter.getEnteredCustomAmount();
                } else {
                    presenterCustomAmount = null;
                }
                // Moves local id 1's listener onto whatever observable the presenter now returns
                // and drops the one on the previous observable. When the result is null, nothing
                // is observed under that id.
                updateRegistration(1, presenterCustomAmount);
                // A stored 250 becomes the text 250. A missing observable shows 0 rather than
                // leaving the field untouched.
                customAmountText = "" + (presenterCustomAmount != null ? presenterCustomAmount.get() : 0);
            } else {
                customAmountText = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableBoolean presenterPayByCreditGroup;
                if (presenter != null) {
                    presenterPayByCreditGroup = presenter.getCreditToPayVisibility();
                } else {
                    presenterPayByCreditGroup = null;
                }
                updateRegistration(2, presenterPayByCreditGroup);
                if (presenterPayByCreditGroup != null) {
                    payByCreditGroupVisible = presenterPayByCreditGroup.get();
                } else {
                    payByCreditGroupVisible = false;
                }
            } else {
                payByCreditGroupVisible = false;
            }
            // These values come from plain getters with nothing to observe, so they refresh only
            // when the presenter is set or on invalidateAll, never on a field change.
            if ((dirtyFlags & 0xc0000L) != 0L) {
                String paymentOption;
                boolean payTotalVisible;
                if (presenter != null) {
                    // The same formatted total later goes to both payableAmount and
                    // totalRemainingCredit.
                    payableAmountText = presenter.getFormattedTotal(getRoot().getContext());
                    amountFilters = presenter.createAmountFilters(7, 2);
                    paymentOption = presenter.getTransactionType();
                    goToBagText = presenter.getGoToBagLabel(getRoot().getContext());
                    customAmountFocusListener = presenter.getOnFocusChangeListener();
                    payTotalVisible = presenter.isPayTotalApplicable();
                    adapter = presenter.getAdapter();
                    // Keeps one watcher for the life of the binding. bind returns null for a null
                    // presenter, so no text-changed callback is passed on then.
                    PresenterTextWatcher textWatcher = this.presenterTextWatcher;
                    if (textWatcher == null) {
                        textWatcher = new PresenterTextWatcher();
                        this.presenterTextWatcher = textWatcher;
                    }
                    customAmountTextChanged = textWatcher.bind(presenter);
                    editorActionListener = presenter.getCustomAmountEditorActionListener();
                } else {
                    payTotalVisible = false;
                    goToBagText = null;
                    payableAmountText = null;
                    amountFilters = null;
                    paymentOption = null;
                    customAmountTextChanged = null;
                    customAmountFocusListener = null;
                    adapter = null;
                    editorActionListener = null;
                }
                if ((dirtyFlags & 0xc0000L) != 0L) {
                    // Records in the local mask which branch was taken. These high bits exist only
                    // within this pass and are never written back to mDirtyFlags.
                    dirtyFlags |= payTotalVisible ? 2305843009213693952L : 1152921504606846976L;
                }
                // The transaction type picks which fields appear. credit_settlement shows
                // customAmount and the pay-custom radio, order_placed shows the payable amount
                // row, and any other value, null included, shows neither.
                if ("credit_settlement".equals(paymentOption)) {
                    creditSettlement = 1;
                } else {
                    creditSettlement = 0;
                }
                if ("order_placed".equals(paymentOption)) {
                    orderPlaced = 1;
                } else {
                    orderPlaced = 0;
                }
                // The pay-total radio and totalRemainingCredit show only when the presenter says
                // paying the total applies.
                payTotalVisibility = payTotalVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc0000L) != 0L) {
                    dirtyFlags |= creditSettlement != 0 ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xc0000L) != 0L) {
                    dirtyFlags |= orderPlaced != 0 ? 140737622573056L : 70368811286528L;
                }
                customAmountVisibility = creditSettlement != 0 ? View.VISIBLE : View.GONE;
                payableVisibility = orderPlaced != 0 ? View.VISIBLE : View.GONE;
            } else {
                // Reached only when bits 18 and 19 are clear. Every value that depends on them is
                // written only under 0xc0000, so these placeholders never reach a view.
                orderPlaced = 0;
                payTotalVisibility = 0;
                creditSettlement = 0;
                customAmountVisibility = 0;
                payableVisibility = 0;
                goToBagText = null;
                payableAmountText = null;
                amountFilters = null;
                customAmountTextChanged = null;
                customAmountFocusListener = null;
                adapter = null;
                editorActionListener = null;
            }
            // The failure icon shows exactly when the submission-failed flag is true. The same
            // flag is read again further down for the overlay.
            if ((dirtyFlags & 0xc0008L) != 0L) {
                if (presenter != null) {
                    presenterFailureIcon = presenter.isSubmissionFailed();
                } else {
                    presenterFailureIcon = null;
                }
                updateRegistration(3, presenterFailureIcon);
                if (presenterFailureIcon != null) {
                    failureIconVisible = presenterFailureIcon.get();
                } else {
                    failureIconVisible = false;
                }
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    if (failureIconVisible) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                failureIconVisibility = failureIconVisible ? View.VISIBLE : View.GONE;
            } else {
                failureIconVisible = false;
                failureIconVisibility = 0;
                presenterFailureIcon = null;
            }
            // A missing amount-to-collect observable gives 0.0, which is still passed to
            // setAmountText.
            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableDouble presenterCartTotal;
                if (presenter != null) {
                    presenterCartTotal = presenter.getAmountToCollect();
                } else {
                    presenterCartTotal = null;
                }
                updateRegistration(4, presenterCartTotal);
                if (presenterCartTotal != null) {
                    cartTotalValue = presenterCartTotal.get();
                } else {
                    cartTotalValue = 0.0;
                }
            } else {
                cartTotalValue = 0.0;
            }
            // 0xc0828 covers failure, loading and success (bits 3, 5 and 11), because loading is
            // the first term of the overlay that depends on all three.
            if ((dirtyFlags & 0xc0828L) != 0L) {
                if (presenter != null) {
                    presenterLoadingInProgress = presenter.isLoadInProgress();
                } else {
                    presenterLoadingInProgress = null;
                }
                updateRegistration(5, presenterLoadingInProgress);
                if (presenterLoadingInProgress != null) {
                    loadingInProgress = presenterLoadingInProgress.get();
                } else {
                    loadingInProgress = false;
                }
                // When loading is false, this sets the bit that makes the pass read the success
                // flag further down. When loading is true, the overlay already shows and success
                // need not be read.
                if ((dirtyFlags & 0xc0828L) != 0L) {
                    if (loadingInProgress) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                loadingInProgress = false;
                presenterLoadingInProgress = null;
            }
            // Load success decides whether the scrollable content and the register button are
            // shown at all.
            if ((dirtyFlags & 0xc0040L) != 0L) {
                ObservableBoolean presenterContentVisible;
                if (presenter != null) {
                    presenterContentVisible = presenter.isLoadSuccessful();
                } else {
                    presenterContentVisible = null;
                }
                updateRegistration(6, presenterContentVisible);
                boolean contentVisible;
                if (presenterContentVisible != null) {
                    contentVisible = presenterContentVisible.get();
                } else {
                    contentVisible = false;
                }
                if ((dirtyFlags & 0xc0040L) != 0L) {
                    dirtyFlags |= contentVisible ? 2097152L : 1048576L;
                }
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = 0;
            }
            // isCeilingPriceCheckEnabled is a plain getter. It is rechecked whenever paid
            // insurance (bit 7) or the should-show-change-all flag (bit 13) changes, since both
            // results combine with it.
            if ((dirtyFlags & 0xc2080L) != 0L) {
                if (presenter != null) {
                    ceilingPriceCheckEnabled = presenter.isCeilingPriceCheckEnabled();
                } else {
                    ceilingPriceCheckEnabled = false;
                }
                // When the check is enabled, this sets the bit that rereads the
                // should-show-change-all flag below. That covers a change to paid insurance alone,
                // when the block that normally reads it is skipped.
                if ((dirtyFlags & 0xc2080L) != 0L) {
                    dirtyFlags |= ceilingPriceCheckEnabled ? 2147483648L : 1073741824L;
                }
                // When the check is enabled, this sets the bit that reads paid insurance below,
                // needed for the paid-insurance label.
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    dirtyFlags |= ceilingPriceCheckEnabled ? 8796093022208L : 4398046511104L;
                }
            } else {
                ceilingPriceCheckEnabled = false;
            }
            // 0xc0120 pairs the submission flag (bit 8) with loading (bit 5), because the progress
            // bar shows for either one.
            if ((dirtyFlags & 0xc0120L) != 0L) {
                ObservableBoolean presenterProgressBar;
                if (presenter != null) {
                    presenterProgressBar = presenter.isSubmissionInProgress();
                } else {
                    presenterProgressBar = null;
                }
                updateRegistration(8, presenterProgressBar);
                if (presenterProgressBar != null) {
                    progressBarVisible = presenterProgressBar.get();
                } else {
                    progressBarVisible = false;
                }
                // A false submission flag sets the bit that rereads loading below. If only bit 8
                // changed, the loading block above was skipped and loadingInProgress would still
                // hold its default false.
                if ((dirtyFlags & 0xc0120L) != 0L) {
                    dirtyFlags |= progressBarVisible ? 137438953472L : 68719476736L;
                }
            } else {
                progressBarVisible = false;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                ObservableBoolean presenterActivateCredit;
                if (presenter != null) {
                    presenterActivateCredit = presenter.getInProgressOnBoardingVisibility();
                } else {
                    presenterActivateCredit = null;
                }
                updateRegistration(10, presenterActivateCredit);
                if (presenterActivateCredit != null) {
                    activateCreditVisible = presenterActivateCredit.get();
                } else {
                    activateCreditVisible = false;
                }
            } else {
                activateCreditVisible = false;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                if (presenter != null) {
                    presenterSuccessIcon = presenter.isSubmissionSuccessful();
                } else {
                    presenterSuccessIcon = null;
                }
                updateRegistration(11, presenterSuccessIcon);
                if (presenterSuccessIcon != null) {
                    successIconVisible = presenterSuccessIcon.get();
                } else {
                    successIconVisible = false;
                }
                if ((dirtyFlags & 0xc0800L) != 0L) {
                    dirtyFlags |= successIconVisible ? 2251799813685248L : 1125899906842624L;
                }
                successIconVisibility = successIconVisible ? View.VISIBLE : View.GONE;
            } else {
                successIconVisible = false;
                successIconVisibility = 0;
                presenterSuccessIcon = null;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                ObservableDouble presenterBalanceAmount;
                if (presenter != null) {
                    presenterBalanceAmount = presenter.getBalanceAmount();
                } else {
                    presenterBalanceAmount = null;
                }
                updateRegistration(12, presenterBalanceAmount);
                if (presenterBalanceAmount != null) {
                    balanceAmountValue = presenterBalanceAmount.get();
                } else {
                    balanceAmountValue = 0.0;
                }
            } else {
                balanceAmountValue = 0.0;
            }
            // Despite its local names, this reads the should-show-change-all flag. On its own it
            // drives creditLimitCantBeAvailedLabel.
            if ((dirtyFlags & 0xc2000L) != 0L) {
                if (presenter != null) {
                    presenterCreditLimit = presenter.getShouldShowChangeAllToCeilingPrice();
                } else {
                    presenterCreditLimit = null;
                }
                updateRegistration(13, presenterCreditLimit);
                if (presenterCreditLimit != null) {
                    creditLimitCantBeAvailed = presenterCreditLimit.get();
                } else {
                    creditLimitCantBeAvailed = false;
                }
                if ((dirtyFlags & 0xc2000L) != 0L) {
                    dirtyFlags |= creditLimitCantBeAvailed ? 8589934592L : 4294967296L;
                }
                // The label's visibility is fixed here, before the flag is combined with the
                // ceiling check further down, so the label follows this flag alone.
                creditLimitLabelVisibility = creditLimitCantBeAvailed ? View.VISIBLE : View.GONE;
            } else {
                creditLimitCantBeAvailed = false;
                creditLimitLabelVisibility = 0;
                presenterCreditLimit = null;
            }
            // Both radio buttons come from one flag. True checks pay-total and unchecks
            // pay-custom, false does the reverse, and a missing observable leaves pay-custom
            // checked.
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableBoolean presenterSettleCredit;
                if (presenter != null) {
                    presenterSettleCredit = presenter.getPayTotalChecked();
                } else {
                    presenterSettleCredit = null;
                }
                updateRegistration(14, presenterSettleCredit);
                if (presenterSettleCredit != null) {
                    payTotalChecked = presenterSettleCredit.get();
                } else {
                    payTotalChecked = false;
                }
                payCustomChecked = !payTotalChecked;
            } else {
                payTotalChecked = false;
                payCustomChecked = false;
            }
            // The failure view's visibility follows the general failure flag. That view is also
            // the click target that reports onFailureClicked.
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableBoolean presenterFailure;
                if (presenter != null) {
                    presenterFailure = presenter.isFailure();
                } else {
                    presenterFailure = null;
                }
                updateRegistration(15, presenterFailure);
                boolean failureVisible;
                if (presenterFailure != null) {
                    failureVisible = presenterFailure.get();
                } else {
                    failureVisible = false;
                }
                if ((dirtyFlags & 0xc8000L) != 0L) {
                    dirtyFlags |= failureVisible ? 562949953421312L : 281474976710656L;
                }
                failureVisibility = failureVisible ? View.VISIBLE : View.GONE;
            } else {
                failureVisibility = 0;
            }
            // 0xd0000 is bit 16 (balance exhausted) plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableBoolean presenterTickIcon;
                if (presenter != null) {
                    presenterTickIcon = presenter.isBalanceExhausted();
                } else {
                    presenterTickIcon = null;
                }
                updateRegistration(16, presenterTickIcon);
                boolean tickIconVisible;
                if (presenterTickIcon != null) {
                    tickIconVisible = presenterTickIcon.get();
                } else {
                    tickIconVisible = false;
                }
                if ((dirtyFlags & 0xd0000L) != 0L) {
                    dirtyFlags |= tickIconVisible ? 35184372088832L : 17592186044416L;
                }
                tickIconVisibility = tickIconVisible ? View.VISIBLE : View.GONE;
            } else {
                tickIconVisibility = 0;
            }
            // 0xe0000 is bit 17 plus bits 18 and 19. A missing observable counts as zero items.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                ObservableInt presenterItemsAboveCeiling;
                if (presenter != null) {
                    presenterItemsAboveCeiling = presenter.getItemsAboveCeilingPrice();
                } else {
                    presenterItemsAboveCeiling = null;
                }
                updateRegistration(17, presenterItemsAboveCeiling);
                if (presenterItemsAboveCeiling != null) {
                    itemsAboveCeilingCount = presenterItemsAboveCeiling.get();
                } else {
                    itemsAboveCeilingCount = 0;
                }
            } else {
                itemsAboveCeilingCount = 0;
            }
        } else {
            // Reached when only included-binding bits are dirty. None of these values is written
            // to a view, because every update below needs a bit this case lacks.
            customAmountVisibility = 0;
            payableVisibility = 0;
            itemsAboveCeilingCount = 0;
            activateCreditVisible = false;
            orderPlaced = 0;
            tickIconVisibility = 0;
            successIconVisibility = 0;
            payTotalChecked = false;
            failureVisibility = 0;
            ceilingPriceCheckEnabled = false;
            contentVisibility = 0;
            payCustomChecked = false;
            payByCreditGroupVisible = false;
            failureIconVisible = false;
            loadingInProgress = false;
            creditSettlement = 0;
            payTotalVisibility = 0;
            progressBarVisible = false;
            successIconVisible = false;
            creditLimitCantBeAvailed = false;
            creditLimitLabelVisibility = 0;
            failureIconVisibility = 0;
            payableAmountText = null;
            customAmountFocusListener = null;
            amountFilters = null;
            customAmountTextChanged = null;
            adapter = null;
            editorActionListener = null;
            goToBagText = null;
            presenterLoadingInProgress = null;
            presenterCreditLimit = null;
            presenterFailureIcon = null;
            customAmountText = null;
            presenterSuccessIcon = null;
            cartTotalValue = 0.0;
            balanceAmountValue = 0.0;
        }
        String itemsAboveCeilingText;
        // Fills the items_above_ceiling_price string resource with the count through
        // Context.getString, so a count of 3 yields that resource's text with 3 in it.
        if ((dirtyFlags & 0xe0000L) != 0L) {
            itemsAboveCeilingText = getRoot().getContext().getString(AppStringResources.items_above_ceiling_price, Integer.valueOf(itemsAboveCeilingCount));
        } else {
            itemsAboveCeilingText = null;
        }
        // This bit is set above only when the submission flag is false. Rereading loading here
        // lets the progress bar show for loading alone; without a presenter, the value from the
        // earlier block is kept.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            ObservableBoolean loading = presenter != null ? presenter.isLoadInProgress() : presenterLoadingInProgress;
            updateRegistration(5, loading);
            if (loading != null) {
                loadingInProgress = loading.get();
            }
            if ((dirtyFlags & 0xc0828L) != 0L) {
                if (loadingInProgress) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
        }
        ObservableBoolean presenterPaidInsurance;
        boolean paidInsuranceInCart;
        // Set only when the ceiling check is enabled, so the policy flag is read only when a
        // result needs it. Check on and a policy present later show paidInsuranceInCartLabel.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (presenter != null) {
                presenterPaidInsurance = presenter.getHasPaidInsurancePolicy();
            } else {
                presenterPaidInsurance = null;
            }
            updateRegistration(7, presenterPaidInsurance);
            if (presenterPaidInsurance != null) {
                paidInsuranceInCart = presenterPaidInsurance.get();
            } else {
                paidInsuranceInCart = false;
            }
        } else {
            paidInsuranceInCart = false;
            presenterPaidInsurance = null;
        }
        int balanceVisibility;
        // An order_placed type is folded into creditSettlement. The balance amount, its label and
        // the divider therefore show for credit_settlement or order_placed and are gone for any
        // other type.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            if (orderPlaced != 0) {
                creditSettlement = 1;
            }
            if ((dirtyFlags & 0xc0000L) != 0L) {
                dirtyFlags |= creditSettlement != 0 ? 34359738368L : 17179869184L;
            }
            balanceVisibility = creditSettlement == 0 ? View.GONE : View.VISIBLE;
        } else {
            balanceVisibility = 0;
        }
        // Set when the ceiling check is enabled. It rereads the should-show-change-all flag, which
        // matters when only paid insurance changed and the earlier read was skipped.
        if ((0x80000000L & dirtyFlags) != 0L) {
            if (presenter != null) {
                presenterCreditLimit = presenter.getShouldShowChangeAllToCeilingPrice();
            }
            updateRegistration(13, presenterCreditLimit);
            if (presenterCreditLimit != null) {
                creditLimitCantBeAvailed = presenterCreditLimit.get();
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                dirtyFlags |= creditLimitCantBeAvailed ? 8589934592L : 4294967296L;
            }
        }
        // From here creditLimitCantBeAvailed means ceiling check enabled AND
        // should-show-change-all, no longer the raw flag.
        if ((dirtyFlags & 0xc2080L) != 0L) {
            if (!ceilingPriceCheckEnabled) {
                creditLimitCantBeAvailed = false;
            }
            if ((dirtyFlags & 0xc2080L) != 0L) {
                dirtyFlags |= creditLimitCantBeAvailed ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            creditLimitCantBeAvailed = false;
        }
        int progressBarVisibility;
        // The progress bar is visible when a submission or a load is in progress. For example,
        // submission false and loading true gives VISIBLE, and both false gives GONE.
        if ((dirtyFlags & 0xc0120L) != 0L) {
            boolean showProgress;
            if (progressBarVisible) {
                showProgress = true;
            } else {
                showProgress = loadingInProgress;
            }
            if ((dirtyFlags & 0xc0120L) != 0L) {
                dirtyFlags |= showProgress ? 536870912L : 268435456L;
            }
            progressBarVisibility = showProgress ? View.VISIBLE : View.GONE;
        } else {
            progressBarVisibility = 0;
        }
        int paidInsuranceLabelVisibility;
        // The paid-insurance label needs both the ceiling check and a paid policy. With the check
        // disabled it stays GONE whatever the policy flag holds.
        if ((dirtyFlags & 0xc0080L) != 0L) {
            boolean showPaidInsurance;
            if (ceilingPriceCheckEnabled) {
                showPaidInsurance = paidInsuranceInCart;
            } else {
                showPaidInsurance = false;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                dirtyFlags |= showPaidInsurance ? 8388608L : 4194304L;
            }
            paidInsuranceLabelVisibility = showPaidInsurance ? View.VISIBLE : View.GONE;
        } else {
            paidInsuranceLabelVisibility = 0;
        }
        boolean changeAllVisible;
        // Set only when check-enabled AND should-show is true. It reads paid insurance and starts
        // changeAllVisible as its negation.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (presenter != null) {
                presenterPaidInsurance = presenter.getHasPaidInsurancePolicy();
            }
            updateRegistration(7, presenterPaidInsurance);
            changeAllVisible = !(presenterPaidInsurance != null ? presenterPaidInsurance.get() : paidInsuranceInCart);
        } else {
            changeAllVisible = false;
        }
        // Set when not loading. It reads submission success so the overlay can be decided; during
        // loading, success is not consulted.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            ObservableBoolean successIconObservable = presenter != null ? presenter.isSubmissionSuccessful() : presenterSuccessIcon;
            updateRegistration(11, successIconObservable);
            if (successIconObservable != null) {
                successIconVisible = successIconObservable.get();
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                dirtyFlags |= successIconVisible ? 2251799813685248L : 1125899906842624L;
            }
        }
        int changeAllVisibility;
        // The change-all call to action and itemsAboveCeilingPriceLabel show only when the check
        // is enabled, should-show is true and no policy is paid. True, true, false gives VISIBLE,
        // and a paid policy hides both.
        if ((dirtyFlags & 0xc2080L) != 0L) {
            if (!creditLimitCantBeAvailed) {
                changeAllVisible = false;
            }
            if ((dirtyFlags & 0xc2080L) != 0L) {
                dirtyFlags |= changeAllVisible ? 549755813888L : 274877906944L;
            }
            changeAllVisibility = changeAllVisible ? View.VISIBLE : View.GONE;
        } else {
            changeAllVisibility = 0;
        }
        // successIconVisible is reused here to mean loading OR success. The successIcon view still
        // uses successIconVisibility, which was computed from success alone.
        if ((dirtyFlags & 0xc0828L) != 0L) {
            if (loadingInProgress) {
                successIconVisible = true;
            }
            if ((dirtyFlags & 0xc0828L) != 0L) {
                dirtyFlags |= successIconVisible ? 33554432L : 16777216L;
            }
        } else {
            successIconVisible = false;
        }
        // Set when loading OR success is false. It reads submission failure for the last term of
        // the overlay.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            ObservableBoolean failureIconObservable = presenter != null ? presenter.isSubmissionFailed() : presenterFailureIcon;
            updateRegistration(3, failureIconObservable);
            if (failureIconObservable != null) {
                failureIconVisible = failureIconObservable.get();
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                dirtyFlags |= failureIconVisible ? 9007199254740992L : 4503599627370496L;
            }
        }
        int disableVisibility;
        // disable shows when loading, success or failure holds. All three false gives GONE;
        // loading alone gives VISIBLE without reading the other two flags.
        if ((dirtyFlags & 0xc0828L) != 0L) {
            if (successIconVisible) {
                failureIconVisible = true;
            }
            if ((dirtyFlags & 0xc0828L) != 0L) {
                dirtyFlags |= failureIconVisible ? 144115188075855872L : 72057594037927936L;
            }
            disableVisibility = failureIconVisible ? View.VISIBLE : View.GONE;
        } else {
            disableVisibility = 0;
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            // setVisibleOrGone receives the raw onboarding flag, unlike most views here, which
            // receive a computed visibility constant.
            ViewExtensionsKt.setVisibleOrGone(this.activateCreditGrp, activateCreditVisible);
        }
        // Bit 19 only: click listeners are attached on passes started by invalidateAll. Each
        // callback reads mPresenter at click time, so a presenter change needs no rewiring.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.activateCreditToPay.setOnClickListener(mCallback6);
            this.changeAllToCeilingPriceCta.setOnClickListener(mCallback9);
            this.failure.setOnClickListener(mCallback5);
            this.registerSaleButton.setOnClickListener(mCallback7);
            this.settleCreditByPayingCustom.setOnClickListener(mCallback8);
            this.settleCreditByPayingTotal.setOnClickListener(mCallback4);
        }
        // Applies every value that depends on the presenter itself or its plain getters, including
        // handing the presenter to both included bindings.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.balanceAmount.setVisibility(balanceVisibility);
            this.balanceAmountLabel.setVisibility(balanceVisibility);
            // createAmountFilters(7, 2) supplies the filters, and ViewBindingAdapters applies them
            // to customAmount.
            ViewBindingAdapters.setInputFilters(this.customAmount, amountFilters);
            this.customAmount.setVisibility(customAmountVisibility);
            ViewBindingAdapters.setEditorActionListener(this.customAmount, editorActionListener);
            this.customAmount.setOnFocusChangeListener(customAmountFocusListener);
            // Installs the presenter's watcher together with the inverse listener declared above.
            // Each edit therefore notifies the presenter and writes the parsed amount back into
            // its observable.
            TextViewBindingAdapter.setTextWatcher(this.customAmount, null, customAmountTextChanged, null, customAmountandroidTextAttrChanged);
            this.divider.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.goToBagLabel, goToBagText);
            this.payByCreditView.setPresenter(presenter);
            TextViewBindingAdapter.setText(this.payableAmount, payableAmountText);
            this.payableAmount.setVisibility(payableVisibility);
            this.payableAmountLabel.setVisibility(payableVisibility);
            this.progressOnboardingView.setPresenter(presenter);
            this.recyclerView.setAdapter(adapter);
            this.settleCreditByPayingCustom.setVisibility(customAmountVisibility);
            this.settleCreditByPayingTotal.setVisibility(payTotalVisibility);
            // totalRemainingCredit shows the same formatted total as payableAmount, but its
            // visibility follows the pay-total rule instead of the order_placed rule.
            TextViewBindingAdapter.setText(this.totalRemainingCredit, payableAmountText);
            this.totalRemainingCredit.setVisibility(payTotalVisibility);
        }
        if ((0xc1000L & dirtyFlags) != 0L) {
            // A missing balance observable writes 0.0 here rather than skipping the view.
            ViewBindingAdapters.setAmountText(this.balanceAmount, balanceAmountValue);
        }
        if ((0xc0010L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setAmountText(this.cartTotalAmount, cartTotalValue);
        }
        if ((dirtyFlags & 0xc2080L) != 0L) {
            // The call to action and the items label share one visibility, so the count is shown
            // only when the user can act on it.
            this.changeAllToCeilingPriceCta.setVisibility(changeAllVisibility);
            this.itemsAboveCeilingPriceLabel.setVisibility(changeAllVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            // Uses the raw should-show-change-all visibility, not the combined one used for the
            // call to action.
            this.creditLimitCantBeAvailedLabel.setVisibility(creditLimitLabelVisibility);
        }
        if ((0xc0002L & dirtyFlags) != 0L) {
            // Runs for a custom-amount change or a new presenter, so text typed by the user and
            // written back through the inverse listener comes back through this path too.
            TextViewBindingAdapter.setText(this.customAmount, customAmountText);
        }
        if ((dirtyFlags & 0xc0828L) != 0L) {
            // Covers a change to any of loading, success or failure, since the overlay depends on
            // all three.
            this.disable.setVisibility(disableVisibility);
        }
        if ((0xc8000L & dirtyFlags) != 0L) {
            this.failure.setVisibility(failureVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            this.failureIcon.setVisibility(failureIconVisibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            TextViewBindingAdapter.setText(this.itemsAboveCeilingPriceLabel, itemsAboveCeilingText);
        }
        if ((0xc0040L & dirtyFlags) != 0L) {
            // The scroll view and the register button hide together when loading has not
            // succeeded.
            this.mboundView1.setVisibility(contentVisibility);
            this.registerSaleButton.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            this.paidInsuranceInCartLabel.setVisibility(paidInsuranceLabelVisibility);
        }
        if ((0xc0004L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.payByCreditGrp, payByCreditGroupVisible);
        }
        if ((dirtyFlags & 0xc0120L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.settleCreditByPayingCustom, payCustomChecked);
            CompoundButtonBindingAdapter.setChecked(this.settleCreditByPayingTotal, payTotalChecked);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            this.successIcon.setVisibility(successIconVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            this.tickIcon.setVisibility(tickIconVisibility);
        }
        // Included bindings execute on every pass, even when none of this binding's own bits were
        // dirty, so their own pending changes are applied here.
        ViewDataBinding.executeBindingsOn(progressOnboardingView);
        ViewDataBinding.executeBindingsOn(payByCreditView);
    }

    /**
     * Callback registered for events to be received from the view.

     * @param sourceId The callback sourceId that was given to the view.

     */
    @Override public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mPresenter once into a local and does nothing when no presenter is set.
        // The source id says which view was clicked.
        switch(sourceId) {
            // settleCreditByPayingTotal, the pay-total radio.
            case 1: {
                // localize variables for thread safety
                FarmerPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.selectPayTotal();
                }
                break;
            }
            // settleCreditByPayingCustom, the pay-custom radio.
            case 2: {
                // localize variables for thread safety
                FarmerPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.resetCustomAmount();
                }
                break;
            }
            // activateCreditToPay.
            case 3: {
                // localize variables for thread safety
                FarmerPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.openFarmerInfo();
                }
                break;
            }
            // changeAllToCeilingPriceCta.
            case 4: {
                // localize variables for thread safety
                FarmerPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.clearSession();
                }
                break;
            }
            // registerSaleButton. The root view's context is passed so the presenter can use it
            // during submission.
            case 5: {
                // localize variables for thread safety
                FarmerPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.submit(getRoot().getContext());
                }
                break;
            }
            // The failure view.
            case 6: {
                // localize variables for thread safety
                FarmerPaymentPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onFailureClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0)
                    return true;
        }

        if (progressOnboardingView.hasPendingBindings()) {
            return true;
        }
        if (payByCreditView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }

        progressOnboardingView.invalidateAll();
        payByCreditView.invalidateAll();
            requestRebind();
    }

	/**
	 * Adapts the library's OnTextChanged callback to the presenter. One instance is reused across
	 * presenters by calling bind.
	 */
	public static class PresenterTextWatcher implements TextViewBindingAdapter.OnTextChanged {
		private FarmerPaymentPresenter presenter;
        /**
         * Stores the presenter even when it is null, but returns null in that case so no
         * text-changed callback is passed on.
         */
        public PresenterTextWatcher bind(FarmerPaymentPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Passes start, before and count through unchanged to the presenter's
			// onCustomAmountChanged.
			presenter.onCustomAmountChanged(s, start, before, count);
		}
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerPaymentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
