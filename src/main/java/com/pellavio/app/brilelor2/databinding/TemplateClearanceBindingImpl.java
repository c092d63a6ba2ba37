/*
 * Fills a clearance product card from a ClearanceProductItem presenter and forwards taps on the
 * whole card to that presenter. setPresenter sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, then reads
 * the name, the variant, the image URL and three strings that need the root view's Context. It
 * writes these to the text views and the image loader. Bit 2 alone also attaches the click
 * listener and the strike-through on the original price, and the constructor's invalidateAll
 * supplies that bit.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.DrawableIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.home.presentation.viewpresenter.ClearanceProductItem;

public class TemplateClearanceBindingImpl extends TemplateClearanceBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback28;
    private long mDirtyFlags = -1L;

    public TemplateClearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven bound views arrive in layout order: 0 root ConstraintLayout, 1 discount tag, 2
        // image, 3 name, 4 variant, 5 invoiced price, 6 original price. The private constructor
        // passes them in the base class's parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TemplateClearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );

        this.discountTag.setTag(null);
        this.invoicedPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPrice.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.variant.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and calls onSourcedClick on this binding. It is created
        // before invalidateAll so the first pass can attach it.
        this.mCallback28 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a setPresenter that lands mid-pass sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ClearanceProductItem presenter = mPresenter;
        String presenterVariant = null;
        String presenterVariantEGetOriginalPriceVTGetContext = null;
        String presenterProductName = null;
        String presenterVariantDGetDiscountTagVTGetContext = null;
        int presenterVariantBProductImage0 = 0;
        String presenterVariantCGetInvoicedPriceVTGetContext = null;
        String presenterProductImageUrl = null;


        if ((dirtyFlags & 3L) != 0L) {
            // The placeholder id is picked on every content refresh, so the image loader always
            // receives it alongside the URL.
            presenterVariantBProductImage0 = DrawableIds.no_product_image;

            // With a null presenter every string and the URL stay null, so the card is cleared to
            // empty text and the image loader gets a null URL.
            if (presenter != null) {
                // read presenter.productName
                presenterProductName = presenter.getProductName();
                // read presenter.variant
                presenterVariant = presenter.getVariant();
                // read presenter.getOriginalPrice(VT.getContext())
                presenterVariantEGetOriginalPriceVTGetContext = presenter.getOriginalPrice(getRoot().getContext());
                // read presenter.productImageUrl
                presenterProductImageUrl = presenter.getProductImageUrl();
                // read presenter.getDiscountTag(VT.getContext())
                presenterVariantDGetDiscountTagVTGetContext = presenter.getDiscountTag(getRoot().getContext());
                // read presenter.getInvoicedPrice(VT.getContext())
                presenterVariantCGetInvoicedPriceVTGetContext = presenter.getInvoicedPrice(getRoot().getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(this.discountTag, presenterVariantDGetDiscountTagVTGetContext);
            TextViewBindingAdapter.setText(this.invoicedPrice, presenterVariantCGetInvoicedPriceVTGetContext);
            TextViewBindingAdapter.setText(this.originalPrice, presenterVariantEGetOriginalPriceVTGetContext);
            ViewBindingAdapters.loadImageWithPlaceholder(this.productImage, presenterProductImageUrl, presenterVariantBProductImage0);
            TextViewBindingAdapter.setText(this.productName, presenterProductName);
            TextViewBindingAdapter.setText(this.variant, presenterVariant);
        }
        // Only invalidateAll sets bit 2. A plain presenter change (dirty = 1, 1 & 2 = 0) therefore
        // refreshes the content without re-attaching the listener or re-applying the
        // strike-through.
        if ((dirtyFlags & 0x2L) != 0L) {

            this.mboundView0.setOnClickListener(this.mCallback28);
            ViewBindingAdapters.setStrikeThrough(this.originalPrice, true);
        }
    }
    // Invalidate if deferred dependency set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Invalidate all deferred dependencies.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable ClearanceProductItem Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void onSourcedClick(int sourceViewId, View sourceView) {
        // callback impl
        ClearanceProductItem presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read at tap time, not at bind time. A tap after setPresenter(null) is
        // ignored, and a tap after a swap reaches the newest presenter.
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.onItemClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false; a value of the wrong type for this id throws
        // ClassCastException from the cast.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((ClearanceProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
