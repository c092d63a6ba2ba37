/*
 * Binds the farmer detail screen's views to a FarmerDetailPresenter: the presenter's observable
 * booleans, doubles and strings drive text, amounts and visibility, and twelve click listeners
 * route taps back to presenter methods. Observable changes arrive through onFieldChange, which
 * sets one bit per watched slot in mDirtyFlags, while setPresenter and invalidateAll set two
 * higher bits. executeBindings later takes and clears those bits, re-reads only the affected
 * presenter values, re-registers their observables, and pushes the results into the views and four
 * included template bindings. A presenter must be supplied through setPresenter or setVariable
 * before values or clicks reach it; until then every value falls back to false, zero or null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.extensions.ViewExtensionsKt;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;
import com.pellavio.app.brilelor2.utilities.AppUtils;

import app.ui.contract.ImageSource;

/**
 * Implements the sourced-click handler so that each listener built in the constructor reports its
 * numeric source id back to onSourcedClick.
 */
public class FragmentFarmerDetailBindingImpl extends FragmentFarmerDetailBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    /**
     * Describes the four template layouts included inside the view at binding slot 1, and the
     * slots 27 to 30 their bindings occupy in the mapped objects array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 31 to 50; these views are found by id for the base-class fields but
     * receive no bound values in this class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The RelativeLayout at slot 1 that hosts the four included templates; kept only so its tag
     * can be cleared.
     */
    private final RelativeLayout mboundView1;
    /**
     * Included start-onboarding binding; it receives the presenter and runs its own pending
     * bindings at the end of every pass.
     */
    private final TemplateStartOnboardingBinding mboundView11;
    private final TemplateInProgressOnboardingBinding mboundView12;
    /**
     * Included not-eligible binding; unlike the other includes it gets no presenter, only the
     * rejected-onboarding flag as its visibility variable.
     */
    private final TemplateCreditNotEligibleBinding mboundView13;
    /**
     * Layout at slot 20 that goes GONE when the presenter's credit-info flag (slot 16) is false.
     */
    private final ConstraintLayout mboundView20;
    /**
     * Layout at slot 26 that shares the farmerDetails visibility value.
     */
    private final ConstraintLayout mboundView26;
    /**
     * Click listeners, each created with a distinct source id from 1 to 12; the field suffix does
     * not match the id (mCallback16 carries id 1), so check the constructor before editing a case
     * in onSourcedClick.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    /**
     * Bits 0 to 20 mark which observable slot changed, bit 21 a new presenter and bit 22 a full
     * refresh; higher bits are only ever added to the local copy inside executeBindings. Every
     * read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Sized to the 51 binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, new String[]{"template_start_onboarding", "template_in_progress_onboarding", "template_credit_not_eligible", "template_foreclosure"}, new int[]{27, 28, 29, 30}, new int[]{LayoutResources.template_start_onboarding, LayoutResources.template_in_progress_onboarding, LayoutResources.template_credit_not_eligible, LayoutResources.template_foreclosure});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.app_barr_layout, 31);
        sViewsWithIds.put(ResourceIds.collapsible_toolbar, 32);
        sViewsWithIds.put(ResourceIds.icon_total_sales, 33);
        sViewsWithIds.put(ResourceIds.total_sales_label, 34);
        sViewsWithIds.put(ResourceIds.divider, 35);
        sViewsWithIds.put(ResourceIds.icon_pending_credit, 36);
        sViewsWithIds.put(ResourceIds.pending_credit_label, 37);
        sViewsWithIds.put(ResourceIds.recommendedView, 38);
        sViewsWithIds.put(ResourceIds.recommendForFinance, 39);
        sViewsWithIds.put(ResourceIds.autoPayTTView, 40);
        sViewsWithIds.put(ResourceIds.creditPercentage, 41);
        sViewsWithIds.put(ResourceIds.creditLimitLabel, 42);
        sViewsWithIds.put(ResourceIds.horizontalDivider, 43);
        sViewsWithIds.put(ResourceIds.verticalDivider, 44);
        sViewsWithIds.put(ResourceIds.repaidAmountLabel, 45);
        sViewsWithIds.put(ResourceIds.autoPayView, 46);
        sViewsWithIds.put(ResourceIds.transactionDetailsLabel, 47);
        sViewsWithIds.put(ResourceIds.tab_layout, 48);
        sViewsWithIds.put(ResourceIds.tabDivider, 49);
        sViewsWithIds.put(ResourceIds.sub_frag_container, 50);
    }

    /**
     * mapBindings walks the inflated root and fills a 51-entry array with views and included
     * bindings by slot, which the private constructor then casts into fields.
     */
    public FragmentFarmerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private FragmentFarmerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 21 passed to super is the number of observable slots, matching cases 0 to 20 in
        // onFieldChange; the remaining arguments cast slots into base-class view fields in the
        // order the base constructor declares them, so reordering either side assigns the wrong
        // views.
        super(bindingComponent, root, 21, (Button) objects[17], (AppBarLayout) objects[31], (ComposeView) objects[40], (ComposeView) objects[46], (LottieAnimationView) objects[5], (CollapsingToolbarLayout) objects[32], (LinearLayout) objects[19], (TextView) objects[21], (TextView) objects[42], (ComposeView) objects[41], (Button) objects[25], (Button) objects[2], (ProgressBar) objects[3], (View) objects[35], (ConstraintLayout) objects[4], (View) objects[43], (ImageView) objects[6], (ImageView) objects[36], (ImageView) objects[33], (ImageView) objects[9], (TextView) objects[10], (Button) objects[18], (TextView) objects[8], (TextView) objects[23], (TextView) objects[22], (TemplateForeclosureBinding) objects[30], (TextView) objects[11], (CoordinatorLayout) objects[0], (TextView) objects[14], (TextView) objects[37], (TextView) objects[12], (TextView) objects[39], (View) objects[38], (Button) objects[15], (TextView) objects[24], (TextView) objects[45], (TextView) objects[7], (Button) objects[16], (FragmentContainerView) objects[50], (View) objects[49], (TabLayout) objects[48], (TextView) objects[13], (TextView) objects[34], (TextView) objects[47], (View) objects[44]);
        // This all-ones value does not survive: invalidateAll at the end of the constructor
        // replaces it with the full-refresh bit alone.
        this.mDirtyFlags = -1L;
        this.acceptPaymentButton.setTag(null);
        this.clockAnimation.setTag(null);
        this.creditInfo.setTag(null);
        this.creditLimit.setTag(null);
        this.depositEmiForFarmer.setTag(null);
        this.detailsFailure.setTag(null);
        this.detailsProgressBar.setTag(null);
        this.farmerDetails.setTag(null);
        this.icClock.setTag(null);
        this.image.setTag(null);
        this.initials.setTag(null);
        this.belviRa.setTag(null);
        this.lastReminderDate.setTag(null);
        this.lenderOutstanding.setTag(null);
        this.lenderOutstandingLabel.setTag(null);
        // Links the foreclosure include as a child of this binding; the other three includes are
        // linked the same way once they are read from their slots.
        setContainedBinding(this.loanForeclosure);
        this.mboundView1 = (RelativeLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TemplateStartOnboardingBinding) objects[27];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (TemplateInProgressOnboardingBinding) objects[28];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (TemplateCreditNotEligibleBinding) objects[29];
        setContainedBinding(this.mboundView13);
        this.mboundView20 = (ConstraintLayout) objects[20];
        this.mboundView20.setTag(null);
        this.mboundView26 = (ConstraintLayout) objects[26];
        this.mboundView26.setTag(null);
        this.name.setTag(null);
        this.parentLayout.setTag(null);
        this.pendingCredit.setTag(null);
        this.phoneNumber.setTag(null);
        this.recordSaleButton.setTag(null);
        this.repaidAmount.setTag(null);
        this.sendReminderLabel.setTag(null);
        this.settleCreditButton.setTag(null);
        this.totalSales.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The ids passed here are what onSourcedClick switches on: 1 detailsFailure, 2
        // clockAnimation, 3 icClock, 4 sendReminderLabel, 5 lastReminderDate, 6 phoneNumber, 7
        // recordSaleButton, 8 settleCreditButton, 9 acceptPaymentButton, 10 belviRa, 11
        // lenderOutstandingLabel, 12 depositEmiForFarmer, following the attachments in
        // executeBindings.
        this.mCallback27 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 12);
        this.mCallback16 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        this.mCallback25 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 10);
        this.mCallback26 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 11);
        this.mCallback23 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 8);
        this.mCallback19 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        this.mCallback24 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 9);
        this.mCallback17 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        this.mCallback21 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 6);
        this.mCallback20 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 5);
        this.mCallback22 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 7);
        this.mCallback18 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        // Must run after the listeners exist, because the first full pass it requests is the one
        // that attaches them to the views.
        invalidateAll();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration. Handler names do not always match what executeBindings registers: slot 5
     * holds isSingleFarmerLoading, 7 and 8 the available and total lender credit, 11 the
     * rejected-onboarding flag, 12 the last reminder date, 13 the image URL, 15 isDetailSuccess,
     * 16 isCreditInfoVisible, 18 isImageAvailable and 19 isAutoPayVisible. A true result makes the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeInitialsText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLoanForeclosure((TemplateForeclosureBinding) object, fieldId);
            case 3:
                return onChangeFailureVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTotalSales((ObservableDouble) object, fieldId);
            case 5:
                return onChangeConfirmed((ObservableBoolean) object, fieldId);
            case 6:
                return onChangePendingCredit((ObservableDouble) object, fieldId);
            case 7:
                return onChangeCreditLimit((ObservableDouble) object, fieldId);
            case 8:
                return onChangeCreditUsed((ObservableDouble) object, fieldId);
            case 9:
                return onChangeLenderOutstanding((ObservableDouble) object, fieldId);
            case 10:
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeCreditNotEligible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeSentOnDate((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeImageText((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeFarmerDetailsVisible((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeBelviRaVisible((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeRepaidAmount((ObservableDouble) object, fieldId);
            case 18:
                return onChangeImageVisible((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeCreditInfoVisible((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeDepositEmiVisible((ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and causes no rebind.
        return false;
    }

    /**
     * Every handler below has this shape: only fieldId 0, the observable's whole-value change,
     * sets the slot's bit, which is 1 shifted left by the slot number (slot 0 gives 1L, slot 20
     * gives 1048576L); any other fieldId is ignored and returns false.
     */
    private boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInitialsText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2's bit, 4L, is left out of the 8388603L mask in executeBindings, so a change in the
     * foreclosure include updates only through the executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeLoanForeclosure(TemplateForeclosureBinding templateForeclosureBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFailureVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalSales(ObservableDouble observableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmed(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6's bit, 64L, belongs to mask 6295616L as well as 6291520L, so a pending-credit change
     * also re-evaluates whether the last-reminder-date line is shown.
     */
    private boolean onChangePendingCredit(ObservableDouble observableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreditLimit(ObservableDouble observableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreditUsed(ObservableDouble observableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLenderOutstanding(ObservableDouble observableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11's bit, 2048L, appears only in mask 6293504L, which passes the rejected-onboarding
     * flag into the included not-eligible template.
     */
    private boolean onChangeCreditNotEligible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12's bit, 4096L, is in both 6295552L and 6295616L, so a new reminder date refreshes
     * both the formatted "sent on" text and its visibility.
     */
    private boolean onChangeSentOnDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFarmerDetailsVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBelviRaVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRepaidAmount(ObservableDouble observableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19's bit, 524288L, joins slot 16 in mask 6881280L: an auto-pay change recomputes
     * creditInfo's visibility but not mboundView20's, whose mask 6356992L lacks this bit.
     */
    private boolean onChangeCreditInfoVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDepositEmiVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(FarmerDetailPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2097152L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onDetailsRefresh();
                }
                break;
            }
            case 2:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onSendReminder();
                }
                break;
            }
            // Ids 2 to 5 (clockAnimation, icClock, sendReminderLabel, lastReminderDate) all call
            // onSendReminder, so tapping any of those four views sends a reminder.
            case 3:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onSendReminder();
                }
                break;
            }
            case 4:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onSendReminder();
                }
                break;
            }
            case 5:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onSendReminder();
                }
                break;
            }
            case 6:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    // The number is read when tapped; if the presenter has no phone observable the
                    // tap is dropped, but a null string inside the observable is passed on as
                    // null.
                    androidx.databinding.ObservableField<String> value = mPresenter.getPhoneNumber();
                    if (value != null) {
                        mPresenter.onCallClicked(value.get());
                    }
                }
                break;
            }
            // Id 7 is attached to recordSaleButton and calls onCreditClicked; id 8 is attached to
            // settleCreditButton and calls onPendingCreditClicked.
            case 7:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onCreditClicked();
                }
                break;
            }
            case 8:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onPendingCreditClicked();
                }
                break;
            }
            // Id 9 is attached to acceptPaymentButton and calls onRecordSale.
            case 9:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onRecordSale();
                }
                break;
            }
            // Ids 10, 11 and 12 come from belviRa, lenderOutstandingLabel and depositEmiForFarmer
            // and call onShareFarmer, onSellClicked and onViewDetailsClicked in that order.
            case 10:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onShareFarmer();
                }
                break;
            }
            case 11:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onSellClicked();
                }
                break;
            }
            case 12:
            {
                FarmerDetailPresenter mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onViewDetailsClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one presenter instance even if setPresenter runs
        // meanwhile.
        FarmerDetailPresenter presenter = this.mPresenter;
        boolean lastReminderDateNotEmpty = false;
        boolean creditInfoVisible = false;
        double totalSalesValue = 0.0;
        String lastReminderDateValue = null;
        int farmerDetailsVisibility = 0;
        int acceptPaymentVisibility = 0;
        boolean detailsLoading = false;
        boolean rejectedOnBoardingVisible = false;
        String nameValue = null;
        int reminderVisibility = 0;
        int creditSectionVisibility = 0;
        boolean hasPendingCredit = false;
        String phoneNumberValue = null;
        int detailsFailureVisibility = 0;
        String totalLenderCreditText = null;
        String repaidAmountText = null;
        int depositEmiVisibility = 0;
        String availableLenderCreditText = null;
        String lenderOutstandingText = null;
        String initialsValue = null;
        String imageUrl = null;
        ImageSource imageCallback = null;
        int initialsVisibility = 0;
        ObservableDouble pendingCreditObservable = null;
        double pendingCreditValue = 0.0;
        int imageVisibility = 0;
        // bits above 0x400000 record which branch of each conditional binding expression is in use
        if ((dirtyFlags & 8388603L) != 0) {
            if ((dirtyFlags & 6291489L) != 0) {
                ObservableBoolean presenterDetailsLoading = null;
                if (presenter != null) {
                    presenterDetailsLoading = presenter.isDetailsLoading();
                }
                // Moves slot 0's listener to whatever observable the presenter returns now; with
                // no presenter, null is passed and the slot is left with nothing to watch.
                this.updateRegistration(0, presenterDetailsLoading);
                if (presenterDetailsLoading != null) {
                    detailsLoading = presenterDetailsLoading.get();
                }
                // The flag chosen here decides below whether isSingleFarmerLoading is read at all:
                // 35184372088832L is set only when detailsLoading is false, giving the effect of a
                // short-circuiting OR.
                if ((dirtyFlags & 6291489L) != 0) {
                    if (detailsLoading) {
                        dirtyFlags |= 70368744177664L;
                    } else {
                        dirtyFlags |= 35184372088832L;
                    }
                }
            }
            if ((dirtyFlags & 6291458L) != 0) {
                ObservableField<String> presenterFirstLetterOfName = null;
                if (presenter != null) {
                    presenterFirstLetterOfName = presenter.getFirstLetterOfName();
                }
                this.updateRegistration(1, presenterFirstLetterOfName);
                if (presenterFirstLetterOfName != null) {
                    initialsValue = presenterFirstLetterOfName.get();
                }
            }
            if ((dirtyFlags & 6291464L) != 0) {
                ObservableBoolean presenterDetailsFailure = null;
                if (presenter != null) {
                    presenterDetailsFailure = presenter.isDetailsFailure();
                }
                this.updateRegistration(3, presenterDetailsFailure);
                boolean detailsFailed = false;
                if (presenterDetailsFailure != null) {
                    detailsFailed = presenterDetailsFailure.get();
                }
                if ((dirtyFlags & 6291464L) != 0) {
                    if (detailsFailed) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
                // The failure view, whose click calls onDetailsRefresh, is 0 (VISIBLE) when
                // loading failed and 8 (GONE) otherwise.
                detailsFailureVisibility = !detailsFailed ? 8 : 0;
            }
            if ((dirtyFlags & 6291472L) != 0) {
                ObservableDouble presenterTotalSalesValue = null;
                if (presenter != null) {
                    presenterTotalSalesValue = presenter.getTotalSalesValue();
                }
                this.updateRegistration(4, presenterTotalSalesValue);
                if (presenterTotalSalesValue != null) {
                    totalSalesValue = presenterTotalSalesValue.get();
                }
            }
            // The observable is kept in a method-level variable because the reminder-date logic
            // further down may read it again in the same pass.
            if ((dirtyFlags & 6291520L) != 0) {
                if (presenter != null) {
                    pendingCreditObservable = presenter.getPendingCreditValue();
                }
                this.updateRegistration(6, pendingCreditObservable);
                if (pendingCreditObservable != null) {
                    pendingCreditValue = pendingCreditObservable.get();
                }
                // Only a strictly positive amount counts: 150.0 shows icClock and
                // sendReminderLabel (0), while 0.0 or a negative amount hides them (8, GONE).
                hasPendingCredit = pendingCreditValue > 0.0;
                if ((dirtyFlags & 6291520L) != 0) {
                    if (hasPendingCredit) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }
                reminderVisibility = hasPendingCredit ? 0 : 8;
            }
            // Slots 7 and 8 share one section, so a change to either re-formats both amounts,
            // which then fill the out_of string built after this block.
            if ((dirtyFlags & 6291840L) != 0) {
                ObservableDouble presenterAvailableLenderCredit = null;
                ObservableDouble presenterTotalLenderCredit = null;
                if (presenter != null) {
                    presenterAvailableLenderCredit = presenter.getAvailableLenderCredit();
                    presenterTotalLenderCredit = presenter.getTotalLenderCredit();
                }
                this.updateRegistration(7, presenterAvailableLenderCredit);
                this.updateRegistration(8, presenterTotalLenderCredit);
                // A missing observable is formatted as 0.0 rather than leaving the previous text
                // in place.
                double availableLenderCredit = presenterAvailableLenderCredit != null ? presenterAvailableLenderCredit.get() : 0.0;
                double totalLenderCredit = presenterTotalLenderCredit != null ? presenterTotalLenderCredit.get() : 0.0;
                availableLenderCreditText = AppUtils.formatAmount(getRoot().getContext(), availableLenderCredit);
                totalLenderCreditText = AppUtils.formatAmount(getRoot().getContext(), totalLenderCredit);
            }
            if ((dirtyFlags & 6291968L) != 0) {
                ObservableDouble presenterLenderOutstanding = null;
                if (presenter != null) {
                    presenterLenderOutstanding = presenter.getLenderOutstanding();
                }
                this.updateRegistration(9, presenterLenderOutstanding);
                double lenderOutstandingValue = presenterLenderOutstanding != null ? presenterLenderOutstanding.get() : 0.0;
                lenderOutstandingText = AppUtils.formatAmount(getRoot().getContext(), lenderOutstandingValue);
            }
            // getImageCallback is not observable; it is re-read only when slot 13, 21 or 22
            // triggers this section, and goes with the URL to loadImageWithListener.
            if ((dirtyFlags & 6299648L) != 0) {
                ObservableField<String> presenterImageUrl = null;
                if (presenter != null) {
                    imageCallback = presenter.getImageCallback();
                    presenterImageUrl = presenter.getImageUrl();
                }
                this.updateRegistration(13, presenterImageUrl);
                if (presenterImageUrl != null) {
                    imageUrl = presenterImageUrl.get();
                }
            }
            if ((dirtyFlags & 6292480L) != 0) {
                ObservableField<String> presenterPhoneNumber = null;
                if (presenter != null) {
                    presenterPhoneNumber = presenter.getPhoneNumber();
                }
                this.updateRegistration(10, presenterPhoneNumber);
                if (presenterPhoneNumber != null) {
                    phoneNumberValue = presenterPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 6293504L) != 0) {
                ObservableBoolean presenterRejectedOnBoardingVisibility = null;
                if (presenter != null) {
                    presenterRejectedOnBoardingVisibility = presenter.getRejectedOnBoardingVisibility();
                }
                this.updateRegistration(11, presenterRejectedOnBoardingVisibility);
                if (presenterRejectedOnBoardingVisibility != null) {
                    rejectedOnBoardingVisible = presenterRejectedOnBoardingVisibility.get();
                }
            }
            if ((dirtyFlags & 6295616L) != 0) {
                ObservableField<String> presenterLastReminderDate = null;
                if (presenter != null) {
                    presenterLastReminderDate = presenter.getLastReminderDate();
                }
                this.updateRegistration(12, presenterLastReminderDate);
                if (presenterLastReminderDate != null) {
                    lastReminderDateValue = presenterLastReminderDate.get();
                }
                // Only an exact empty string counts as empty; a null date counts as non-empty, so
                // a null date still allows the reminder line when credit is pending.
                lastReminderDateNotEmpty = !(lastReminderDateValue != null ? lastReminderDateValue.equals("") : false);
                if ((dirtyFlags & 6295616L) != 0) {
                    if (lastReminderDateNotEmpty) {
                        // The non-empty flag 281474976710656L gates the second pending-credit read
                        // below, giving the effect of a short-circuiting AND.
                        dirtyFlags |= 281474976710656L;
                    } else {
                        dirtyFlags |= 140737488355328L;
                    }
                }
            }
            if ((dirtyFlags & 6307840L) != 0) {
                ObservableField<String> presenterName = null;
                if (presenter != null) {
                    presenterName = presenter.getName();
                }
                this.updateRegistration(14, presenterName);
                if (presenterName != null) {
                    nameValue = presenterName.get();
                }
            }
            if ((dirtyFlags & 6324224L) != 0) {
                ObservableBoolean presenterDetailSuccess = null;
                if (presenter != null) {
                    presenterDetailSuccess = presenter.isDetailSuccess();
                }
                this.updateRegistration(15, presenterDetailSuccess);
                boolean detailSuccess = false;
                if (presenterDetailSuccess != null) {
                    detailSuccess = presenterDetailSuccess.get();
                }
                if ((dirtyFlags & 6324224L) != 0) {
                    if (detailSuccess) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
                // Without success the value is 4 (INVISIBLE), which hides farmerDetails, belviRa
                // and mboundView26 while keeping their layout space; success gives 0.
                farmerDetailsVisibility = !detailSuccess ? 4 : 0;
            }
            if ((dirtyFlags & 6881280L) != 0) {
                ObservableBoolean presenterCreditInfoVisible = null;
                if (presenter != null) {
                    presenterCreditInfoVisible = presenter.isCreditInfoVisible();
                }
                this.updateRegistration(16, presenterCreditInfoVisible);
                if (presenterCreditInfoVisible != null) {
                    creditInfoVisible = presenterCreditInfoVisible.get();
                }
                // Two branch flags are recorded from one value because slot 16 feeds two
                // expressions; 2147483648L, set when the flag is false, gates the auto-pay read
                // below.
                if ((dirtyFlags & 6356992L) != 0) {
                    if (creditInfoVisible) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }
                if ((dirtyFlags & 6881280L) != 0) {
                    if (creditInfoVisible) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                // mboundView20 goes GONE (8) only when the credit-info flag is false; when only
                // slot 19 fired this value stays 0 but is never applied, because mboundView20's
                // write needs mask 6356992L.
                creditSectionVisibility = ((dirtyFlags & 6356992L) != 0 && !creditInfoVisible) ? 8 : 0;
            }
            if ((dirtyFlags & 6422528L) != 0) {
                ObservableDouble presenterRepaidTillNow = null;
                if (presenter != null) {
                    presenterRepaidTillNow = presenter.getRepaidTillNow();
                }
                this.updateRegistration(17, presenterRepaidTillNow);
                double repaidTillNow = presenterRepaidTillNow != null ? presenterRepaidTillNow.get() : 0.0;
                repaidAmountText = AppUtils.formatAmount(getRoot().getContext(), repaidTillNow);
            }
            if ((dirtyFlags & 6553600L) != 0) {
                ObservableBoolean presenterImageAvailable = null;
                if (presenter != null) {
                    presenterImageAvailable = presenter.isImageAvailable();
                }
                this.updateRegistration(18, presenterImageAvailable);
                boolean imageAvailable = false;
                if (presenterImageAvailable != null) {
                    imageAvailable = presenterImageAvailable.get();
                }
                if ((dirtyFlags & 6553600L) != 0) {
                    if (imageAvailable) {
                        dirtyFlags |= 18691697672192L;
                    } else {
                        dirtyFlags |= 9345848836096L;
                    }
                }
                // Exactly one of image and initials is visible: when an image is available the
                // image gets 0 and the initials 4; when not, the reverse.
                initialsVisibility = imageAvailable ? 4 : 0;
                imageVisibility = !imageAvailable ? 4 : 0;
            }
            // isPaymentAcceptableViaPos returns a plain boolean with no registration, so
            // acceptPaymentButton's visibility changes only after setPresenter or invalidateAll,
            // not when the presenter's answer changes.
            if ((dirtyFlags & 6291456L) != 0) {
                boolean paymentAcceptable = false;
                if (presenter != null) {
                    paymentAcceptable = presenter.isPaymentAcceptableViaPos();
                }
                if ((dirtyFlags & 6291456L) != 0) {
                    if (paymentAcceptable) {
                        dirtyFlags |= 68719476736L;
                    } else {
                        dirtyFlags |= 34359738368L;
                    }
                }
                acceptPaymentVisibility = !paymentAcceptable ? 8 : 0;
            }
            if ((dirtyFlags & 7340032L) != 0) {
                ObservableBoolean presenterDepositEmiFarmerVisible = null;
                if (presenter != null) {
                    presenterDepositEmiFarmerVisible = presenter.isDepositEmiFarmerVisible();
                }
                this.updateRegistration(20, presenterDepositEmiFarmerVisible);
                boolean depositEmiFarmerVisible = presenterDepositEmiFarmerVisible != null ? presenterDepositEmiFarmerVisible.get() : false;
                if ((dirtyFlags & 7340032L) != 0) {
                    if (depositEmiFarmerVisible) {
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 137438953472L;
                    }
                }
                // Without the flag, or without an observable, depositEmiForFarmer is 8 (GONE).
                depositEmiVisibility = !depositEmiFarmerVisible ? 8 : 0;
            }
        }
        String creditLimitText = null;
        // The out_of resource receives the two formatted amounts as format arguments, available
        // credit first and total second; built outside the main block because it only combines
        // strings computed above.
        if ((dirtyFlags & 6291840L) != 0) {
            int outOf = AppStringResources.out_of;
            creditLimitText = getRoot().getContext().getString(outOf, availableLenderCreditText, totalLenderCreditText);
        }
        String sentOnText = null;
        if ((dirtyFlags & 6295552L) != 0) {
            int sentOn = AppStringResources.sent_on;
            // The raw date string is passed as the format argument, so a null date is formatted as
            // null rather than skipped.
            sentOnText = getRoot().getContext().getString(sentOn, lastReminderDateValue);
        }
        boolean singleFarmerLoading = false;
        // Read only on the not-loading branch: when detailsLoading is true the spinner shows
        // anyway, so slot 5's observable is neither read nor re-registered in that pass.
        if ((dirtyFlags & 35184372088832L) != 0) {
            ObservableBoolean presenterSingleFarmerLoading = null;
            if (presenter != null) {
                presenterSingleFarmerLoading = presenter.isSingleFarmerLoading();
            }
            this.updateRegistration(5, presenterSingleFarmerLoading);
            if (presenterSingleFarmerLoading != null) {
                singleFarmerLoading = presenterSingleFarmerLoading.get();
            }
        }
        // Runs only when the reminder date is non-empty, and refreshes hasPendingCredit for passes
        // where the earlier section was skipped; for example, when only slot 12 fired, mask
        // 6291520L misses, so the amount must be read here.
        if ((dirtyFlags & 281474976710656L) != 0) {
            if (presenter != null) {
                pendingCreditObservable = presenter.getPendingCreditValue();
            }
            this.updateRegistration(6, pendingCreditObservable);
            if (pendingCreditObservable != null) {
                pendingCreditValue = pendingCreditObservable.get();
            }
            hasPendingCredit = pendingCreditValue > 0.0;
            if ((dirtyFlags & 6291520L) != 0) {
                dirtyFlags |= hasPendingCredit ? 17179869184L : 8589934592L;
            }
        }
        boolean autoPayVisible = false;
        // Needed only when credit info is false; when it is true the OR below is already
        // satisfied.
        if ((dirtyFlags & 2147483648L) != 0) {
            ObservableBoolean presenterAutoPayVisible = presenter != null ? presenter.isAutoPayVisible() : null;
            this.updateRegistration(19, presenterAutoPayVisible);
            if (presenterAutoPayVisible != null) {
                autoPayVisible = presenterAutoPayVisible.get();
            }
        }
        boolean showCreditInfo = false;
        if ((dirtyFlags & 6881280L) != 0) {
            showCreditInfo = creditInfoVisible || autoPayVisible;
        }
        int progressBarVisibility = 0;
        if ((dirtyFlags & 6291489L) != 0) {
            // The spinner shows while either flag is true; for example details loaded (false) but
            // a single-farmer load running (true) gives 0 (VISIBLE).
            boolean loading = detailsLoading || singleFarmerLoading;
            if ((dirtyFlags & 6291489L) != 0) {
                dirtyFlags |= loading ? 268435456L : 134217728L;
            }
            progressBarVisibility = !loading ? 8 : 0;
        }
        int lastReminderDateVisibility = 0;
        if ((dirtyFlags & 6295616L) != 0) {
            // Combines both conditions: the reminder line shows only when the date is non-empty
            // and pending credit is above zero; an empty "" forces false and gives 8 whatever the
            // amount.
            if (!lastReminderDateNotEmpty) {
                hasPendingCredit = false;
            }
            if ((dirtyFlags & 6295616L) != 0) {
                dirtyFlags |= hasPendingCredit ? 4398046511104L : 2199023255552L;
            }
            lastReminderDateVisibility = hasPendingCredit ? 0 : 8;
        }
        // Listeners are attached only when bit 22 is set, which happens on the constructor's
        // invalidateAll and any later invalidateAll, not on presenter changes.
        if ((dirtyFlags & 4194304L) != 0) {
            this.acceptPaymentButton.setOnClickListener(this.mCallback24);
            this.clockAnimation.setOnClickListener(this.mCallback17);
            this.depositEmiForFarmer.setOnClickListener(this.mCallback27);
            this.detailsFailure.setOnClickListener(this.mCallback16);
            this.icClock.setOnClickListener(this.mCallback18);
            this.belviRa.setOnClickListener(this.mCallback25);
            this.lastReminderDate.setOnClickListener(this.mCallback20);
            this.lenderOutstandingLabel.setOnClickListener(this.mCallback26);
            this.phoneNumber.setOnClickListener(this.mCallback21);
            this.recordSaleButton.setOnClickListener(this.mCallback22);
            this.sendReminderLabel.setOnClickListener(this.mCallback19);
            this.settleCreditButton.setOnClickListener(this.mCallback23);
        }
        // Runs on a new presenter or a full refresh; three includes receive the presenter here,
        // while mboundView13 gets only its visibility flag further down.
        if ((dirtyFlags & 6291456L) != 0) {
            this.acceptPaymentButton.setVisibility(acceptPaymentVisibility);
            this.loanForeclosure.setPresenter(presenter);
            this.mboundView11.setPresenter(presenter);
            this.mboundView12.setPresenter(presenter);
        }
        if ((dirtyFlags & 6881280L) != 0) {
            // The helper turns the combined credit-info boolean into visible or gone.
            ViewExtensionsKt.setVisibleOrGone(this.creditInfo, showCreditInfo);
        }
        if ((dirtyFlags & 6291840L) != 0) {
            TextViewBindingAdapter.setText(this.creditLimit, creditLimitText);
        }
        if ((dirtyFlags & 7340032L) != 0) {
            this.depositEmiForFarmer.setVisibility(depositEmiVisibility);
        }
        if ((dirtyFlags & 6291464L) != 0) {
            this.detailsFailure.setVisibility(detailsFailureVisibility);
        }
        if ((dirtyFlags & 6291489L) != 0) {
            this.detailsProgressBar.setVisibility(progressBarVisibility);
        }
        // One visibility value drives three views, so farmerDetails, belviRa and mboundView26
        // always appear and disappear together.
        if ((dirtyFlags & 6324224L) != 0) {
            this.farmerDetails.setVisibility(farmerDetailsVisibility);
            this.belviRa.setVisibility(farmerDetailsVisibility);
            this.mboundView26.setVisibility(farmerDetailsVisibility);
        }
        // The pending-credit text and the two reminder controls share mask 6291520L, so the amount
        // and the controls' visibility always update together.
        if ((dirtyFlags & 6291520L) != 0) {
            this.icClock.setVisibility(reminderVisibility);
            ViewBindingAdapters.setAmountText(this.pendingCredit, pendingCreditValue);
            this.sendReminderLabel.setVisibility(reminderVisibility);
        }
        if ((dirtyFlags & 6553600L) != 0) {
            this.image.setVisibility(imageVisibility);
            this.initials.setVisibility(initialsVisibility);
        }
        if ((dirtyFlags & 6299648L) != 0) {
            ViewBindingAdapters.loadImageWithListener(this.image, imageUrl, imageCallback);
        }
        if ((dirtyFlags & 6291458L) != 0) {
            TextViewBindingAdapter.setText(this.initials, initialsValue);
        }
        if ((dirtyFlags & 6295552L) != 0) {
            TextViewBindingAdapter.setText(this.lastReminderDate, sentOnText);
        }
        if ((dirtyFlags & 6295616L) != 0) {
            this.lastReminderDate.setVisibility(lastReminderDateVisibility);
        }
        if ((dirtyFlags & 6291968L) != 0) {
            TextViewBindingAdapter.setText(this.lenderOutstanding, lenderOutstandingText);
        }
        if ((dirtyFlags & 6293504L) != 0) {
            // The rejected-onboarding boolean becomes the included template's own visibility
            // variable.
            this.mboundView13.setVisibility(rejectedOnBoardingVisible);
        }
        if ((dirtyFlags & 6356992L) != 0) {
            this.mboundView20.setVisibility(creditSectionVisibility);
        }
        if ((dirtyFlags & 6307840L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameValue);
        }
        if ((dirtyFlags & 6292480L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberValue);
        }
        if ((dirtyFlags & 6422528L) != 0) {
            TextViewBindingAdapter.setText(this.repaidAmount, repaidAmountText);
        }
        if ((dirtyFlags & 6291472L) != 0) {
            ViewBindingAdapters.setAmountText(this.totalSales, totalSalesValue);
        }
        // Included bindings run their pending work on every pass, after receiving the presenter
        // above, so they see a new presenter within this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
        ViewDataBinding.executeBindingsOn(this.mboundView12);
        ViewDataBinding.executeBindingsOn(this.mboundView13);
        ViewDataBinding.executeBindingsOn(this.loanForeclosure);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.loanForeclosure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4194304L;
        }
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.loanForeclosure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
