/*
 * Drives one row of the available sale item list from a SaleItemCartPresenter. setPresenter and
 * changes to the presenter's addedToCart observable set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views they cover. Bit 0x1
 * means addedToCart changed, 0x2 means a new presenter and 0x4 means a full invalidation. Clicks
 * on the root pass through a SourcedClickListener to onSourcedClick, which forwards them to the
 * current presenter.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.SaleItemCartPresenter;

public class TemplateAvailableSaleItemBindingImpl extends TemplateAvailableSaleItemBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. mapBindings fills every slot from the binding tags in the
        // layout.
        sViewsWithIds = null;        
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public TemplateAvailableSaleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, then image, insuranceLabel, isSelected, name and variant at 1
        // to 5 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateAvailableSaleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field. Slot 0 watches presenter.addedToCart, as the switch in
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's binding tag is cleared once mapping has used it.
        this.image.setTag(null);
        this.insuranceLabel.setTag(null);
        this.isSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.variant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the initial full bind. It satisfies the 0x7, 0x6 and 0x4 checks in
                // executeBindings, so every view gets written once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by an addedToCart change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the only slot this binding registers. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.databinding.ObservableBoolean PresenterIsSelected, int fieldId) {
        // ObservableBoolean reports its change with field id 0, so only that id sets bit 0x1.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(SaleItemCartPresenter Presenter) {
        // A null presenter is accepted. The next pass then shows null text, hides both the
        // insurance label and the selection icon, and drops the addedToCart registration.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified that the presenter changed before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // presenter
        SaleItemCartPresenter presenter = mPresenter;
        // presenter.onAddToCartClick()
        boolean presenterPresent = false;
        // presenter
        presenterPresent = presenter != null;
        // mPresenter is read at click time. A click after setPresenter(null) does nothing, and a
        // click after a swap reaches the new presenter.
        if (presenterPresent) {
            presenter.onAddToCartClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter.addedToCart
        androidx.databinding.ObservableBoolean presenterAddedToCart = null;
        // presenter.name
        java.lang.String presenterName = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SaleItemCartPresenter presenter = mPresenter;
        // presenter.variant
        java.lang.String presenterVariant = null;
        // presenter != null ? presenter.insured : false
        boolean presenterInsuredBoolean = false;
        // presenter.addedToCart
        boolean presenterAddedToCartBoolean = false;
        // presenter.insured ? View.VISIBLE : View.GONE
        int presenterInsuredViewVISIBLEViewGONE = 0;
        // presenter.addedToCart ? View.VISIBLE : View.GONE
        int presenterAddedToCartViewVISIBLEViewGONE = 0;
        // presenter.imageUrl
        java.lang.String presenterImageUrl = null;
        // presenter.addedToCart ? rounded_green_outline_box : rounded_corner_4
        android.graphics.drawable.Drawable presenterAddedToCartGreenOutlineWhiteWithFill = null;
        // presenter.noProductImageRes
        int presenterNoProductImageRes = 0;

        // Every one of the three bits needs the values derived from addedToCart. The presenter's
        // text, image and insurance values are read only under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter, these locals keep their defaults: null strings, false
                // insurance and resource 0.
                if (presenterJavaLangObjectNull) {














                    // presenter.name
                    presenterName = presenter.getName();
                    // presenter.variant
                    presenterVariant = presenter.getVariant();
                    // presenter.insured
                    presenterInsuredBoolean = presenter.hasInsurance();
                    // presenter.imageUrl
                    presenterImageUrl = presenter.getImageUrl();
                    // presenter.noProductImageRes
                    presenterNoProductImageRes = presenter.getNoProductImageRes();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterInsuredBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // presenter.insured ? View.VISIBLE : View.GONE
                presenterInsuredViewVISIBLEViewGONE = ((presenterInsuredBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The observable is fetched again on every pass, including one caused only by bit 0x1.
            if (presenter != null) {
                // read presenter.addedToCart
                presenterAddedToCart = presenter.getAddedToCart();
            }
            // Moves the slot 0 listener onto the current observable, or drops it when the
            // observable is null. An old presenter's observable then stops triggering rebinds.
            updateRegistration(0, presenterAddedToCart);


            // A null observable counts as not added to the cart.
            if (presenterAddedToCart != null) {
                // read presenter.addedToCart.get()
                presenterAddedToCartBoolean = presenterAddedToCart.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(presenterAddedToCartBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // presenter.addedToCart ? rounded_green_outline_box : rounded_corner_4
                presenterAddedToCartGreenOutlineWhiteWithFill = ((presenterAddedToCartBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), com.pellavio.app.brilelor2.DrawableIds.rounded_green_outline_box)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), com.pellavio.app.brilelor2.DrawableIds.rounded_corner_4)));
                // presenter.addedToCart ? View.VISIBLE : View.GONE
                presenterAddedToCartViewVISIBLEViewGONE = ((presenterAddedToCartBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: take an insured presenter that is not yet in the cart. setPresenter sets 0x2,
        // so this block and the next both run: the image gets the rounded_corner_4 background,
        // isSelected is GONE and insuranceLabel is VISIBLE. If addedToCart then becomes true, only
        // 0x1 is set and only this block runs. The background switches to
        // rounded_green_outline_box and isSelected becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.image, presenterAddedToCartGreenOutlineWhiteWithFill);
            this.isSelected.setVisibility(presenterAddedToCartViewVISIBLEViewGONE);
        }
        // Only a new presenter or a full invalidation reloads the image and texts. An addedToCart
        // change leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.loadImageWithPlaceholder(this.image, presenterImageUrl, presenterNoProductImageRes);
            this.insuranceLabel.setVisibility(presenterInsuredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, presenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variant, presenterVariant);
        }
        // The listener is attached only on a full pass. It needs no refresh after a presenter swap
        // because onSourcedClick reads mPresenter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback48);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type under this id throws ClassCastException at the cast. Any other
        // id returns false.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((SaleItemCartPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
