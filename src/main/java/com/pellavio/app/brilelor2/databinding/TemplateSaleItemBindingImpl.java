/*
 * Binds one farmer-sale item row to a FarmerSaleItemPresenter. It maps the inflated layout's
 * views, watches seven observable values that the presenter exposes, and pushes text, visibility,
 * alpha, image and drawable updates into the views. Each change source (an observable, a new
 * presenter, a full rebind) sets its own bit in mDirtyFlags under the instance lock and then
 * requests a rebind. executeBindings takes and clears those bits, reads only the values they call
 * for, re-registers the observables it read, and touches only the views whose mask matched. Clicks
 * on eight views come back through onSourcedClick by source id and go on to whatever presenter is
 * current at click time.
 */
package com.pellavio.app.brilelor2.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.DrawableIds;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerSaleItemPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;
import com.pellavio.app.brilelor2.utilities.AppUtils;

/**
 * The concrete binding. The base class holds the view fields and mPresenter, and this class adds
 * the root and group views, the click listeners and the dirty-flag bookkeeping.
 */
public class TemplateSaleItemBindingImpl extends TemplateSaleItemBinding implements SourcedClickListener.SourcedClickHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the verticalDivider view id to slot 27, the last of the 28 binding slots, which the
        // constructor then passes to the base class as a plain View.
        sViewsWithIds.put(ResourceIds.verticalDivider, 27);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout (slot 0) and the Group (slot 20) are held here because the base
     * class has no field for them.
     */
    private final ConstraintLayout mboundView0;
    private final Group mboundView20;
    /**
     * Each listener is built once in the constructor. The field names do not follow the source
     * ids: for example, mCallback64 carries id 1 and mCallback71 carries id 8.
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback69;
    
    // views
    public TemplateSaleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 28-element array, and the private
        // constructor casts its slots to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TemplateSaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches local field ids 0 to 6 used by
        // updateRegistration and onFieldChange. The order of the slot casts must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // Each mapped view's tag is reset to null once the array holds a reference to it.
        this.addUniqueCodeLayout.setTag(null);
        this.addUniqueuCodeLable.setTag(null);
        this.additionalInsuranceQty.setTag(null);
        this.additionalInsuranceRate.setTag(null);
        this.callCodeCompletedLayout.setTag(null);
        this.editLabel.setTag(null);
        this.image.setTag(null);
        this.insuranceInfo.setTag(null);
        this.insurancePolicyName.setTag(null);
        this.insuranceQty.setTag(null);
        this.insuranceRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.Group) bindings[20];
        this.mboundView20.setTag(null);
        this.name.setTag(null);
        this.policyRemoved.setTag(null);
        this.previouslyEnteredAmount.setTag(null);
        this.price.setTag(null);
        this.priceInfo.setTag(null);
        this.selectedQuantity.setTag(null);
        this.showPolicyDetail.setTag(null);
        this.totalCodeTOScan.setTag(null);
        this.uniqueuCodeCount.setTag(null);
        this.variant.setTag(null);
        this.verticalDivider1.setTag(null);
        this.verticalDivider2.setTag(null);
        this.verticalDivider3.setTag(null);
        this.viewScannedCode.setTag(null);
        // Ties this binding to the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Source ids map to views as follows: 1 editLabel, 2 insuranceRate, 3 showPolicyDetail, 4
        // addUniqueCodeLayout, 5 addUniqueuCodeLable, 6 uniqueuCodeCount, 7 totalCodeTOScan and 8
        // viewScannedCode. The listeners are attached in executeBindings.
        mCallback67 = new SourcedClickListener(this, 4);
        mCallback70 = new SourcedClickListener(this, 7);
        mCallback68 = new SourcedClickListener(this, 5);
        mCallback71 = new SourcedClickListener(this, 8);
        mCallback65 = new SourcedClickListener(this, 2);
        mCallback64 = new SourcedClickListener(this, 1);
        mCallback66 = new SourcedClickListener(this, 3);
        mCallback69 = new SourcedClickListener(this, 6);
        // Marks a full rebind, so the first executeBindings applies every value and attaches the
        // listeners, which only bit 0x100 gates.
        invalidateAll();
    }
    // Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of binding immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is the price info text id, 1
        // the selected quantity, 2 the entered amount, 3 price info visibility, 4 insurance info
        // visibility, 5 the price text and 6 the end drawable. Returning true asks for a rebind,
        // and any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onPriceInfoTextIdChanged((ObservableInt) object, fieldId);
            case 1 :
                return onSelectedQuantityChanged((ObservableField) object, fieldId);
            case 2 :
                return onEnteredAmountChanged((ObservableDouble) object, fieldId);
            case 3 :
                return onPriceInfoVisibilityChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onInsuranceInfoVisibilityChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onPriceTextChanged((ObservableField) object, fieldId);
            case 6 :
                return onPriceInfoPaddingChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that an observable field reports, sets bit 0x1. Any
     * other fieldId leaves the flags alone and returns false.
     */
    private boolean onPriceInfoTextIdChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as above for bit 0x2.
     */
    private boolean onSelectedQuantityChanged(ObservableField ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for bit 0x4.
     */
    private boolean onEnteredAmountChanged(ObservableDouble ObservableDouble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for bit 0x8.
     */
    private boolean onPriceInfoVisibilityChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for bit 0x10.
     */
    private boolean onInsuranceInfoVisibilityChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for bit 0x20.
     */
    private boolean onPriceTextChanged(ObservableField ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for bit 0x40.
     */
    private boolean onPriceInfoPaddingChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(FarmerSaleItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    // callback impls
    @Override
    public final void onSourcedClick(int SourceId, android.view.View callbackArg_0) {
        switch(SourceId) {
            case 1: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                // The null test and the call both use the local copy, so a setPresenter running in
                // between cannot swap the reference. Without a presenter the click is dropped.
                if (PresenterJavalangObjectNull) {
                    // presenter::onEditClick
                    Presenter.onAddClick();
                }
                break;
            }
            case 2: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                // insuranceRate (id 2) and showPolicyDetail (id 3) both lead to onInsuranceClick.
                if (PresenterJavalangObjectNull) {
                    // presenter::onPolicyDetailClick
                    Presenter.onInsuranceClick();
                }
                break;
            }
            case 3: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                if (PresenterJavalangObjectNull) {
                    // presenter::onPolicyDetailClick
                    Presenter.onInsuranceClick();
                }
                break;
            }
            case 4: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                // Ids 4 to 8 all lead to onViewScannedCodeClick.
                if (PresenterJavalangObjectNull) {
                    // presenter::onUniqueCodeClick
                    Presenter.onViewScannedCodeClick();
                }
                break;
            }
            case 5: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                if (PresenterJavalangObjectNull) {
                    // presenter::onUniqueCodeClick
                    Presenter.onViewScannedCodeClick();
                }
                break;
            }
            case 6: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                if (PresenterJavalangObjectNull) {
                    // presenter::onUniqueCodeClick
                    Presenter.onViewScannedCodeClick();
                }
                break;
            }
            case 7: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                if (PresenterJavalangObjectNull) {
                    // presenter::onUniqueCodeClick
                    Presenter.onViewScannedCodeClick();
                }
                break;
            }
            case 8: {
                // presenter
                FarmerSaleItemPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavalangObjectNull = false;
                // presenter
                PresenterJavalangObjectNull = (Presenter) != (null);
                if (PresenterJavalangObjectNull) {
                    // presenter::onUniqueCodeClick
                    Presenter.onViewScannedCodeClick();
                }
                break;
            }
        }
    }
    
    // Binding
    // Dirty bits 0x1..0x40 track the observed fields, 0x80 the presenter and 0x100 a full rebind.
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one presenter even if setPresenter runs in the
        // meantime.
        FarmerSaleItemPresenter presenter = mPresenter;
        String additionalInsuranceQtyText;
        int callCodeCompletedVisibility;
        int policyRemovedVisibility;
        String enteredAmountText;
        int additionalInsuranceVisibility;
        String additionalInsuranceRateText;
        String priceText;
        String imageUrl;
        String variantText;
        int priceInfoEndMargin;
        String selectedQuantityText;
        String policyName;
        int policyNameVisibility;
        String uniqueCodeCountText;
        SpannableString viewScannedCodeText;
        int insuranceInfoVisibility;
        int priceInfoVisibility;
        int addUniqueCodeVisibility;
        String priceInfoText;
        String totalCodeToScanText;
        String addUniqueCodeLabel;
        String policyDetailText;
        String productName;
        int uniqueCodeGroupVisibility;
        String insuranceRateText;
        String insuranceQtyText;
        int insuranceVisibility;
        float policyAlpha;
        int previouslyEnteredAmountVisibility;
        // Skips every read when no bit is set. Example: a change to the price info text id leaves
        // only 0x1, so presenterFlags is 0, only the 0x181 block reads a value, and at the end
        // only priceInfo's text is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Nonzero on a new presenter or a full rebind. It gates every value read straight from
            // the presenter rather than through an observable.
            long presenterFlags = dirtyFlags & 0x180L;
            // insuranceInfo defaults to GONE (8) and becomes VISIBLE (0) only when its observable
            // is true, since the block below never assigns 8 itself.
            insuranceInfoVisibility = 8;
            if (presenterFlags != 0) {
                boolean addUniqueCodeVisible;
                boolean insuranceVisible;
                boolean codeScanCompleted;
                boolean hasAdditionalInsurance;
                boolean policyIsRemoved;
                boolean uniqueCodeGroupVisible;
                boolean policyNameVisible;
                // Each getter runs once per pass, and the ones that take a context receive the
                // root view's context.
                if (presenter != null) {
                    variantText = presenter.getVariant();
                    addUniqueCodeVisible = presenter.hasPendingScans();
                    insuranceVisible = presenter.isInsuranceSelected();
                    insuranceQtyText = presenter.getQuantityLabelText(getRoot().getContext());
                    codeScanCompleted = presenter.allCodesScanned();
                    hasAdditionalInsurance = presenter.hasAdditionalQuantity();
                    additionalInsuranceQtyText = presenter.getAdditionalQuantityText(getRoot().getContext());
                    insuranceRateText = presenter.getPremiumLabelText(getRoot().getContext());
                    viewScannedCodeText = presenter.getViewScannedCodeText();
                    additionalInsuranceRateText = presenter.getPremiumOptionText();
                    totalCodeToScanText = presenter.getTotalCodeToScanText(getRoot().getContext());
                    policyDetailText = presenter.getPolicyDetailText();
                    uniqueCodeCountText = presenter.getScannedCodeCount();
                    imageUrl = presenter.getImageUrl();
                    policyName = presenter.getPolicyTypeName();
                    productName = presenter.getName();
                    addUniqueCodeLabel = presenter.getAddUniqueCodeText();
                    policyIsRemoved = presenter.isInsuranceRemoved();
                    uniqueCodeGroupVisible = presenter.hasQuantity();
                    policyNameVisible = presenter.hasAdditionalOrQuantity();
                } else {
                    codeScanCompleted = false;
                    addUniqueCodeVisible = false;
                    insuranceVisible = false;
                    hasAdditionalInsurance = false;
                    policyIsRemoved = false;
                    uniqueCodeGroupVisible = false;
                    policyNameVisible = false;
                    insuranceQtyText = null;
                    additionalInsuranceQtyText = null;
                    insuranceRateText = null;
                    totalCodeToScanText = null;
                    policyDetailText = null;
                    variantText = null;
                    viewScannedCodeText = null;
                    additionalInsuranceRateText = null;
                    uniqueCodeCountText = null;
                    imageUrl = null;
                    policyName = null;
                    productName = null;
                    addUniqueCodeLabel = null;
                }
                if (presenterFlags != 0) {
                    dirtyFlags |= addUniqueCodeVisible ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= insuranceVisible ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= codeScanCompleted ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= hasAdditionalInsurance ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= policyIsRemoved ? 268439552L : 134219776L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= uniqueCodeGroupVisible ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= policyNameVisible ? 16384L : 8192L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, hasPendingScans() returning
                // false gives 8, which removes addUniqueCodeLayout from the layout.
                if (addUniqueCodeVisible) {
                    addUniqueCodeVisibility = 0;
                } else {
                    addUniqueCodeVisibility = 8;
                }
                // One flag drives insuranceQty, insuranceRate and verticalDivider2 together.
                // hasAdditionalInsurance likewise drives additionalInsuranceQty,
                // additionalInsuranceRate and verticalDivider3.
                insuranceVisibility = insuranceVisible ? 0 : 8;
                callCodeCompletedVisibility = codeScanCompleted ? 0 : 8;
                if (hasAdditionalInsurance) {
                    additionalInsuranceVisibility = 0;
                } else {
                    additionalInsuranceVisibility = 8;
                }
                // a removed policy is shown faded
                if (policyIsRemoved) {
                    // The 0.5 alpha goes to eight policy-related views at the end of this method.
                    policyAlpha = 0.5f;
                } else {
                    policyAlpha = 1.0f;
                }
                // The same flag that fades the policy views also shows the policyRemoved label.
                policyRemovedVisibility = policyIsRemoved ? 0 : 8;
                // Applied to the Group in slot 20, which in a ConstraintLayout sets the visibility
                // of every view the Group references.
                uniqueCodeGroupVisibility = uniqueCodeGroupVisible ? 0 : 8;
                if (policyNameVisible) {
                    policyNameVisibility = 0;
                } else {
                    policyNameVisibility = 8;
                }
            } else {
                // These are placeholders only. Every view setter for these values is gated by
                // presenterFlags, so none of them is applied when this branch runs.
                addUniqueCodeVisibility = 0;
                callCodeCompletedVisibility = 0;
                insuranceVisibility = 0;
                additionalInsuranceVisibility = 0;
                policyRemovedVisibility = 0;
                uniqueCodeGroupVisibility = 0;
                policyNameVisibility = 0;
                policyAlpha = 0.0f;
                insuranceQtyText = null;
                additionalInsuranceQtyText = null;
                insuranceRateText = null;
                totalCodeToScanText = null;
                policyDetailText = null;
                variantText = null;
                viewScannedCodeText = null;
                additionalInsuranceRateText = null;
                uniqueCodeCountText = null;
                imageUrl = null;
                policyName = null;
                productName = null;
                addUniqueCodeLabel = null;
            }
            // Runs on bit 0x1 or when the presenter bits are set. updateRegistration(0, ...) moves
            // the change listener to the current ObservableInt, so later changes to it set bit 0x1
            // through onFieldChange, and passing null drops the registration.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt priceInfoTextId;
                if (presenter != null) {
                    // read presenter::priceInfoTextId
                    priceInfoTextId = presenter.getPriceInfoText();
                } else {
                    priceInfoTextId = null;
                }
                updateRegistration(0, priceInfoTextId);
                // The int is a string resource id, resolved against the root view's context.
                int textId = priceInfoTextId != null ? priceInfoTextId.get() : 0;
                priceInfoText = getRoot().getContext().getString(textId);
            } else {
                priceInfoText = null;
            }
            // The field is raw-typed, so it must hold a String or null, because its value is cast.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField selectedQuantityField;
                if (presenter != null) {
                    // read presenter::selectedQuantity
                    selectedQuantityField = presenter.getSelectedQuantity();
                } else {
                    selectedQuantityField = null;
                }
                updateRegistration(1, selectedQuantityField);
                if (selectedQuantityField != null) {
                    selectedQuantityText = (String) selectedQuantityField.get();
                } else {
                    selectedQuantityText = null;
                }
            } else {
                selectedQuantityText = null;
            }
            long enteredAmountFlags = dirtyFlags & 0x184L;
            // Runs on bit 0x4 or the presenter bits. A missing field counts as 0.0.
            if (enteredAmountFlags != 0) {
                ObservableDouble enteredAmountField;
                if (presenter != null) {
                    // read presenter::enteredAmount
                    enteredAmountField = presenter.getPreviouslyEnteredAmount();
                } else {
                    enteredAmountField = null;
                }
                updateRegistration(2, enteredAmountField);
                double enteredAmount;
                if (enteredAmountField != null) {
                    enteredAmount = enteredAmountField.get();
                } else {
                    enteredAmount = 0.0;
                }
                int hasEnteredAmount;
                // Only a strictly positive amount shows the row. For example, 0.0 or -3.0 gives
                // GONE for previouslyEnteredAmount and verticalDivider1, while 12.5 gives VISIBLE.
                if (enteredAmount > 0.0) {
                    hasEnteredAmount = 1;
                } else {
                    hasEnteredAmount = 0;
                }
                // Formatted whether or not the amount is positive. The text is later passed into
                // the entered string resource.
                enteredAmountText = AppUtils.formatAmount(getRoot().getContext(), enteredAmount);
                if (enteredAmountFlags != 0) {
                    dirtyFlags |= hasEnteredAmount != 0 ? 1048576L : 524288L;
                }
                if (hasEnteredAmount != 0) {
                    previouslyEnteredAmountVisibility = 0;
                } else {
                    previouslyEnteredAmountVisibility = 8;
                }
            } else {
                // Not applied, because the view update at the end tests the same 0x184 mask.
                previouslyEnteredAmountVisibility = 0;
                enteredAmountText = null;
            }
            long priceInfoVisibleFlags = dirtyFlags & 0x188L;
            // A null field counts as false, which hides priceInfo.
            if (priceInfoVisibleFlags != 0) {
                ObservableBoolean priceInfoVisibleField;
                if (presenter != null) {
                    // read presenter::priceInfoVisible
                    priceInfoVisibleField = presenter.getPriceInfoVisible();
                } else {
                    priceInfoVisibleField = null;
                }
                updateRegistration(3, priceInfoVisibleField);
                boolean priceInfoVisible;
                if (priceInfoVisibleField != null) {
                    priceInfoVisible = priceInfoVisibleField.get();
                } else {
                    priceInfoVisible = false;
                }
                if (priceInfoVisibleFlags != 0) {
                    dirtyFlags |= priceInfoVisible ? 65536L : 32768L;
                }
                if (!priceInfoVisible) {
                    priceInfoVisibility = 8;
                } else {
                    priceInfoVisibility = 0;
                }
            } else {
                priceInfoVisibility = 0;
            }
            long insuranceInfoVisibleFlags = dirtyFlags & 0x190L;
            // A null field counts as false, so insuranceInfo stays at the GONE default set above.
            if (insuranceInfoVisibleFlags != 0) {
                ObservableBoolean insuranceInfoVisibleField;
                if (presenter != null) {
                    // read presenter::insuranceInfoVisible
                    insuranceInfoVisibleField = presenter.getInsuranceInfoVisible();
                } else {
                    insuranceInfoVisibleField = null;
                }
                updateRegistration(4, insuranceInfoVisibleField);
                boolean insuranceInfoVisible;
                if (insuranceInfoVisibleField != null) {
                    insuranceInfoVisible = insuranceInfoVisibleField.get();
                } else {
                    insuranceInfoVisible = false;
                }
                if (insuranceInfoVisibleFlags != 0) {
                    dirtyFlags |= insuranceInfoVisible ? 262144L : 131072L;
                }
                if (insuranceInfoVisible) {
                    insuranceInfoVisibility = 0;
                }
            } else {
                insuranceInfoVisibility = 0;
            }
            // Bit 0x20 or the presenter bits. The price value is cast, so it must be a String or
            // null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField priceField;
                if (presenter != null) {
                    // read presenter::priceText
                    priceField = presenter.getPrice();
                } else {
                    priceField = null;
                }
                updateRegistration(5, priceField);
                if (priceField != null) {
                    priceText = (String) priceField.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            // The ObservableInt holds a drawable resource id for priceInfo's end position, and a
            // missing field gives 0.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt priceInfoEndMarginField;
                if (presenter != null) {
                    // read presenter::priceInfoEndMargin
                    priceInfoEndMarginField = presenter.getPriceInfoEndDrawable();
                } else {
                    priceInfoEndMarginField = null;
                }
                updateRegistration(6, priceInfoEndMarginField);
                if (priceInfoEndMarginField != null) {
                    priceInfoEndMargin = priceInfoEndMarginField.get();
                } else {
                    priceInfoEndMargin = 0;
                }
            } else {
                priceInfoEndMargin = 0;
            }
        } else {
            // Reached only when no bit within 0x1ff is set. Every view setter below then fails its
            // mask as well, so these values are never applied.
            policyAlpha = 0.0f;
            policyNameVisibility = 0;
            imageUrl = null;
            additionalInsuranceVisibility = 0;
            addUniqueCodeVisibility = 0;
            additionalInsuranceRateText = null;
            insuranceVisibility = 0;
            insuranceQtyText = null;
            callCodeCompletedVisibility = 0;
            additionalInsuranceQtyText = null;
            insuranceRateText = null;
            addUniqueCodeLabel = null;
            uniqueCodeGroupVisibility = 0;
            policyName = null;
            selectedQuantityText = null;
            priceInfoEndMargin = 0;
            priceInfoVisibility = 0;
            priceInfoText = null;
            priceText = null;
            previouslyEnteredAmountVisibility = 0;
            insuranceInfoVisibility = 0;
            viewScannedCodeText = null;
            variantText = null;
            uniqueCodeCountText = null;
            totalCodeToScanText = null;
            policyDetailText = null;
            policyRemovedVisibility = 0;
            productName = null;
            enteredAmountText = null;
        }
        // Uses the same mask as inside the block above, recomputed because that local is out of
        // scope here.
        long enteredAmountFlags = dirtyFlags & 0x184L;
        String previouslyEnteredText;
        if (enteredAmountFlags != 0) {
            int enteredTextId = AppStringResources.entered;
            // Passes enteredAmountText as the format argument of the entered string resource.
            previouslyEnteredText = getRoot().getContext().getString(enteredTextId, enteredAmountText);
        } else {
            previouslyEnteredText = null;
        }
        long presenterFlags = dirtyFlags & 0x180L;
        // The no_product_image placeholder is chosen whenever presenter values are applied. The
        // image call sits under the same presenterFlags check.
        int imagePlaceholder = presenterFlags != 0 ? DrawableIds.no_product_image : 0;
        // Runs only on a full rebind. The listeners and the underline on editLabel do not depend
        // on data, so they are set once after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            addUniqueCodeLayout.setOnClickListener(mCallback67);
            addUniqueuCodeLable.setOnClickListener(mCallback68);
            editLabel.setOnClickListener(mCallback64);
            ViewBindingAdapters.setUnderline(editLabel, true);
            insuranceRate.setOnClickListener(mCallback65);
            showPolicyDetail.setOnClickListener(mCallback66);
            totalCodeTOScan.setOnClickListener(mCallback70);
            uniqueuCodeCount.setOnClickListener(mCallback69);
            viewScannedCode.setOnClickListener(mCallback71);
        }
        // Pushes every presenter-derived value, including nulls and GONE, so that switching
        // presenters leaves nothing from the previous item.
        if (presenterFlags != 0) {
            addUniqueCodeLayout.setVisibility(addUniqueCodeVisibility);
            TextViewBindingAdapter.setText(addUniqueuCodeLable, addUniqueCodeLabel);
            TextViewBindingAdapter.setText(additionalInsuranceQty, additionalInsuranceQtyText);
            additionalInsuranceQty.setVisibility(additionalInsuranceVisibility);
            TextViewBindingAdapter.setText(additionalInsuranceRate, additionalInsuranceRateText);
            additionalInsuranceRate.setVisibility(additionalInsuranceVisibility);
            callCodeCompletedLayout.setVisibility(callCodeCompletedVisibility);
            // imageUrl may be null, for example when there is no presenter, and the placeholder is
            // still passed along with it.
            ViewBindingAdapters.loadImageWithPlaceholder(image, imageUrl, imagePlaceholder);
            TextViewBindingAdapter.setText(insurancePolicyName, policyName);
            insurancePolicyName.setVisibility(policyNameVisibility);
            TextViewBindingAdapter.setText(insuranceQty, insuranceQtyText);
            insuranceQty.setVisibility(insuranceVisibility);
            TextViewBindingAdapter.setText(insuranceRate, insuranceRateText);
            insuranceRate.setVisibility(insuranceVisibility);
            mboundView20.setVisibility(uniqueCodeGroupVisibility);
            TextViewBindingAdapter.setText(name, productName);
            policyRemoved.setVisibility(policyRemovedVisibility);
            TextViewBindingAdapter.setText(showPolicyDetail, policyDetailText);
            TextViewBindingAdapter.setText(totalCodeTOScan, totalCodeToScanText);
            TextViewBindingAdapter.setText(uniqueuCodeCount, uniqueCodeCountText);
            TextViewBindingAdapter.setText(variant, variantText);
            verticalDivider2.setVisibility(insuranceVisibility);
            verticalDivider3.setVisibility(additionalInsuranceVisibility);
            TextViewBindingAdapter.setText(viewScannedCode, viewScannedCodeText);
            // api target 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                additionalInsuranceQty.setAlpha(policyAlpha);
                additionalInsuranceRate.setAlpha(policyAlpha);
                insurancePolicyName.setAlpha(policyAlpha);
                insuranceQty.setAlpha(policyAlpha);
                insuranceRate.setAlpha(policyAlpha);
                showPolicyDetail.setAlpha(policyAlpha);
                verticalDivider2.setAlpha(policyAlpha);
                verticalDivider3.setAlpha(policyAlpha);
            }
        }
        // Bit 0x10 or the presenter bits. The value is either GONE from the default or VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {
            insuranceInfo.setVisibility(insuranceInfoVisibility);
        }
        // previouslyEnteredAmount and verticalDivider1 share one visibility value.
        if (enteredAmountFlags != 0) {
            TextViewBindingAdapter.setText(previouslyEnteredAmount, previouslyEnteredText);
            previouslyEnteredAmount.setVisibility(previouslyEnteredAmountVisibility);
            verticalDivider1.setVisibility(previouslyEnteredAmountVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(price, priceText);
        }
        // priceInfo's text and visibility are set under separate masks (0x181 and 0x188), so a
        // change to one observable does not rewrite the other.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(priceInfo, priceInfoText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            priceInfo.setVisibility(priceInfoVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Only the end drawable comes from data; start, top and bottom are always passed as 0.
            ViewBindingAdapters.setDrawables(priceInfo, 0, 0, priceInfoEndMargin, 0);
        }
        // Bit 0x2 or the presenter bits. A null text clears the view.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(selectedQuantity, selectedQuantityText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerSaleItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
