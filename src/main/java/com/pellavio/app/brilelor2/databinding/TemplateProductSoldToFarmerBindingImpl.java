/*
 * Binds a ProductSoldItemPresenter onto a product row made of a ConstraintLayout root and thirteen
 * tagged child views. setPresenter stores the presenter and marks it dirty, then requestRebind
 * leads to executeBindings. executeBindings reads every label, flag, price and image URL from the
 * presenter in one pass and pushes them into the views. A long bit set, mDirtyFlags, is guarded by
 * the instance lock and records what must be redone: 0x1 after a presenter change, 0x2 after a
 * full invalidation. Clicks come back through onSourcedClick, and both source ids ask the current
 * presenter to start an edit.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.DrawableIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.ProductSoldItemPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

/**
 * Binds a ProductSoldItemPresenter to the product-sold row. It implements SourcedClickHandler, so
 * both click listeners route back into onSourcedClick with their source id.
 */
public class TemplateProductSoldToFarmerBindingImpl extends TemplateProductSoldToFarmerBinding implements SourcedClickListener.SourcedClickHandler {

    /**
     * Both tables are null, so mapBindings finds every view by its binding tag rather than by
     * resource id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are built once in the constructor; each carries the source id that
     * onSourcedClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;

    public TemplateProductSoldToFarmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: index 0 is the root layout and 1 to 13 are the tagged children, handed
        // to the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TemplateProductSoldToFarmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, not in slot order:
        // slot 11 becomes additionalInsuranceCost and slot 1 the image.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the binding tags now that each view has been located and stored in a field.
        this.additionalInsuranceCost.setTag(null);
        this.additionalInsuranceQuantity.setTag(null);
        this.buyInsurance.setTag(null);
        this.divider.setTag(null);
        this.editLabel.setTag(null);
        this.image.setTag(null);
        this.insuranceCost.setTag(null);
        this.insuranceQuantity.setTag(null);
        this.insuranceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.selectedQuantity.setTag(null);
        this.variant.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        // mCallback1 is attached to editLabel and mCallback2 to buyInsurance in executeBindings,
        // matching cases 1 and 2 in onSourcedClick.
        mCallback1 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        // Comes after the listeners are built, so the first pass sees flag 0x2 and can attach them
        // together with all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The constructor call replaces the all-ones start value
                // with 0x2. A pending 0x1 is lost here, yet nothing is skipped, because the 0x3
                // mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(ProductSoldItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 alone rebinds the data but does not reattach the click listeners, which do not
            // depend on the presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // A click that arrives while no presenter is set is dropped, and an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductSoldItemPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.requestEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductSoldItemPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.requestEdit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock, so a setPresenter call during this pass
        // sets a fresh bit and schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterName = null;
        java.lang.String presenterVariant = null;
        java.lang.String presenterInsuranceType = null;
        java.lang.String presenterInsuranceCost = null;
        java.lang.String presenterAdditionalInsuranceQuantity = null;
        java.lang.String presenterSelectedQuantity = null;
        java.lang.String presenterInsuranceQuantity = null;
        java.lang.String presenterAdditionalInsuranceCost = null;
        java.lang.String presenterImageUrl = null;
        // These defaults apply when the presenter is null: texts are null, the price is 0.0 and
        // every flag is false, so the flagged views end GONE.
        double presenterPrice = 0.0;
        boolean presenterHasAdditionalInsurance = false;
        boolean presenterHasInsurance = false;
        boolean presenterHasInsuranceCost = false;
        boolean presenterEditable = false;
        int presenterHasAdditionalInsuranceVISIBLEGONE = 0;
        int presenterHasInsuranceVISIBLEGONE = 0;
        int presenterHasInsuranceCostVISIBLEGONE = 0;
        int presenterEditableVISIBLEGONE = 0;
        int placeholderImage = 0;
        ProductSoldItemPresenter presenter = mPresenter;

        // 0x3 combines a presenter change (0x1) and a full invalidation (0x2); either one
        // refreshes all the data below.
        if ((dirtyFlags & 0x3L) != 0) {
                placeholderImage = DrawableIds.no_product_image;

                if (presenter != null) {
                    presenterName = presenter.getName();
                    presenterVariant = presenter.getVariant();
                    presenterHasAdditionalInsurance = presenter.hasSecondInsurance();
                    presenterInsuranceType = presenter.getPolicyName2();
                    presenterHasInsurance = presenter.hasInsurance();
                    // The label getters take the root view's Context, while the plain getters
                    // above it do not.
                    presenterInsuranceCost = presenter.getPremiumLabel(getRoot().getContext());
                    presenterAdditionalInsuranceQuantity = presenter.getInsuranceQuantityLabel(getRoot().getContext());
                    presenterPrice = presenter.getPrice();
                    presenterSelectedQuantity = presenter.getQuantityText(getRoot().getContext());
                    // hasInsurance is read a second time for the insurance cost view. That view
                    // therefore always shows or hides together with the insurance type, quantity,
                    // divider and additional-quantity views.
                    presenterHasInsuranceCost = presenter.hasInsurance();
                    presenterInsuranceQuantity = presenter.getQuantityLabel(getRoot().getContext());
                    presenterAdditionalInsuranceCost = presenter.getInsurancePremiumLabel(getRoot().getContext());
                    presenterImageUrl = presenter.getImageUrl();
                    presenterEditable = presenter.isEditable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterHasAdditionalInsurance) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterHasInsurance) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterHasInsuranceCost) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterEditable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Each boolean becomes a View constant: true gives VISIBLE, false gives GONE, so
                // hidden views take no layout space.
                presenterHasAdditionalInsuranceVISIBLEGONE = ((presenterHasAdditionalInsurance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                presenterHasInsuranceVISIBLEGONE = ((presenterHasInsurance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                presenterEditableVISIBLEGONE = ((presenterEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                presenterHasInsuranceCostVISIBLEGONE = ((presenterHasInsuranceCost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // additionalInsuranceCost shows only when hasSecondInsurance is true, while
            // additionalInsuranceQuantity follows hasInsurance.
            TextViewBindingAdapter.setText(this.additionalInsuranceCost, presenterAdditionalInsuranceCost);
            this.additionalInsuranceCost.setVisibility(presenterHasAdditionalInsuranceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.additionalInsuranceQuantity, presenterAdditionalInsuranceQuantity);
            this.additionalInsuranceQuantity.setVisibility(presenterHasInsuranceVISIBLEGONE);
            // buyInsurance and editLabel, the two clickable views, appear only when isEditable is
            // true.
            this.buyInsurance.setVisibility(presenterEditableVISIBLEGONE);
            this.divider.setVisibility(presenterHasInsuranceVISIBLEGONE);
            this.editLabel.setVisibility(presenterEditableVISIBLEGONE);
            // Hands the URL and the no-product drawable to loadImageWithPlaceholder; a null
            // presenter passes a null URL.
            ViewBindingAdapters.loadImageWithPlaceholder(this.image, presenterImageUrl, placeholderImage);
            TextViewBindingAdapter.setText(this.insuranceCost, presenterInsuranceCost);
            this.insuranceCost.setVisibility(presenterHasInsuranceCostVISIBLEGONE);
            TextViewBindingAdapter.setText(this.insuranceQuantity, presenterInsuranceQuantity);
            this.insuranceQuantity.setVisibility(presenterHasInsuranceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.insuranceType, presenterInsuranceType);
            this.insuranceType.setVisibility(presenterHasInsuranceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.name, presenterName);
            // The price goes to setAmountText as a raw double rather than a formatted string, so a
            // null presenter passes 0.0.
            ViewBindingAdapters.setAmountText(this.price, presenterPrice);
            TextViewBindingAdapter.setText(this.selectedQuantity, presenterSelectedQuantity);
            TextViewBindingAdapter.setText(this.variant, presenterVariant);
        }
        // Listeners are attached only on a full invalidation (0x2), as after construction; a
        // presenter change alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buyInsurance.setOnClickListener(mCallback2);
            this.editLabel.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter id is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((ProductSoldItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
