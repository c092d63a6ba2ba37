/*
 * Fills a POS payment item's views from a FarmerPosPaymentPresenter and sends clicks on the root
 * layout to the presenter's notifyCallback. setPresenter sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits, recomputes and rewrites every presenter value
 * when either bit is set, and attaches the click listener only on a 0x2 pass. Nothing is observed,
 * so the views change only after another setPresenter or invalidateAll.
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
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerPosPaymentPresenter;

public class TemplateFarmerPosPaymentBindingImpl extends TemplateFarmerPosPaymentBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_details_label goes into slot 8 by id, and executeBindings never writes to it.
        sViewsWithIds.put(ResourceIds.view_details_label, 8);
    }
    /**
     * The root layout, kept here because the base class has no field for it; it carries the click
     * listener.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback63;

    public TemplateFarmerPosPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 7 are filled by binding tag and 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateFarmerPosPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order, not slot order;
        // for example, amount is slot 7 and icon is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.amount.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        // Assigned after super because the base constructor does not receive the root layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMode.setTag(null);
        this.paymentModeLabel.setTag(null);
        this.status.setTag(null);
        this.transactionName.setTag(null);
        setRootTag(root);
        // Handler id 1; onSourcedClick does not read it.
        mCallback63 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit. Because the presenter mask in executeBindings() is 0x3, this
                // first pass still writes every view from a null presenter.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the setup bit or the presenter bit is still waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FarmerPosPaymentPresenter Presenter) {
        // There is no equality check, so each call leads to a full pass over every view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear id 16 before the views update, because the rebind is
        // deferred.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The field is zeroed under the same lock it is read under, so bits set during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmerPosPaymentPresenter presenter = mPresenter;
        // Example: setPresenter alone gives 0x1 and invalidateAll alone gives 0x2; either one is
        // nonzero here, so both recompute and rewrite every bound view.
        long presenterDirtyFlags = dirtyFlags & 0x3L;
        String presenterDate = null;
        String presenterPaymentMode;
        String presenterStatus;
        Drawable statusBackground;
        int paymentModeVisibility;
        int presenterStatusTextColor;
        Drawable iconDrawable;
        String presenterTransactionName;
        int statusVisibility;
        String presenterPaymentModeLabel;
        double presenterAmount;

        if (presenterDirtyFlags != 0) {
            int presenterIcon;
            boolean presenterShowStatus;
            boolean presenterHasPaymentMode;
            int presenterStatusBackground;
            // With no presenter, the texts clear, the amount is 0.0, and the status and payment
            // mode views are GONE.
            if (presenter != null) {
                presenterIcon = presenter.getIconRes();
                presenterTransactionName = presenter.getPaymentReceivedText(getRoot().getContext());
                presenterPaymentMode = presenter.getPaidToText(getRoot().getContext());
                presenterShowStatus = presenter.isPosPayment();
                presenterPaymentModeLabel = presenter.getPaymentModeLabel(getRoot().getContext());
                presenterStatus = presenter.getStatusText(getRoot().getContext());
                // The double is formatted for display by ViewBindingAdapters.setAmountText, not
                // here.
                presenterAmount = presenter.getAmount();
                presenterDate = presenter.getFormattedDate();
                presenterStatusBackground = presenter.getStatusBackgroundRes();
                presenterHasPaymentMode = presenter.hasPaymentDetails();
                presenterStatusTextColor = presenter.getStatusIconRes(getRoot().getContext());
            }
            else {
                presenterPaymentModeLabel = null;
                presenterStatus = null;
                presenterDate = null;
                presenterAmount = 0.0;
                presenterStatusTextColor = 0;
                presenterStatusBackground = 0;
                presenterShowStatus = false;
                presenterHasPaymentMode = false;
                presenterTransactionName = null;
                presenterPaymentMode = null;
                presenterIcon = 0;
            }
            if (presenterDirtyFlags != 0) {
                dirtyFlags |= presenterShowStatus ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= presenterHasPaymentMode ? 0x20L : 0x10L;
            }
            // The icon and the status background are resource ids, resolved to drawables with the
            // root context on every presenter pass.
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), presenterIcon);
            // isPosPayment decides the status view: VISIBLE when true, GONE when false.
            statusVisibility = presenterShowStatus ? android.view.View.VISIBLE : android.view.View.GONE;
            statusBackground = getRoot().getContext().getDrawable(presenterStatusBackground);
            // hasPaymentDetails drives both paymentMode and paymentModeLabel, so the two show and
            // hide together.
            paymentModeVisibility = presenterHasPaymentMode ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // Reached only when no bits are set, in which case none of the writes below run.
            iconDrawable = null;
            statusBackground = null;
            presenterStatus = null;
            presenterTransactionName = null;
            presenterPaymentModeLabel = null;
            presenterAmount = 0.0;
            paymentModeVisibility = 0;
            statusVisibility = 0;
            presenterStatusTextColor = 0;
            presenterPaymentMode = null;
        }
        // Uses the same 0x3 mask as presenterDirtyFlags, so views are written exactly when the
        // values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters.setAmountText(this.amount, presenterAmount);
            TextViewBindingAdapter.setText(this.date, presenterDate);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.paymentMode, presenterPaymentMode);
            this.paymentMode.setVisibility(paymentModeVisibility);
            TextViewBindingAdapter.setText(this.paymentModeLabel, presenterPaymentModeLabel);
            this.paymentModeLabel.setVisibility(paymentModeVisibility);
            ViewBindingAdapter.setBackground(this.status, statusBackground);
            TextViewBindingAdapter.setText(this.status, presenterStatus);
            // The status view gets its background, text, text color and visibility together, all
            // from one presenter read.
            this.status.setTextColor(presenterStatusTextColor);
            this.status.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.transactionName, presenterTransactionName);
        }
        // Only the 0x2 setup bit attaches the listener; setPresenter's 0x1 leaves the existing one
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FarmerPosPaymentPresenter presenter = mPresenter;



        // mPresenter is read at click time; with no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

                presenter.notifyCallback();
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
        // Accepts only the presenter id; any other id returns false, and an object of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerPosPaymentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
