/*
 * Binds a UserContactPresenter to a contact row: name, phone, an image or a coloured initials
 * badge, markers for whether the contact is already added, and a click on the whole row. Three
 * dirty bits drive executeBindings: 0x1 when the presenter's imageAvailable observable changes,
 * 0x2 when a new presenter is set, and 0x4 for a full refresh. A new presenter re-reads every
 * value and re-registers the observable in slot 0. An observable change only recomputes image and
 * initials visibility. The click listener is attached only on a full refresh, since it reads the
 * presenter at click time.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.UserContactPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

import app.ui.contract.ImageSource;

public class TemplateUserContactBindingImpl extends TemplateUserContactBinding implements SourcedClickListener.SourcedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is collected by id alone; all seven slots are filled from the views' tags.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its handler and kept for the binding's
     * life.
     */
    private final android.view.View.OnClickListener mCallback73;

    public TemplateUserContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateUserContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which holds the
        // presenter's imageAvailable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.image.setTag(null);
        this.initials.setTag(null);
        this.isAdded.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phoneNumber.setTag(null);
        this.tvTapToAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still satisfies the 0x7 and 0x6 masks in executeBindings. A full
                // refresh therefore rewrites every view and also attaches the click listener.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Changes from any other slot are ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // A fieldId of 0 is the whole-object notification an ObservableBoolean sends when set.
        // Setting bit 0x1 and returning true makes the base class schedule a rebind of the image
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(UserContactPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and then cleared under the lock, so changes that arrive during
            // this pass set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        UserContactPresenter Presenter = mPresenter;
        // presenter.imageAvailable
        ObservableBoolean PresenterImageAvailable = null;
        // presenter.nameOrPhone
        java.lang.String PresenterNameOrPhone = null;
        // presenter.displayName
        java.lang.String PresenterDisplayName = null;
        // presenter.phoneNumber
        java.lang.String PresenterPhoneNumber = null;
        // presenter.imageCallback
        ImageSource presenterImageCallback = null;
        // presenter.addedToDC
        boolean AddedToDC = false;
        // presenter.randomCircleRes
        int presenterRandomCircleRes = 0;
        // presenter.imageFile
        java.lang.String presenterImageFile = null;
        // presenter.addedToDC ? 0 : 4
        int addedVisibility = 0;
        // presenter.addedToDC ? 8 : 0
        int tapToAddVisibility = 0;
        // getRoot().getContext().getDrawable(presenter.randomCircleRes)
        Drawable presenterRandomCircleDrawable = null;
        // presenter.imageAvailable.get()
        boolean PresenterImageAvailableF = false;
        // presenter.imageAvailable.get() ? 0 : 4
        int imageVisibility = 0;
        // presenter.imageAvailable.get() ? 4 : 0
        int initialsVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with only 0x1 set, because imageAvailable changed, 0x1 & 0x6 is zero. The
            // presenter's texts, image file and drawable are not read again, and those views keep
            // their values.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Presenter != null) {
                        // read presenter.nameOrPhone
                        PresenterNameOrPhone = Presenter.getNameOrPhone();
                        // read presenter.displayName
                        PresenterDisplayName = Presenter.getDisplayName();
                        // read presenter.imageCallback
                        presenterImageCallback = Presenter.createImageCallback();
                        // read presenter.phoneNumber
                        PresenterPhoneNumber = Presenter.getPhoneNumber();
                        // read presenter.randomCircleRes
                        presenterRandomCircleRes = Presenter.getRandomCircleRes();
                        // read presenter.addedToDC
                        AddedToDC = Presenter.isAddedToDC();
                        // read presenter.imageFile
                        presenterImageFile = Presenter.getImageFile();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(AddedToDC) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read getRoot().getContext().getDrawable(presenter.randomCircleRes)
                    presenterRandomCircleDrawable = getRoot().getContext().getDrawable(presenterRandomCircleRes);
                // read presenter.addedToDC ? 0 : 4
                addedVisibility = ((AddedToDC) ? (0) : (4));
                // read presenter.addedToDC ? 8 : 0
                tapToAddVisibility = ((AddedToDC) ? (8) : (0));
            }

                if (Presenter != null) {
                    // read presenter.imageAvailable
                    PresenterImageAvailable = Presenter.getImageAvailable();
                }
            // Runs on every pass that gets here, including 0x1-only passes. It moves the slot 0
            // listener to the observable the current presenter returns.
            updateRegistration(0, PresenterImageAvailable);

            // A null presenter or a null observable leaves the flag false, which shows the
            // initials and hides the image.
            if (PresenterImageAvailable != null) {
                // read presenter.imageAvailable.get()
                PresenterImageAvailableF = PresenterImageAvailable.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(PresenterImageAvailableF) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read presenter.imageAvailable.get() ? 0 : 4
                imageVisibility = ((PresenterImageAvailableF) ? (0) : (4));
                // read presenter.imageAvailable.get() ? 4 : 0
                initialsVisibility = ((PresenterImageAvailableF) ? (4) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.image.setVisibility(imageVisibility);
            this.initials.setVisibility(initialsVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The initials view gets both its background and its text here, and its text is the
            // presenter's display name.
            ViewBindingAdapters.loadImageWithListener(this.image, presenterImageFile, presenterImageCallback);
            ViewBindingAdapter.setBackground(this.initials, presenterRandomCircleDrawable);
            TextViewBindingAdapter.setText(this.initials, PresenterDisplayName);
            this.isAdded.setVisibility(addedVisibility);
            TextViewBindingAdapter.setText(this.name, PresenterNameOrPhone);
            TextViewBindingAdapter.setText(this.phoneNumber, PresenterPhoneNumber);
            this.tvTapToAdd.setVisibility(tapToAddVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh and not
            // on every presenter change.
            this.mboundView0.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        UserContactPresenter Presenter = mPresenter;

        if (Presenter != null) {
            Presenter.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable id is accepted. Other ids return false and change nothing.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((UserContactPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
