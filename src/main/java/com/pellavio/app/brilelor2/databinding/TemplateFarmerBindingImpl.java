/*
 * Fills a farmer item layout (name, phone number, initials or image, pending credit, promotion
 * message) from a FarmerItemPresenter and sends clicks on the root layout back to it. setPresenter
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, reads the presenter once and writes only the view groups whose bits were set.
 * The presenter's imageAvailable ObservableBoolean is the only observed value: executeBindings
 * registers it in local slot 0, and its changes return through onFieldChange as bit 0x1, which
 * refreshes just the image and initials visibility. Clicks reach onSourcedClick, which calls the
 * current presenter's onDetailsClick.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellavio.app.brilelor2.ColorResIds;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerItemPresenter;

import app.ui.contract.ImageSource;

public class TemplateFarmerBindingImpl extends TemplateFarmerBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    /**
     * No included layouts, so mapBindings creates no nested bindings here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // farmer_tag lands in slot 8, passed on as the ComposeView, and popUp in slot 9, the
        // second ImageView; they are found by id rather than by binding tag, and executeBindings
        // never writes to either.
        sViewsWithIds.put(ResourceIds.farmer_tag, 8);
        sViewsWithIds.put(ResourceIds.popUp, 9);
    }
    /**
     * A single listener instance, attached to the root layout only on passes that carry bit 0x4.
     */
    private final android.view.View.OnClickListener mCallback8;

    public TemplateFarmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array: tagged views go to their
        // tag index, and the two views in sViewsWithIds go to slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TemplateFarmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, imageAvailable, is registered,
        // in executeBindings(). The casts must follow the order of the superclass constructor
        // parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each bound view, which held the marker mapBindings used to place that
        // view in the array.
        this.constraintLayout.setTag(null);
        this.image.setTag(null);
        this.initials.setTag(null);
        this.name.setTag(null);
        this.pendingCredit.setTag(null);
        this.pendingCreditLabel.setTag(null);
        this.phoneNumber.setTag(null);
        this.promotionMessageStopped.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The handler is this binding with id 1; onSourcedClick does not read the id, so the
        // layout has one click action.
        mCallback8 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        // Queues the first pass; because bit 0x4 is set, that pass writes every view group and
        // attaches mCallback8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x4 alone selects every block in
                // executeBindings, since it falls inside the 0x7, 0x6 and 0x4 masks.
                mDirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it now, so bits set before the next pass
        // are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 left by an imageAvailable change, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the imageAvailable observable registered in executeBindings();
                // changes from any other id are ignored.
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false tells the base class that nothing changed, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // ObservableBoolean.set notifies with this id, so a flip sets bit 0x1 and returning
            // true makes the base class schedule a pass; any other field id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerItemPresenter Presenter) {
        // There is no equality check, so setting the same presenter again still sets bit 0x2 and
        // causes a full presenter pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property-change callbacks on this binding hear id 16 before the views change, because
        // the rebind is deferred.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock, so any bit set while this pass runs
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every value in this pass comes from the same presenter.
        FarmerItemPresenter presenter = mPresenter;
        int imageVisibility = 0;
        String presenterName;
        String presenterPendingCredit;
        Drawable initialsBackground;
        int pendingCreditTextColor;
        int promotionMessageStoppedVisibility;
        String presenterInitials;
        ImageSource presenterImageSource;
        String presenterPhoneNumber;
        int initialsVisibility;
        String presenterImageUrl;
        int pendingCreditVisibility;

        // 0x7 means any of the three bits is set. Example: a lone 0x1 from an imageAvailable flip
        // enters here, takes the else branch at the 0x6 check, and reaches only the visibility
        // writes.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a presenter change or a full invalidate; only these recompute the
            // presenter-derived texts, colors and drawables.
            long presenterDirtyFlags = dirtyFlags & 0x6L;
            if (presenterDirtyFlags != 0) {
                boolean presenterIsDueCredit;
                boolean presenterShowPendingCredit;
                boolean presenterIsPromotionMessageStoppedHidden;
                int presenterInitialsBackground;
                // With no presenter, every flag reads false and every text is null, so the texts
                // clear, the pending credit views are GONE and promotionMessageStopped is VISIBLE.
                if (presenter != null) {
                    presenterName = presenter.getNameOrPhone();
                    // Text getters take the root view's context.
                    presenterPendingCredit = presenter.getPendingCreditText(getRoot().getContext());
                    presenterIsDueCredit = presenter.hasDueCredit();
                    presenterInitials = presenter.getDisplayName();
                    presenterShowPendingCredit = presenter.hasPendingCredit();
                    // This value is used as the hide flag: true from isPromotionAllowed sets
                    // promotionMessageStopped to GONE, and false leaves it VISIBLE.
                    presenterIsPromotionMessageStoppedHidden = presenter.isPromotionAllowed();
                    presenterImageSource = presenter.createImageCallback();
                    presenterPhoneNumber = presenter.getPhoneNumber();
                    presenterInitialsBackground = presenter.getRandomCircleRes();
                    presenterImageUrl = presenter.getImageFile2();
                }
                else {
                    presenterInitialsBackground = 0;
                    presenterIsDueCredit = false;
                    presenterShowPendingCredit = false;
                    presenterIsPromotionMessageStoppedHidden = false;
                    presenterName = null;
                    presenterPendingCredit = null;
                    presenterInitials = null;
                    presenterImageSource = null;
                    presenterPhoneNumber = null;
                    presenterImageUrl = null;
                }
                if (presenterDirtyFlags != 0) {
                    dirtyFlags |= presenterIsDueCredit ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= presenterShowPendingCredit ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= presenterIsPromotionMessageStoppedHidden ? 0x10L : 0x8L;
                }
                // hasDueCredit picks the color, voice_search_3 when true and voice_search_2 when
                // false, resolved through the pendingCredit view.
                pendingCreditTextColor = ViewDataBinding.getColorFromResource(this.pendingCredit, presenterIsDueCredit ? ColorResIds.voice_search_3 : ColorResIds.voice_search_2);
                // Shared by pendingCredit and pendingCreditLabel, so the label hides and shows
                // together with the amount.
                pendingCreditVisibility = presenterShowPendingCredit ? android.view.View.VISIBLE : android.view.View.GONE;
                promotionMessageStoppedVisibility = presenterIsPromotionMessageStoppedHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                // Resolved with the root context on each presenter pass, so a new presenter can
                // change the initials background.
                initialsBackground = getRoot().getContext().getDrawable(presenterInitialsBackground);
            }
            else {
                pendingCreditTextColor = 0;
                promotionMessageStoppedVisibility = 0;
                pendingCreditVisibility = 0;
                initialsBackground = null;
                presenterName = null;
                presenterPendingCredit = null;
                presenterInitials = null;
                presenterImageSource = null;
                presenterPhoneNumber = null;
                presenterImageUrl = null;
            }

            // Read on every pass inside the 0x7 mask, including passes triggered only by
            // imageAvailable.
            ObservableBoolean presenterImageAvailable = null;
            if (presenter != null) {
                // read presenter.imageAvailable
                presenterImageAvailable = presenter.getImageAvailable();
            }
            // Ties slot 0 to the current presenter's observable and drops the listener on any
            // previous one; null unregisters it. This is how a presenter swap stops updates coming
            // from the old presenter.
            updateRegistration(0, presenterImageAvailable);
            // A missing presenter or observable counts as not available, so the initials show and
            // the image is hidden.
            boolean imageAvailable = false;
            if (presenterImageAvailable != null) {
                imageAvailable = presenterImageAvailable.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= imageAvailable ? 0x440L : 0x220L;
            }
            // the initials stand in for the image until it is available
            initialsVisibility = imageAvailable ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // When the image is available, imageVisibility keeps its initial 0, which is
            // View.VISIBLE; with the line above, image and initials are never both visible.
            if (!imageAvailable) {
                imageVisibility = android.view.View.INVISIBLE;
            }
        }
        else {
            // Reached only when no bits are set; these values are never written, because each
            // write block below needs a bit inside 0x7.
            initialsVisibility = 0;
            pendingCreditTextColor = 0;
            pendingCreditVisibility = 0;
            promotionMessageStoppedVisibility = 0;
            presenterImageSource = null;
            presenterInitials = null;
            initialsBackground = null;
            presenterPhoneNumber = null;
            presenterImageUrl = null;
            presenterName = null;
            presenterPendingCredit = null;
        }
        // Runs only on 0x4, so the listener is set once per invalidateAll and not on each
        // presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintLayout.setOnClickListener(mCallback8);
        }
        // Runs on any bit, keeping the image and initials pair in step with imageAvailable.
        if ((dirtyFlags & 0x7L) != 0) {
            this.image.setVisibility(imageVisibility);
            this.initials.setVisibility(initialsVisibility);
        }
        // Presenter-derived writes; these are skipped on imageAvailable-only passes, so the texts
        // and the image load are not redone.
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the presenter's image URL and ImageSource to the app's adapter for the image
            // view.
            ViewBindingAdapters.loadImageWithListener(this.image, presenterImageUrl, presenterImageSource);
            ViewBindingAdapter.setBackground(this.initials, initialsBackground);
            TextViewBindingAdapter.setText(this.initials, presenterInitials);
            TextViewBindingAdapter.setText(this.name, presenterName);
            TextViewBindingAdapter.setText(this.pendingCredit, presenterPendingCredit);
            this.pendingCredit.setTextColor(pendingCreditTextColor);
            this.pendingCredit.setVisibility(pendingCreditVisibility);
            this.pendingCreditLabel.setVisibility(pendingCreditVisibility);
            TextViewBindingAdapter.setText(this.phoneNumber, presenterPhoneNumber);
            this.promotionMessageStopped.setVisibility(promotionMessageStoppedVisibility);
        }
    }

    /**
     * Reads mPresenter at click time, so the click reaches the latest presenter even before a pass
     * has run; sourceId and the view argument are not read.
     */
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerItemPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onDetailsClick();
        }
    }
    /**
     * All bits set at first; the constructor's call to invalidateAll() overwrites this with 0x4
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.imageAvailable
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the presenter variable id is accepted, and the cast throws ClassCastException for
        // an object of another type; any other id returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
