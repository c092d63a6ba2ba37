/*
 * Keeps a sale cart screen's views in step with a SaleCartPresenter. The constructors map the
 * layout's views into a 39-slot array and hand them to the base class. setPresenter and the change
 * handlers mark bits in mDirtyFlags and ask for a rebind. executeBindings then reads the
 * presenter's observables and writes only the views whose bits are set, re-registering each
 * observable under a fixed slot number so that later changes come back through onFieldChange.
 * Click listeners carry source ids 1 to 5, and onSourcedClick routes each id to a presenter
 * action.
 */
package com.pellavio.app.brilelor2.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.BR;
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.AppStringResources;
import ui.decoration.DividerItemDecoration;

// CHECKSTYLE:OFF
public class FragmentSaleCartBindingImpl extends FragmentSaleCartBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 26 to 38 of the bindings array, so mapBindings finds those views
        // by id. Slots 0 to 25 are filled from the views' binding tags, and the size 39 passed to
        // mapBindings covers both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.verified_farmer, 26);
        sViewsWithIds.put(ResourceIds.appliedCouponGroup, 27);
        sViewsWithIds.put(ResourceIds.applyCouponTxt, 28);
        sViewsWithIds.put(ResourceIds.appliedCouponView, 29);
        sViewsWithIds.put(ResourceIds.couponValue, 30);
        sViewsWithIds.put(ResourceIds.discountAmount, 31);
        sViewsWithIds.put(ResourceIds.couponSaving, 32);
        sViewsWithIds.put(ResourceIds.remove, 33);
        sViewsWithIds.put(ResourceIds.couponDiscountLabel, 34);
        sViewsWithIds.put(ResourceIds.couponDiscount, 35);
        sViewsWithIds.put(ResourceIds.creditNote, 36);
        sViewsWithIds.put(ResourceIds.payable_amount_label, 37);
        sViewsWithIds.put(ResourceIds.goToBagLabel, 38);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and these two views are kept here because the base class has no field for them;
     * mboundView6 and mboundView7 get click listeners, and mboundView7 also gets visibility.
     */
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;

    // click callbacks
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The number in each callback field's name does not match its source id (mCallback59 is id 3,
     * mCallback57 is id 1), so pair them by the constructor calls, not by name.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and returns the 39-slot array that the
     * private constructor unpacks.
     */
    public FragmentSaleCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable slots, matching localFieldId 0 to 15 in
     * onFieldChange and the slot numbers given to updateRegistration. The casts must follow the
     * base constructor's parameter order and each index must match the slot mapBindings filled, or
     * a view lands in the wrong field or the cast fails.
     */
    private FragmentSaleCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            );
        // Clearing the tags that mapBindings used to find views leaves each view's tag free once
        // mapping is done.
        this.allPriceChangedLabel.setTag(null);
        this.cartEmpty.setTag(null);
        this.cartTotalAmount.setTag(null);
        this.ceilingPriceDetails.setTag(null);
        this.changeAllToCeilingPriceCta.setTag(null);
        this.creditLimitCanBeAvailedLabel.setTag(null);
        this.creditLimitCantBeAvailedLabel.setTag(null);
        this.divider.setTag(null);
        this.farmerLocation.setTag(null);
        this.farmerName.setTag(null);
        this.goToCart.setTag(null);
        this.itemTotal.setTag(null);
        this.itemTotalLabel.setTag(null);
        this.itemsAboveCeilingPriceLabel.setTag(null);
        this.itemsCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paidInsuranceInCartLabel.setTag(null);
        this.payableAmount.setTag(null);
        this.policyCharge.setTag(null);
        this.policyChargeLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.success.setTag(null);
        this.verificationLabel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        // Each listener reports its source id to onSourcedClick; which view gets which listener is
        // decided in executeBindings under the full-rebind bit.
        mCallback57 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        mCallback60 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        mCallback58 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        mCallback61 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 5);
        // Runs last so the first binding pass sees every view and callback field already assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x20000. Every mask tested in executeBindings includes
     * that bit, so the next pass recomputes every value, re-registers every observable and
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings takes its snapshot and
     * clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 0x10000 makes every presenter-derived section re-read, because each section mask
     * holds that bit. Registrations therefore move to the new presenter's observables, and a null
     * presenter drops them. Click handlers need no change because they read mPresenter at click
     * time.
     */
    @Override
    public void setPresenter(com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Passes property id 16 to observers of this binding, then schedules the rebind through
        // the base implementation.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called for observables registered through updateRegistration, with localFieldId being the
     * slot number used there. Each slot's handler sets bit 1 shifted by the slot; for example slot
     * 11 (policy charge) sets 0x800, which is 2 to the 11th. A true return asks the base class to
     * rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPolicyVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBannerStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFarmerNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPriceStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onFarmerLocationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVerificationStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPayableAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCreditLimitAvailableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangedPriceCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onItemsCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onVerificationTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onPolicyChargeChanged((androidx.databinding.ObservableDouble) object, fieldId);
            case 12 :
                return onCartEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onItemTotalChanged((androidx.databinding.ObservableDouble) object, fieldId);
            case 14 :
                return onIconResChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onAboveCeilingCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slot numbers outside 0 to 15 are never registered, so they fall through here and cause
        // no rebind.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot's bit; any other field id returns false,
     * so no rebind follows from it.
     */
    private boolean onPolicyVisibilityChanged(androidx.databinding.ObservableBoolean Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings with the presenter's paid-insurance observable, so
     * bit 0x2 feeds the paid-insurance label, the change-all button and the credit-limit labels.
     */
    private boolean onBannerStateChanged(androidx.databinding.ObservableBoolean Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFarmerNameChanged(androidx.databinding.ObservableField<java.lang.String> Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (slot 3, the pricing state integer) feeds the zero-state labels, the
     * items-above-ceiling label, the change-all button and the credit-limit label.
     */
    private boolean onPriceStateChanged(androidx.databinding.ObservableInt Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFarmerLocationChanged(androidx.databinding.ObservableField<java.lang.String> Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerificationStateChanged(androidx.databinding.ObservableBoolean Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayableAmountChanged(androidx.databinding.ObservableField<java.lang.String> Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (slot 7, credit-limit availability) is part of masks 0x3008a and 0x30082, so it
     * refreshes both credit-limit labels.
     */
    private boolean onCreditLimitAvailableChanged(androidx.databinding.ObservableBoolean Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangedPriceCountChanged(androidx.databinding.ObservableInt Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsCountChanged(androidx.databinding.ObservableField<java.lang.String> Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * These two handlers sit in swapped order, yet each bit still equals its slot: slot 11 sets
     * 0x800 and slot 10 (below) sets 0x400.
     */
    private boolean onPolicyChargeChanged(androidx.databinding.ObservableDouble Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerificationTextChanged(androidx.databinding.ObservableField<java.lang.String> Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onCartEmptyChanged(androidx.databinding.ObservableBoolean Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemTotalChanged(androidx.databinding.ObservableDouble Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reloads the verification icon drawable, not only a number.
     */
    private boolean onIconResChanged(androidx.databinding.ObservableInt Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reformats the items-above-ceiling text with the new count.
     */
    private boolean onAboveCeilingCountChanged(androidx.databinding.ObservableInt Panel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1..0x8000 belong to the observables, 0x10000 to the presenter, 0x20000 to a full rebind;
        // higher bits record which branch of a conditional expression was taken.
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter presenter = mPresenter;
        // These defaults stand when a section is skipped or the presenter is null. With no
        // presenter every observable reads as absent, so booleans act as false, numbers as 0 and
        // texts as null.
        double presenterItemTotal = 0.0;
        ObservableBoolean presenterPaidInsuranceInCart = null;
        int presenterChangedPriceCount = 0;
        java.lang.String presenterVerificationText = null;
        double presenterPolicyCharge = 0.0;
        int scrollViewVisibility = 0;
        int presenterAboveCeilingCount = 0;
        int policySectionVisibility = 0;
        int ceilingPriceDetailsVisibility = 0;
        DividerItemDecoration presenterDecoration = null;
        TemplateListAdapter presenterAdapter = null;
        int cartEmptyVisibility = 0;
        Drawable presenterVerificationIconDrawable = null;
        java.lang.String presenterItemsCount = null;
        boolean presenterPriceStateIsOne = false;
        int presenterPriceStateValue = 0;
        java.lang.String presenterPayableAmount = null;
        boolean presenterCreditLimitAvailableValue = false;
        int itemsAboveCeilingVisibility = 0;
        int priceStateZeroVisibility = 0;
        java.lang.String presenterFarmerName = null;
        java.lang.String presenterFarmerLocation = null;
        ObservableInt presenterPriceState = null;
        int verificationVisibility = 0;

        // 0x3ffff covers bits 0 to 17: the 16 slots, the presenter bit and the full-rebind bit.
        // Higher bits are only ever set inside this method.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each section mask is its slot bit OR'd with 0x30000, so it runs on its own change,
            // on a new presenter or on a full rebind; here 0x30001 is slot 0 plus those two bits.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableBoolean presenterPolicySectionVisible = null;
                if (presenter != null) {
                    // read presenter.policySectionVisible
                    presenterPolicySectionVisible = presenter.isPolicyChargeApplicable();
                }
                // Points slot 0's listener at the current observable and drops the listener on
                // whatever it watched before; a null argument leaves the slot unregistered.
                updateRegistration(0, presenterPolicySectionVisible);
                boolean presenterPolicySectionVisibleValue = false;
                if (presenterPolicySectionVisible != null) {
                    presenterPolicySectionVisibleValue = presenterPolicySectionVisible.get();
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                    dirtyFlags |= presenterPolicySectionVisibleValue ? 0x80000L : 0x40000L;
                }
                // True gives VISIBLE and false or missing gives GONE; the result is applied to all
                // five policy rows together under the same mask.
                policySectionVisibility = presenterPolicySectionVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<java.lang.String> presenterFarmerNameField = null;
                if (presenter != null) {
                    // read presenter.farmerName
                    presenterFarmerNameField = presenter.getKycFarmerName();
                }
                updateRegistration(2, presenterFarmerNameField);
                if (presenterFarmerNameField != null) {
                    presenterFarmerName = presenterFarmerNameField.get();
                }
            }
            // Mask 0x3000a includes slot 1 as well as slot 3, because the change-all button
            // combines the pricing state with the paid-insurance flag, so either change must
            // recompute the state.
            if ((dirtyFlags & 0x3000aL) != 0) {
                if (presenter != null) {
                    // read presenter.priceState
                    presenterPriceState = presenter.isLendersCreditLimitApplicableOnPricing();
                }
                updateRegistration(3, presenterPriceState);
                if (presenterPriceState != null) {
                    presenterPriceStateValue = presenterPriceState.get();
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    // For example a state of 0 makes the all-prices-changed and
                    // credit-limit-can-be-availed labels VISIBLE, while 1 or any other value makes
                    // both GONE.
                    boolean presenterPriceStateIsZero = presenterPriceStateValue == 0;
                    if ((dirtyFlags & 0x30008L) != 0) {
                        dirtyFlags |= presenterPriceStateIsZero ? 0x200000000L : 0x100000000L;
                    }
                    priceStateZeroVisibility = presenterPriceStateIsZero ? View.VISIBLE : View.GONE;
                }
                // Computed whenever this section runs, because the change-all button and the
                // cant-be-availed label below both branch on it.
                presenterPriceStateIsOne = presenterPriceStateValue == 1;
                if ((dirtyFlags & 0x3000aL) != 0) {
                    dirtyFlags |= presenterPriceStateIsOne ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    dirtyFlags |= presenterPriceStateIsOne ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags |= presenterPriceStateIsOne ? 0x8000000000L : 0x4000000000L;
                }
                // The result is written only under mask 0x30008, and in that case a state of 1
                // gives VISIBLE and any other state gives GONE.
                itemsAboveCeilingVisibility = (dirtyFlags & 0x30008L) != 0 && !presenterPriceStateIsOne ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<java.lang.String> presenterFarmerLocationField = null;
                if (presenter != null) {
                    // read presenter.farmerLocation
                    presenterFarmerLocationField = presenter.getFarmerLocation();
                }
                updateRegistration(4, presenterFarmerLocationField);
                if (presenterFarmerLocationField != null) {
                    presenterFarmerLocation = presenterFarmerLocationField.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableBoolean presenterVerificationStatus = null;
                if (presenter != null) {
                    // read presenter.verificationStatus
                    presenterVerificationStatus = presenter.isVerifiedFarmerLabel();
                }
                updateRegistration(5, presenterVerificationStatus);
                boolean presenterVerificationStatusValue = false;
                if (presenterVerificationStatus != null) {
                    presenterVerificationStatusValue = presenterVerificationStatus.get();
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    dirtyFlags |= presenterVerificationStatusValue ? 0x20000000L : 0x10000000L;
                }
                verificationVisibility = presenterVerificationStatusValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<java.lang.String> presenterPayableAmountField = null;
                if (presenter != null) {
                    // read presenter.payableAmount
                    presenterPayableAmountField = presenter.getPayableAmount();
                }
                updateRegistration(6, presenterPayableAmountField);
                if (presenterPayableAmountField != null) {
                    presenterPayableAmount = presenterPayableAmountField.get();
                }
            }
            // Credit-limit availability is re-read on slot 1, 3 or 7 changes, since both
            // credit-limit labels combine it with the paid-insurance flag or the pricing state.
            if ((dirtyFlags & 0x3008aL) != 0) {
                ObservableBoolean presenterCreditLimitAvailable = null;
                if (presenter != null) {
                    // read presenter.creditLimitAvailable
                    presenterCreditLimitAvailable = presenter.isLendersCreditLimitAvailable();
                }
                updateRegistration(7, presenterCreditLimitAvailable);
                if (presenterCreditLimitAvailable != null) {
                    presenterCreditLimitAvailableValue = presenterCreditLimitAvailable.get();
                }
                if ((dirtyFlags & 0x30082L) != 0) {
                    // 0x2000000 is set only when credit is available, and it later gates reading
                    // the paid-insurance flag, so that flag is read only when the paid-insurance
                    // label could show.
                    dirtyFlags |= presenterCreditLimitAvailableValue ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x3008aL) != 0) {
                    // 0x80000000000 likewise marks credit as available; it later gates re-reading
                    // the pricing state and keeping the cant-be-availed label on.
                    dirtyFlags |= presenterCreditLimitAvailableValue ? 0x80000000000L : 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableInt presenterChangedPriceCountField = null;
                if (presenter != null) {
                    // read presenter.changedPriceCount
                    presenterChangedPriceCountField = presenter.getItemsChangedToCeilingPrice();
                }
                updateRegistration(8, presenterChangedPriceCountField);
                if (presenterChangedPriceCountField != null) {
                    presenterChangedPriceCount = presenterChangedPriceCountField.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<java.lang.String> presenterItemsCountField = null;
                if (presenter != null) {
                    // read presenter.itemsCount
                    presenterItemsCountField = presenter.getItemCount();
                }
                updateRegistration(9, presenterItemsCountField);
                if (presenterItemsCountField != null) {
                    presenterItemsCount = presenterItemsCountField.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<java.lang.String> presenterVerificationTextField = null;
                if (presenter != null) {
                    // read presenter.verificationText
                    presenterVerificationTextField = presenter.getKycVerificationStatus();
                }
                updateRegistration(10, presenterVerificationTextField);
                if (presenterVerificationTextField != null) {
                    presenterVerificationText = presenterVerificationTextField.get();
                }
            }
            // The adapter and divider are plain values, not observables, so they are fetched only
            // on a new presenter or full rebind. createDivider is called with the root view's
            // context on each such pass, and both results are applied together further down.
            if ((dirtyFlags & 0x30000L) != 0 && presenter != null) {
                // read presenter.adapter
                presenterAdapter = presenter.getCartItemsAdapter();
                // read presenter.createDivider(context)
                presenterDecoration = presenter.createDivider(getRoot().getContext());
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableDouble presenterPolicyChargeField = null;
                if (presenter != null) {
                    // read presenter.policyCharge
                    presenterPolicyChargeField = presenter.getPolicyCharge();
                }
                updateRegistration(11, presenterPolicyChargeField);
                if (presenterPolicyChargeField != null) {
                    presenterPolicyCharge = presenterPolicyChargeField.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableBoolean presenterCartEmpty = null;
                if (presenter != null) {
                    // read presenter.cartEmpty
                    presenterCartEmpty = presenter.isCartEmpty();
                }
                updateRegistration(12, presenterCartEmpty);
                boolean presenterCartEmptyValue = false;
                if (presenterCartEmpty != null) {
                    presenterCartEmptyValue = presenterCartEmpty.get();
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    // One OR records the chosen branch in two bit positions at once.
                    dirtyFlags |= presenterCartEmptyValue ? 0x200000200000L : 0x100000100000L;
                }
                // Exactly one of the empty-cart view and the scroll view is visible. For example
                // true gives cartEmpty VISIBLE, scrollView GONE and ceiling details GONE, and
                // false gives the reverse.
                cartEmptyVisibility = presenterCartEmptyValue ? View.VISIBLE : View.GONE;
                boolean presenterCartNotEmpty = !presenterCartEmptyValue;
                scrollViewVisibility = presenterCartEmptyValue ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x31000L) != 0) {
                    dirtyFlags |= presenterCartNotEmpty ? 0x800000000L : 0x400000000L;
                }
                ceilingPriceDetailsVisibility = presenterCartNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableDouble presenterItemTotalField = null;
                if (presenter != null) {
                    // read presenter.itemTotal
                    presenterItemTotalField = presenter.getItemTotal();
                }
                updateRegistration(13, presenterItemTotalField);
                if (presenterItemTotalField != null) {
                    presenterItemTotal = presenterItemTotalField.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableInt presenterVerificationIcon = null;
                if (presenter != null) {
                    // read presenter.verificationIcon
                    presenterVerificationIcon = presenter.getKycVerificationIcon();
                }
                updateRegistration(14, presenterVerificationIcon);
                // A missing observable gives resource id 0; the resource is resolved against the
                // root view's context each time slot 14 or a global bit is set.
                int presenterVerificationIconRes = presenterVerificationIcon != null ? presenterVerificationIcon.get() : 0;
                // read ContextCompat.getDrawable(context, iconRes)
                presenterVerificationIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), presenterVerificationIconRes);
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableInt presenterAboveCeilingCountField = null;
                if (presenter != null) {
                    // read presenter.aboveCeilingCount
                    presenterAboveCeilingCountField = presenter.getItemsAboveCeilingPrice();
                }
                updateRegistration(15, presenterAboveCeilingCountField);
                if (presenterAboveCeilingCountField != null) {
                    presenterAboveCeilingCount = presenterAboveCeilingCountField.get();
                }
            }
        }

        java.lang.String itemsCountText = null;
        if ((dirtyFlags & 0x30200L) != 0) {
            // read presenter.itemsCount + context.getString(AppStringResources.items)
            itemsCountText = presenterItemsCount + getRoot().getContext().getString(AppStringResources.items);
        }
        java.lang.String aboveCeilingText = null;
        if ((dirtyFlags & 0x38000L) != 0) {
            // The count is passed as the single format argument of the string resource, so the
            // resource must take one integer placeholder.
            aboveCeilingText = getRoot().getContext().getString(AppStringResources.items_above_ceiling_price, presenterAboveCeilingCount);
        }
        java.lang.String allPricesChangedText = null;
        int creditLimitCantBeAvailedVisibility = 0;
        if ((dirtyFlags & 0x30100L) != 0) {
            Context context = getRoot().getContext();
            // Same as above: the changed-price count fills the one format argument of its
            // resource.
            allPricesChangedText = context.getString(AppStringResources.all_prices_changed_to_ceiling_price, presenterChangedPriceCount);
        }

        boolean presenterPaidInsuranceInCartValue = false;
        // Runs only when an earlier section recorded that credit is available (0x2000000 or
        // 0x80000000000); otherwise the paid-insurance flag keeps its default of false.
        if ((dirtyFlags & 0x80002000000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (presenter != null) {
                    // read presenter.paidInsuranceInCart
                    presenterPaidInsuranceInCart = presenter.isSellingPaidInsurance();
                }
                updateRegistration(1, presenterPaidInsuranceInCart);
                if (presenterPaidInsuranceInCart != null) {
                    presenterPaidInsuranceInCartValue = presenterPaidInsuranceInCart.get();
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (presenter != null) {
                    presenterPriceState = presenter.isLendersCreditLimitApplicableOnPricing();
                }
                updateRegistration(3, presenterPriceState);
                // If the state observable is missing, the value read earlier in this pass is
                // reused for the 1-check.
                presenterPriceStateIsOne = (presenterPriceState != null ? presenterPriceState.get() : presenterPriceStateValue) == 1;
                if ((dirtyFlags & 0x3000aL) != 0) {
                    dirtyFlags |= presenterPriceStateIsOne ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    dirtyFlags |= presenterPriceStateIsOne ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags |= presenterPriceStateIsOne ? 0x8000000000L : 0x4000000000L;
                }
            }
        }

        int paidInsuranceLabelVisibility = 0;
        if ((dirtyFlags & 0x30082L) != 0) {
            // The label shows only when credit is available and paid insurance is in the cart. For
            // example true and true give VISIBLE, true and false give GONE, and credit false gives
            // GONE without reading the insurance flag.
            boolean showPaidInsuranceLabel = presenterCreditLimitAvailableValue ? presenterPaidInsuranceInCartValue : false;
            if ((dirtyFlags & 0x30082L) != 0) {
                dirtyFlags |= showPaidInsuranceLabel ? 0x20000000000L : 0x10000000000L;
            }
            paidInsuranceLabelVisibility = showPaidInsuranceLabel ? View.VISIBLE : View.GONE;
        }

        boolean showCreditLimitCantBeAvailed;
        boolean showChangeAllCta;
        // Entered when the state is 1 (0x800000) or when credit is available with a state other
        // than 1 (0x4000000000); both paths need the paid-insurance flag.
        if ((dirtyFlags & 0x4000800000L) != 0) {
            ObservableBoolean paidInsuranceInCart = presenter != null ? presenter.isSellingPaidInsurance() : presenterPaidInsuranceInCart;
            showCreditLimitCantBeAvailed = true;
            updateRegistration(1, paidInsuranceInCart);
            if (paidInsuranceInCart != null) {
                presenterPaidInsuranceInCartValue = paidInsuranceInCart.get();
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // The change-all button needs no paid insurance in the cart, and it is further
                // limited to state 1 below.
                showChangeAllCta = !presenterPaidInsuranceInCartValue;
            } else {
                showChangeAllCta = false;
            }
        } else {
            showCreditLimitCantBeAvailed = true;
            showChangeAllCta = false;
        }

        int changeAllCtaVisibility = 0;
        if ((dirtyFlags & 0x3000aL) != 0) {
            // Net result, traced: state 1 with no paid insurance gives VISIBLE, state 1 with paid
            // insurance gives GONE, and state 0 or 2 gives GONE.
            if (!presenterPriceStateIsOne) {
                showChangeAllCta = false;
            }
            if ((dirtyFlags & 0x3000aL) != 0) {
                dirtyFlags |= showChangeAllCta ? 0x8000000L : 0x4000000L;
            }
            changeAllCtaVisibility = showChangeAllCta ? View.VISIBLE : View.GONE;
        }
        // Net result for the cant-be-availed label, traced: it stays VISIBLE (0) only when credit
        // is available and either the state is 1 or paid insurance is in the cart. For example
        // credit available, state 2 and no insurance give GONE, and credit unavailable gives GONE.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (!presenterPriceStateIsOne) {
                showCreditLimitCantBeAvailed = presenterPaidInsuranceInCartValue;
            }
        } else {
            showCreditLimitCantBeAvailed = false;
        }
        if ((dirtyFlags & 0x3008aL) != 0) {
            if (!presenterCreditLimitAvailableValue) {
                showCreditLimitCantBeAvailed = false;
            }
            if ((dirtyFlags & 0x3008aL) != 0) {
                dirtyFlags |= showCreditLimitCantBeAvailed ? 0x80000000L : 0x40000000L;
            }
            if (!showCreditLimitCantBeAvailed) {
                creditLimitCantBeAvailedVisibility = View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.allPriceChangedLabel, allPricesChangedText);
        }
        // Views are written only when their section's bits are in the snapshot, so unchanged views
        // are not touched.
        if ((dirtyFlags & 0x30008L) != 0) {
            this.allPriceChangedLabel.setVisibility(priceStateZeroVisibility);
            this.creditLimitCanBeAvailedLabel.setVisibility(priceStateZeroVisibility);
            this.itemsAboveCeilingPriceLabel.setVisibility(itemsAboveCeilingVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.cartEmpty.setVisibility(cartEmptyVisibility);
            this.ceilingPriceDetails.setVisibility(ceilingPriceDetailsVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // The same payable string fills both the cart total and the payable amount fields.
            TextViewBindingAdapter.setText(this.cartTotalAmount, presenterPayableAmount);
            TextViewBindingAdapter.setText(this.payableAmount, presenterPayableAmount);
        }
        // Listeners are attached only on a full rebind, because the callback fields never change
        // and look up the presenter at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.changeAllToCeilingPriceCta.setOnClickListener(mCallback60);
            this.farmerLocation.setOnClickListener(mCallback57);
            this.goToCart.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback58);
            this.mboundView7.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x3000aL) != 0) {
            this.changeAllToCeilingPriceCta.setVisibility(changeAllCtaVisibility);
        }
        // Applied under the same mask that computed it, so the default 0 is never written for a
        // skipped section.
        if ((dirtyFlags & 0x3008aL) != 0) {
            this.creditLimitCantBeAvailedLabel.setVisibility(creditLimitCantBeAvailedVisibility);
        }
        // All five policy rows share one visibility, so they appear and disappear as a unit.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.divider.setVisibility(policySectionVisibility);
            this.itemTotal.setVisibility(policySectionVisibility);
            this.itemTotalLabel.setVisibility(policySectionVisibility);
            this.policyCharge.setVisibility(policySectionVisibility);
            this.policyChargeLabel.setVisibility(policySectionVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.farmerLocation, presenterFarmerLocation);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.farmerName, presenterFarmerName);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The raw double is handed to ViewBindingAdapters, so any amount formatting happens
            // there.
            ViewBindingAdapters.setAmountText(this.itemTotal, presenterItemTotal);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.itemsAboveCeilingPriceLabel, aboveCeilingText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.itemsCount, itemsCountText);
        }
        // The verification icon, text and tappable view share one visibility driven by the
        // verification flag.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.mboundView7.setVisibility(verificationVisibility);
            this.success.setVisibility(verificationVisibility);
            this.verificationLabel.setVisibility(verificationVisibility);
        }
        if ((dirtyFlags & 0x30082L) != 0) {
            this.paidInsuranceInCartLabel.setVisibility(paidInsuranceLabelVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            ViewBindingAdapters.setAmountText(this.policyCharge, presenterPolicyCharge);
        }
        // The decoration goes in before the adapter is set, and both run only with a new presenter
        // or a full rebind.
        if ((dirtyFlags & 0x30000L) != 0) {
            ViewBindingAdapters.addItemDecoration(this.recyclerView, presenterDecoration);
            this.recyclerView.setAdapter(presenterAdapter);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.success, presenterVerificationIconDrawable);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.verificationLabel, presenterVerificationText);
        }
    }

    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor: ids 1 (farmerLocation) and 2 (mboundView6) both
        // call selectFarmer, 3 (mboundView7) calls onVerificationClick, 4 the change-all button
        // and 5 goToCart. Each case copies mPresenter to a local once, so a presenter swapped
        // mid-click cannot be null between the check and the call. A null presenter or an unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectFarmer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectFarmer();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVerificationClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.changeAllToCeilingPrice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // read getRoot().getContext()
                    android.content.Context ContextContext = getRoot().getContext();

                    presenter.applyCouponOrProceed(ContextContext);
                }
                break;
            }
        }
    }

    /**
     * Accepts only BR.presenter and returns false for any other id so the caller can tell the
     * variable was not used. A value of another type fails the cast with ClassCastException, and
     * null clears the presenter.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
