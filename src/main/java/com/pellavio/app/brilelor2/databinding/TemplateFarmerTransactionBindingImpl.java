/*
 * Fills a farmer transaction item's views from a FarmerTransactionPresenter and sends clicks on
 * the root layout to the presenter's notifyClick. setPresenter sets bit 0x1 and invalidateAll sets
 * bit 0x2; executeBindings clears them, rereads the presenter, and rewrites every bound view when
 * either bit is set, attaching the listener only on a 0x2 pass. Visibility is set by passing
 * booleans to setVisibleOrGone. Nothing is observed, so the views change only on setPresenter or
 * invalidateAll.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerTransactionPresenter;

public class TemplateFarmerTransactionBindingImpl extends TemplateFarmerTransactionBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_details_label goes into slot 9 by id, and the binding pass never writes to it.
        sViewsWithIds.put(ResourceIds.view_details_label, 9);
    }
    /**
     * The root layout, kept here because the base class has no field for it; it carries the click
     * listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;

    public TemplateFarmerTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 are filled by binding tag and 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateFarmerTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields. The casts follow the superclass parameter order; for example,
        // orderStatus is slot 1 but the fifth view argument, and amount is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.amount.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderPlaced.setTag(null);
        this.orderStatus.setTag(null);
        this.paymentMode.setTag(null);
        this.paymentModeLabel.setTag(null);
        this.transactionName.setTag(null);
        setRootTag(root);
        // Handler id 1; onSourcedClick does not read it.
        mCallback3 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit; the 0x3 mask in executeBindings still makes this first
                // pass write every view from whatever presenter is set, null included.
                mDirtyFlags = 0x2L;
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
    public void setPresenter(FarmerTransactionPresenter Presenter) {
        // There is no equality check, so repeating the same presenter still causes a full pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes never schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmerTransactionPresenter presenter = mPresenter;
        // Nonzero for a presenter change, for invalidateAll, or for both.
        long presenterDirtyFlags = 0x3L & dirtyFlags;
        // These two start at 0 and false because the null-presenter branch does not assign them
        // and relies on these initial values.
        int presenterIcon = 0;
        boolean presenterShowOrderPlaced = false;
        String presenterTransactionName;
        boolean presenterHasPaymentMode;
        String presenterOrderStatusText;
        double presenterAmount;
        String presenterPaymentMode;
        boolean presenterShowOrderStatus;
        Drawable presenterOrderStatusBackground;
        Drawable iconDrawable;
        String presenterDate;

        if (presenterDirtyFlags != 0) {
            if (presenter != null) {
                presenterShowOrderPlaced = presenter.hasOrderPlacedBy();
                // Returns a ready Drawable, unlike the icon, which is a resource id resolved
                // below.
                presenterOrderStatusBackground = presenter.getOrderStatusDrawable(getRoot().getContext());
                presenterIcon = presenter.getIconRes();
                presenterTransactionName = presenter.getTypeLabel(getRoot().getContext());
                // isCreditSettlement governs the visibility of both paymentMode and
                // paymentModeLabel.
                presenterHasPaymentMode = presenter.isCreditSettlement();
                presenterOrderStatusText = presenter.getOrderStatusText(getRoot().getContext());
                presenterAmount = presenter.getAmount();
                presenterPaymentMode = presenter.getPaymentModeText();
                presenterDate = presenter.getFormattedDate();
                presenterShowOrderStatus = presenter.hasOrderStatus();
            }
            else {
                presenterShowOrderPlaced = false;
                presenterHasPaymentMode = false;
                presenterOrderStatusText = null;
                presenterPaymentMode = null;
                presenterDate = null;
                presenterAmount = 0.0;
                presenterOrderStatusBackground = null;
                presenterTransactionName = null;
                presenterShowOrderStatus = false;
            }
            // Resolved with the root context on every presenter pass.
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), presenterIcon);
        }
        else {
            // Reached only when no bits are set, in which case the view writes below are skipped.
            presenterHasPaymentMode = false;
            presenterDate = null;
            iconDrawable = null;
            presenterOrderStatusText = null;
            presenterPaymentMode = null;
            presenterAmount = 0.0;
            presenterOrderStatusBackground = null;
            presenterTransactionName = null;
            presenterShowOrderStatus = false;
        }
        // Same condition as the one above, so views are written exactly when their values were
        // computed.
        if (presenterDirtyFlags != 0) {
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.setAmountText(this.amount, presenterAmount);
            TextViewBindingAdapter.setText(this.date, presenterDate);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            // Only orderPlaced's visibility is bound; no text is set on it here.
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setVisibleOrGone(this.orderPlaced, presenterShowOrderPlaced);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setVisibleOrGone(this.orderStatus, presenterShowOrderStatus);
            // orderStatus takes its visibility, background and text from hasOrderStatus,
            // getOrderStatusDrawable and getOrderStatusText respectively.
            ViewBindingAdapter.setBackground(this.orderStatus, presenterOrderStatusBackground);
            TextViewBindingAdapter.setText(this.orderStatus, presenterOrderStatusText);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setVisibleOrGone(this.paymentMode, presenterHasPaymentMode);
            TextViewBindingAdapter.setText(this.paymentMode, presenterPaymentMode);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setVisibleOrGone(this.paymentModeLabel, presenterHasPaymentMode);
            TextViewBindingAdapter.setText(this.transactionName, presenterTransactionName);
        }
        // Only the setup bit attaches the listener; setPresenter's 0x1 leaves the existing one in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FarmerTransactionPresenter presenter = mPresenter;



        // mPresenter is read at click time; with no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

                presenter.notifyClick();
        }
    }
    /**
     * All bits set at first; the constructor's call to invalidateAll() overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts only the presenter id; other ids return false, and an object of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerTransactionPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
