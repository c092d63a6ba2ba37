/*
 * Binds a farmer-entry screen's views to an AddNewFarmerPresenter: twenty presenter observables
 * feed text, enabled state, checked state, visibility, an image and a drawable, and seven
 * clickable views plus two text fields report back to the presenter. Observable changes and
 * presenter swaps only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * snapshots and clears those bits and touches only the views whose bits were set. Click handling
 * goes through SourcedClickListener instances that call onSourcedClick with a fixed source id, and
 * the two nested listener classes turn text changes into presenter calls. The constructor's
 * invalidateAll call must happen before the first binding pass so that every view, listener and
 * registration is set up at least once.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

import app.ui.contract.ImageSource;

/**
 * Acts as the single click target for all seven SourcedClickListener fields: each listener carries
 * its own source id and hands it to onSourcedClick, which picks the presenter call.
 */
public class FragmentAddNewFarmerBindingImpl extends FragmentAddNewFarmerBinding implements SourcedClickListener.SourcedClickHandler {

    /**
     * Null means the layout has no included sub-bindings for mapBindings to set up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to a slot in the bindings array, for views that mapBindings finds by
     * id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback is built once in the constructor and wired in executeBindings only on a full
     * invalidation. Source ids: mCallback11 is 1 (phoneBookIcon), mCallback12 is 2
     * (searchedFarmer), mCallback7 is 3 (llMale), mCallback8 is 4 (maleRb), mCallback6 is 5
     * (llFemale), mCallback10 is 6 (femaleRb), mCallback5 is 7 (addFarmerButton).
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Created lazily during the first binding pass that has a non-null presenter, then kept and
     * re-pointed at whichever presenter is current on later passes, so the same watcher object
     * stays attached to the name field.
     */
    private FragmentAddNewFarmerBindingImpl.NameChangeListener nameChangeListener;
    /**
     * Same lifecycle as nameChangeListener, but wired to the phone number field.
     */
    private FragmentAddNewFarmerBindingImpl.PhoneNumberChangeListener phoneNumberChangeListener;
    /**
     * Bits 0 to 19 (0x1 to 0x80000) mark a change in the observable with that local field id. Bit
     * 20 (0x100000) marks a new presenter, and bit 21 (0x200000) marks a full invalidation. The
     * starting value of -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 20 is the last of the 21 slots and the only view located by id. That is why it is
        // passed as bindings[20] to the superclass but is missing from the setTag(null) list
        // below.
        sViewsWithIds.put(ResourceIds.enter_phone_number_label, 20);
    }

    /**
     * Asks mapBindings to fill a 21-entry array (slots 0 to 20) from the view tree under root,
     * then hands the array to the private constructor.
     */
    public FragmentAddNewFarmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAddNewFarmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 here is the count of observable local field ids (0 to 19) that onFieldChange and
        // updateRegistration use. The casts must match the view type in each slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 20
                , (android.widget.Button) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[9]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
        );
        // mapBindings relies on tags to find these views; once the references are held, the tags
        // are reset to null so the views carry no leftover tag.
        this.addFarmerButton.setTag(null);
        this.container.setTag(null);
        this.disable.setTag(null);
        this.error.setTag(null);
        this.farmerName.setTag(null);
        this.farmerRecommendCheckbox.setTag(null);
        this.femaleRb.setTag(null);
        this.image.setTag(null);
        this.initials.setTag(null);
        this.isAdded.setTag(null);
        this.llFemale.setTag(null);
        this.llMale.setTag(null);
        this.maleRb.setTag(null);
        this.name.setTag(null);
        this.phoneBookIcon.setTag(null);
        this.phoneNumber.setTag(null);
        this.progress.setTag(null);
        this.searchedFarmer.setTag(null);
        this.searchedFarmerPhoneNumber.setTag(null);
        this.searchingLabel.setTag(null);
        // Links the root view back to this binding object so the binding can be looked up again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 7);
        mCallback11 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        mCallback8 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        mCallback10 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 6);
        mCallback6 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 5);
        mCallback12 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        mCallback7 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so all sections run once even
        // before a presenter is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough here: every section mask in executeBindings
        // includes 0x200000, so this single bit re-runs every section and also wires the click
        // listeners.
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        // The rebind is only requested here; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInitials((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeErrorVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFormVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeNameEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeAdded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSearchedVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeDisableVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeSearchingVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePhoneEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeRecommendVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeSearchedPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeAddButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeImageVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            // Any id outside 0 to 19 leaves the flags untouched and returns false, so no rebind is
            // asked for.
            default:
                return false;
        }
    }
    /**
     * Reacts only to fieldId 0, the whole-value change that ObservableField sends on set.
     * Returning true tells the base class that a rebind is needed; any other fieldId is ignored.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitials(androidx.databinding.ObservableField<java.lang.String> Initials, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the section that compares the gender string against both literals, so one
     * change updates the checked state of both radio buttons.
     */
    private boolean onChangeGender(androidx.databinding.ObservableField<java.lang.String> Gender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the error view's visibility; the error text has its own bit, 0x10.
     */
    private boolean onChangeErrorVisibility(androidx.databinding.ObservableBoolean ErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-selects which of the two string resources is shown in the error view.
     */
    private boolean onChangeErrorMessage(androidx.databinding.ObservableBoolean ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is registered to presenter.getEndDrawable(), and its int goes to the
     * phone field's drawables.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the image URL and asks the presenter again for a load callback before the
     * image is reloaded.
     */
    private boolean onChangeImage(androidx.databinding.ObservableField<java.lang.String> Image, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-evaluates one visibility that is shared by the name field and both gender rows.
     */
    private boolean onChangeFormVisibility(androidx.databinding.ObservableBoolean FormVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameEnabled(androidx.databinding.ObservableBoolean NameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdded(androidx.databinding.ObservableField<java.lang.String> Added, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchedVisibility(androidx.databinding.ObservableBoolean SearchedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the shared visibility of the disable view and the progress bar.
     */
    private boolean onChangeDisableVisibility(androidx.databinding.ObservableBoolean DisableVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchingVisibility(androidx.databinding.ObservableBoolean SearchingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneEnabled(androidx.databinding.ObservableBoolean PhoneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVisibility(androidx.databinding.ObservableBoolean RecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchedPhone(androidx.databinding.ObservableField<java.lang.String> SearchedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the text of the name view.
     */
    private boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddButtonVisibility(androidx.databinding.ObservableBoolean AddButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 pushes the phone observable's value back into the phone EditText.
     */
    private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 updates two views together: the image and the initials always get opposite
     * visibilities.
     */
    private boolean onChangeImageVisibility(androidx.databinding.ObservableBoolean ImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(AddNewFarmerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding with property id 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the same lock means a change that arrives while
        // views are being updated sets a fresh bit and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one presenter even if setPresenter runs meanwhile.
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> presenterName = null;
        java.lang.String presenterNameVal = null;
        FragmentAddNewFarmerBindingImpl.NameChangeListener presenterOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        FragmentAddNewFarmerBindingImpl.PhoneNumberChangeListener presenterOnPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> presenterInitials = null;
        java.lang.String presenterInitialsVal = null;
        androidx.databinding.ObservableField<java.lang.String> presenterGender = null;
        java.lang.String presenterGenderAndroidxDatabindingViewDataBindingSafeUnboxPresenterGender = null;
        boolean presenterGenderEqualsGenderMale = false;
        boolean presenterGenderEqualsGenderFemale = false;
        androidx.databinding.ObservableBoolean presenterErrorVisibility = null;
        boolean presenterErrorVisibilityVal = false;
        int presenterErrorErrorVisibilityHandlerVisible8Invisible = 0;
        androidx.databinding.ObservableBoolean presenterErrorMessage = null;
        boolean presenterErrorMessageVal = false;
        java.lang.String presenterErrorMessageAndroidStringPleaseEnterFarmerNameAndroidStringPleaseSelectFarmerGender = null;
        androidx.databinding.ObservableInt presenterCount = null;
        int presenterCountVal = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterImage1 = null;
        ImageSource presenterImage = null;
        java.lang.String presenterImageVal = null;
        androidx.databinding.ObservableBoolean presenterFormVisibility = null;
        boolean presenterFormVisibilityIsTrue = false;
        int presenterFormVisibilityBooleanFalseFormVisibility = 0;
        androidx.databinding.ObservableBoolean presenterNameEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterNameEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> presenterAdded = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPresenterAdded = null;
        androidx.databinding.ObservableBoolean presenterSearchedVisibility = null;
        boolean presenterSearchedVisibilityIsTrue = false;
        int presenterSearchedVisibilityBooleanFalsePresenterSearchedVisibilityHandler8Visible8Invisible = 0;
        androidx.databinding.ObservableBoolean presenterDisableVisibility = null;
        boolean presenterDisableVisibilityIsTrue = false;
        int presenterDisableVisibilityBooleanFalsePresenterDisableVisibilityHandler8Visible8Invisible = 0;
        androidx.databinding.ObservableBoolean presenterSearchingVisibility = null;
        boolean presenterSearchingVisibilityIsTrue = false;
        int presenterSearchingVisibilityBooleanFalsePresenterSearchingVisibilityHandler8Visible8Invisible = 0;
        androidx.databinding.ObservableBoolean presenterPhoneEnabled = null;
        boolean androidxDatabindingViewDataBindingSafePresenterPhoneEnabledBoolean1 = false;
        androidx.databinding.ObservableBoolean presenterRecommendVisibility = null;
        boolean presenterRecommendVisibilityIsTrue = false;
        int presenterRecommendVisibilityBooleanFalseRecommendVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterSearchedPhone = null;
        java.lang.String presenterSearchedPhoneVal = null;
        androidx.databinding.ObservableField<java.lang.String> presenterNameText = null;
        java.lang.String presenterNameTextPresenterNameError = null;
        androidx.databinding.ObservableBoolean presenterAddButtonVisibility = null;
        boolean presenterAddButtonVisibilityIsTrue = false;
        int presenterAddButtonVisibilityBooleanFalsePresenterAddButtonVisibilityHandler8Visible8Invisible = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterPhone = null;
        java.lang.String presenterPhoneVal = null;
        androidx.databinding.ObservableBoolean presenterImageVisibility = null;
        boolean presenterImageVisibilityIsTrue = false;
        int presenterImageVisibilityIsTrue1 = 0;
        int presenterImageVisibilityIsTrue2 = 0;

        // Masks bits 0 to 21. The higher bits are only ever set on the local copy further down, so
        // an empty snapshot skips all the reading.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Runs when the name observable changed (0x1), when the presenter changed (0x100000)
            // or on a full invalidation (0x200000); the same pattern, with a different low bit, is
            // used in every section below.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (presenter != null) {
                        // read presenter.name
                        presenterName = presenter.getEnteredFarmerName();
                    }
                    // Moves listener slot 0 to the observable just read, dropping the previous
                    // one. With a null presenter the argument is null and the slot ends up with
                    // nothing registered.
                    updateRegistration(0, presenterName);


                if (presenterName != null) {
                    // read presenter.name.get()
                    presenterNameVal = presenterName.get();
                }
            }
            // Runs only on a presenter change or a full invalidation. The listeners are bound to
            // the presenter read above, so a presenter swap redirects text events without
            // replacing the watcher objects.
            if (((dirtyFlags & 0x300000L) != 0) && (presenter != null)) {
                // read presenter::onNameChanged
                if (this.nameChangeListener == null) {
                    this.nameChangeListener = new FragmentAddNewFarmerBindingImpl.NameChangeListener();
                }
                // bind returns this for a non-null presenter. When the presenter is null this
                // block is skipped, the local stays null and no presenter callback is passed to
                // the text field later.
                presenterOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.nameChangeListener.bind(presenter);
                // read presenter::onPhoneNumberChanged
                if (this.phoneNumberChangeListener == null) {
                    this.phoneNumberChangeListener = new FragmentAddNewFarmerBindingImpl.PhoneNumberChangeListener();
                }
                presenterOnPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.phoneNumberChangeListener.bind(presenter);
            }
            // The initials string is the text shown when the searched farmer has no image (see the
            // image/initials visibility below).
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (presenter != null) {
                        // read presenter.initials
                        presenterInitials = presenter.getFirstLetterOfName();
                    }
                    updateRegistration(1, presenterInitials);


                if (presenterInitials != null) {
                    // read presenter.initials.get()
                    presenterInitialsVal = presenterInitials.get();
                }
            }
            // The gender string is compared against both literals, so exactly one radio is checked
            // for "MALE" or "FEFEMALE"-free values aside; any other value, or null, leaves both
            // radios unchecked.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (presenter != null) {
                        // read presenter.gender
                        presenterGender = presenter.getGender();
                    }
                    updateRegistration(2, presenterGender);


                if (presenterGender != null) {
                    // read presenter.gender.get()
                    presenterGenderAndroidxDatabindingViewDataBindingSafeUnboxPresenterGender = presenterGender.get();
                }


                // value comparison with the gender literals
                presenterGenderEqualsGenderMale = ("MALE").equals(presenterGenderAndroidxDatabindingViewDataBindingSafeUnboxPresenterGender);
                // Calling equals on the literal handles a null gender without a
                // NullPointerException and simply yields false.
                presenterGenderEqualsGenderFemale = ("FEMALE").equals(presenterGenderAndroidxDatabindingViewDataBindingSafeUnboxPresenterGender);
            }
            // Maps the boolean to VISIBLE or GONE; a null observable reads as false, so the error
            // view is GONE.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (presenter != null) {
                        // read presenter.errorVisibility
                        presenterErrorVisibility = presenter.isErrorVisible();
                    }
                    updateRegistration(3, presenterErrorVisibility);


                if (presenterErrorVisibility != null) {
                    // read presenter.errorVisibility.get()
                    presenterErrorVisibilityVal = presenterErrorVisibility.get();
                }
                // Records in the local copy only which branch the condition took; mDirtyFlags is
                // not changed by this.
                if((dirtyFlags & 0x300008L) != 0) {
                    if(presenterErrorVisibilityVal) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read presenter.errorVisibility.get() ? View.VISIBLE : View.GONE
                presenterErrorErrorVisibilityHandlerVisible8Invisible = ((presenterErrorVisibilityVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // true selects please_enter_farmer_name and false selects please_select_farmer_gender.
            // A null observable counts as false and gives the gender message. The strings are
            // looked up through the error view's own resources.
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (presenter != null) {
                        // read presenter.nameError
                        presenterErrorMessage = presenter.getNameError();
                    }
                    updateRegistration(4, presenterErrorMessage);


                if (presenterErrorMessage != null) {
                    // read presenter.nameError.get()
                    presenterErrorMessageVal = presenterErrorMessage.get();
                }
                if((dirtyFlags & 0x300010L) != 0) {
                    if(presenterErrorMessageVal) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                // read presenter.nameError.get() ? please_enter_farmer_name : please_select_farmer_gender
                presenterErrorMessageAndroidStringPleaseEnterFarmerNameAndroidStringPleaseSelectFarmerGender = ((presenterErrorMessageVal) ? (error.getResources().getString(AppStringResources.please_enter_farmer_name)) : (error.getResources().getString(AppStringResources.please_select_farmer_gender)));
            }
            // Registered in slot 5; with no presenter or no observable the value stays 0 when it
            // is handed to setDrawables.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (presenter != null) {
                        // read presenter.phoneNumberDrawable
                        presenterCount = presenter.getEndDrawable();
                    }
                    updateRegistration(5, presenterCount);


                if (presenterCount != null) {
                    // read presenter.phoneNumberDrawable.get()
                    presenterCountVal = presenterCount.get();
                }
            }
            // Reads the URL observable and also calls createImageLoadCallback on each run of this
            // section, so the load callback is refreshed whenever the URL, the presenter or the
            // whole binding is invalidated.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (presenter != null) {
                        // read presenter.imageUrl
                        presenterImage1 = presenter.getSearchedFarmerImageUrl();
                        // read presenter.imageLoadingListener
                        presenterImage = presenter.createImageLoadCallback();
                    }
                    // Only the URL observable is watched; the callback object is not observable
                    // and is not re-read unless this section runs again.
                    updateRegistration(6, presenterImage1);


                if (presenterImage1 != null) {
                    // read presenter.imageUrl.get()
                    presenterImageVal = presenterImage1.get();
                }
            }
            // One VISIBLE or GONE value drives three views (the name field and both gender rows),
            // so they always show and hide together.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (presenter != null) {
                        // read presenter.formVisibility
                        presenterFormVisibility = presenter.isFarmerNameVisible();
                    }
                    updateRegistration(7, presenterFormVisibility);


                if (presenterFormVisibility != null) {
                    // read presenter.formVisibility.get()
                    presenterFormVisibilityIsTrue = presenterFormVisibility.get();
                }
                if((dirtyFlags & 0x300080L) != 0) {
                    if(presenterFormVisibilityIsTrue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read presenter.formVisibility.get() ? View.VISIBLE : View.GONE
                presenterFormVisibilityBooleanFalseFormVisibility = ((presenterFormVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null observable or null presenter gives false, so the name field becomes disabled.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (presenter != null) {
                        // read presenter.nameEnabled
                        presenterNameEnabled = presenter.isFarmerNameEnabled();
                    }
                    updateRegistration(8, presenterNameEnabled);


                if (presenterNameEnabled != null) {
                    // read presenter.nameEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterNameEnabled = presenterNameEnabled.get();
                }
            }
            // The observable holds a String that is shown as text, despite its Boolean-style
            // getter name.
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (presenter != null) {
                        // read presenter.added
                        presenterAdded = presenter.isAddedToDCLabel();
                    }
                    updateRegistration(9, presenterAdded);


                if (presenterAdded != null) {
                    // read presenter.added.get()
                    androidxDatabindingViewDataBindingSafeUnboxPresenterAdded = presenterAdded.get();
                }
            }
            // VISIBLE or GONE for the searched-farmer view, which is also the view whose click
            // calls onAddClicked.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (presenter != null) {
                        // read presenter.searchedVisibility
                        presenterSearchedVisibility = presenter.isSearchResultVisible();
                    }
                    updateRegistration(10, presenterSearchedVisibility);


                if (presenterSearchedVisibility != null) {
                    // read presenter.searchedVisibility.get()
                    presenterSearchedVisibilityIsTrue = presenterSearchedVisibility.get();
                }
                if((dirtyFlags & 0x300400L) != 0) {
                    if(presenterSearchedVisibilityIsTrue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read presenter.searchedVisibility.get() ? View.VISIBLE : View.GONE
                presenterSearchedVisibilityBooleanFalsePresenterSearchedVisibilityHandler8Visible8Invisible = ((presenterSearchedVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Driven by isLoading; the result is applied to both the disable view and the progress
            // bar, so they appear and disappear together.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (presenter != null) {
                        // read presenter.disableVisibility
                        presenterDisableVisibility = presenter.isLoading();
                    }
                    updateRegistration(11, presenterDisableVisibility);


                if (presenterDisableVisibility != null) {
                    // read presenter.disableVisibility.get()
                    presenterDisableVisibilityIsTrue = presenterDisableVisibility.get();
                }
                if((dirtyFlags & 0x300800L) != 0) {
                    if(presenterDisableVisibilityIsTrue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read presenter.disableVisibility.get() ? View.VISIBLE : View.GONE
                presenterDisableVisibilityBooleanFalsePresenterDisableVisibilityHandler8Visible8Invisible = ((presenterDisableVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // VISIBLE or GONE for the searching label.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (presenter != null) {
                        // read presenter.searchingVisibility
                        presenterSearchingVisibility = presenter.isSearching();
                    }
                    updateRegistration(12, presenterSearchingVisibility);


                if (presenterSearchingVisibility != null) {
                    // read presenter.searchingVisibility.get()
                    presenterSearchingVisibilityIsTrue = presenterSearchingVisibility.get();
                }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(presenterSearchingVisibilityIsTrue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read presenter.searchingVisibility.get() ? View.VISIBLE : View.GONE
                presenterSearchingVisibilityBooleanFalsePresenterSearchingVisibilityHandler8Visible8Invisible = ((presenterSearchingVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing observable gives false, so the phone field becomes disabled.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (presenter != null) {
                        // read presenter.phoneEnabled
                        presenterPhoneEnabled = presenter.isPhoneNumberEnabled();
                    }
                    updateRegistration(13, presenterPhoneEnabled);


                if (presenterPhoneEnabled != null) {
                    // read presenter.phoneEnabled.get()
                    androidxDatabindingViewDataBindingSafePresenterPhoneEnabledBoolean1 = presenterPhoneEnabled.get();
                }
            }
            // VISIBLE or GONE for the recommend checkbox, read from isFinancedDcVisible; the
            // checked state of the checkbox is not bound here.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (presenter != null) {
                        // read presenter.recommendVisibility
                        presenterRecommendVisibility = presenter.isFinancedDcVisible();
                    }
                    updateRegistration(14, presenterRecommendVisibility);


                if (presenterRecommendVisibility != null) {
                    // read presenter.recommendVisibility.get()
                    presenterRecommendVisibilityIsTrue = presenterRecommendVisibility.get();
                }
                if((dirtyFlags & 0x304000L) != 0) {
                    if(presenterRecommendVisibilityIsTrue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read presenter.recommendVisibility.get() ? View.VISIBLE : View.GONE
                presenterRecommendVisibilityBooleanFalseRecommendVisibility = ((presenterRecommendVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text for the searched farmer's phone number view; null when the presenter or the
            // observable is missing.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (presenter != null) {
                        // read presenter.searchedPhone
                        presenterSearchedPhone = presenter.getSearchedFarmerPhoneNumber();
                    }
                    updateRegistration(15, presenterSearchedPhone);


                if (presenterSearchedPhone != null) {
                    // read presenter.searchedPhone.get()
                    presenterSearchedPhoneVal = presenterSearchedPhone.get();
                }
            }
            // Text for the searched farmer's name view.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (presenter != null) {
                        // read presenter.nameText
                        presenterNameText = presenter.getSearchedFarmerName();
                    }
                    updateRegistration(16, presenterNameText);


                if (presenterNameText != null) {
                    // read presenter.nameText.get()
                    presenterNameTextPresenterNameError = presenterNameText.get();
                }
            }
            // VISIBLE or GONE for the add-farmer button whose click calls onSubmitClicked.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (presenter != null) {
                        // read presenter.addButtonVisibility
                        presenterAddButtonVisibility = presenter.isAddButtonVisible();
                    }
                    updateRegistration(17, presenterAddButtonVisibility);


                if (presenterAddButtonVisibility != null) {
                    // read presenter.addButtonVisibility.get()
                    presenterAddButtonVisibilityIsTrue = presenterAddButtonVisibility.get();
                }
                if((dirtyFlags & 0x320000L) != 0) {
                    if(presenterAddButtonVisibilityIsTrue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                // read presenter.addButtonVisibility.get() ? View.VISIBLE : View.GONE
                presenterAddButtonVisibilityBooleanFalsePresenterAddButtonVisibilityHandler8Visible8Invisible = ((presenterAddButtonVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The phone observable's value is written back into the same EditText whose watcher
            // reports typing to the presenter.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (presenter != null) {
                        // read presenter.phone
                        presenterPhone = presenter.getEnteredPhoneNumber();
                    }
                    updateRegistration(18, presenterPhone);


                if (presenterPhone != null) {
                    // read presenter.phone.get()
                    presenterPhoneVal = presenterPhone.get();
                }
            }
            // Unlike the other visibility sections, this one uses INVISIBLE rather than GONE, so
            // the hidden view among image and initials keeps its layout space.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (presenter != null) {
                        // read presenter.imageVisibility
                        presenterImageVisibility = presenter.isSearchedFarmerImageAvailable();
                    }
                    updateRegistration(19, presenterImageVisibility);


                if (presenterImageVisibility != null) {
                    // read presenter.imageVisibility.get()
                    presenterImageVisibilityIsTrue = presenterImageVisibility.get();
                }
                // Each branch sets two bits in the local copy at once, one for each of the two
                // derived visibility values below.
                if((dirtyFlags & 0x380000L) != 0) {
                    if(presenterImageVisibilityIsTrue) {
                            dirtyFlags |= 0x8200000000L;
                    }
                    else {
                            dirtyFlags |= 0x4100000000L;
                    }
                }


                // read presenter.imageVisibility.get() ? View.VISIBLE : View.INVISIBLE
                presenterImageVisibilityIsTrue1 = ((presenterImageVisibilityIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read presenter.imageVisibility.get() ? View.INVISIBLE : View.VISIBLE
                presenterImageVisibilityIsTrue2 = ((presenterImageVisibilityIsTrue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
            // Wired only when the snapshot has 0x200000, which invalidateAll sets. The listeners
            // read mPresenter at click time, so a later presenter change does not require
            // re-wiring them.
            this.addFarmerButton.setOnClickListener(mCallback5);
            this.femaleRb.setOnClickListener(mCallback10);
            this.llFemale.setOnClickListener(mCallback6);
            this.llMale.setOnClickListener(mCallback7);
            this.maleRb.setOnClickListener(mCallback8);
            this.phoneBookIcon.setOnClickListener(mCallback11);
            this.searchedFarmer.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // The button uses GONE when hidden, so the layout closes the gap it leaves.
            this.addFarmerButton.setVisibility(presenterAddButtonVisibilityBooleanFalsePresenterAddButtonVisibilityHandler8Visible8Invisible);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            // Both views get the same value in the same pass.
            this.disable.setVisibility(presenterDisableVisibilityBooleanFalsePresenterDisableVisibilityHandler8Visible8Invisible);
            this.progress.setVisibility(presenterDisableVisibilityBooleanFalsePresenterDisableVisibilityHandler8Visible8Invisible);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the text content is unchanged, so
            // rebinding the same message does not disturb the view.
            TextViewBindingAdapter.setText(this.error, presenterErrorMessageAndroidStringPleaseEnterFarmerNameAndroidStringPleaseSelectFarmerGender);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // Text and visibility have separate dirty bits, so either can change without the other
            // being reapplied.
            this.error.setVisibility(presenterErrorErrorVisibilityHandlerVisible8Invisible);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // Applied before the text is set in the same pass, though enabling does not affect
            // setting text programmatically.
            this.farmerName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPresenterNameEnabled);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // On the first pass this runs before the name watcher is installed below, so the
            // initial name text does not reach onNameTextChanged. Later updates skip unchanged
            // text, so typed input echoed back through the observable does not fire the watcher
            // again.
            TextViewBindingAdapter.setText(this.farmerName, presenterNameVal);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // All three views share the single value computed from isFarmerNameVisible.
            this.farmerName.setVisibility(presenterFormVisibilityBooleanFalseFormVisibility);
            this.llFemale.setVisibility(presenterFormVisibilityBooleanFalseFormVisibility);
            this.llMale.setVisibility(presenterFormVisibilityBooleanFalseFormVisibility);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Re-run on a presenter change or a full invalidation. Only the onTextChanged slot is
            // filled; the before- and after-change slots get null. With a null presenter the
            // listeners are null, so no presenter callback is attached.
            TextViewBindingAdapter.setTextWatcher(this.farmerName, null, presenterOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, presenterOnPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Only visibility is bound; the checkbox's checked state is left to the view.
            this.farmerRecommendCheckbox.setVisibility(presenterRecommendVisibilityBooleanFalseRecommendVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // Both radios are set in the same pass from the two comparisons above. For gender
            // "FEMALE", femaleRb becomes checked and maleRb unchecked; for null, both become
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRb, presenterGenderEqualsGenderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRb, presenterGenderEqualsGenderMale);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // Opposite values: when an image is available the image is VISIBLE and the initials
            // are INVISIBLE, and the reverse when it is not.
            this.image.setVisibility(presenterImageVisibilityIsTrue1);
            this.initials.setVisibility(presenterImageVisibilityIsTrue2);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // Receives both the URL and the presenter's load callback; either may be null when the
            // presenter is missing.
            ViewBindingAdapters.loadImageWithListener(this.image, presenterImageVal, presenterImage);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // Initials text is refreshed independently of which of image or initials is currently
            // visible.
            TextViewBindingAdapter.setText(this.initials, presenterInitialsVal);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // Shows the String from isAddedToDCLabel as-is; null clears the label.
            TextViewBindingAdapter.setText(this.isAdded, androidxDatabindingViewDataBindingSafeUnboxPresenterAdded);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // Name view text comes from getSearchedFarmerName.
            TextViewBindingAdapter.setText(this.name, presenterNameTextPresenterNameError);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // The phone field's enabled state is bound separately from the name field's.
            this.phoneNumber.setEnabled(androidxDatabindingViewDataBindingSafePresenterPhoneEnabledBoolean1);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Runs after the phone watcher was installed earlier in the same pass, so on the first
            // pass any non-empty initial phone text reaches onPhoneTextChanged, unlike the name
            // field.
            TextViewBindingAdapter.setText(this.phoneNumber, presenterPhoneVal);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The presenter's int is passed as the third of the four values, with the others fixed
            // at 0; it is 0 when the presenter or the observable is missing.
            ViewBindingAdapters.setDrawables(this.phoneNumber, 0, 0, presenterCountVal, 0);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // VISIBLE or GONE as computed from isSearchResultVisible.
            this.searchedFarmer.setVisibility(presenterSearchedVisibilityBooleanFalsePresenterSearchedVisibilityHandler8Visible8Invisible);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // Searched phone text; unchanged text is skipped by the adapter.
            TextViewBindingAdapter.setText(this.searchedFarmerPhoneNumber, presenterSearchedPhoneVal);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // VISIBLE or GONE as computed from isSearching; this is the last view update of the
            // pass.
            this.searchingLabel.setVisibility(presenterSearchingVisibilityBooleanFalsePresenterSearchingVisibilityHandler8Visible8Invisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onSourcedClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, every click is silently ignored and no source id is looked at.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // sourceId is the number given to each SourcedClickListener in the constructor; it
            // identifies which view was tapped.
            switch(sourceId) {
                // Source 1 comes from the phone book icon and asks the presenter to request
                // permissions.
                case 1: {
                    // callback: presenter::onPhoneBookIconClicked
                    presenter.requestPermissions();
                    break;
                }
                // Source 2 comes from the searched-farmer view and calls onAddClicked.
                case 2: {
                    // callback: presenter::onSearchedFarmerClicked
                    presenter.onAddClicked();
                    break;
                }
                // Source 3 comes from the llMale row; source 4 below (maleRb) makes the same call,
                // so tapping the row or the radio has the same effect.
                case 3: {
                    // callback: presenter::onMaleTabClicked
                    presenter.selectMale();
                    break;
                }
                case 4: {
                    // callback: presenter::onMaleTabClicked
                    presenter.selectMale();
                    break;
                }
                // Source 5 comes from the llFemale row; source 6 (femaleRb) makes the same call.
                case 5: {
                    // callback: presenter::onFemaleTabClicked
                    presenter.selectFemale();
                    break;
                }
                case 6: {
                    // callback: presenter::onFemaleTabClicked
                    presenter.selectFemale();
                    break;
                }
                // Source 7 comes from the add-farmer button and calls onSubmitClicked.
                case 7: {
                    // callback: presenter::onAddFarmerClicked
                    presenter.onSubmitClicked();
                    break;
                }
                // An unknown source id does nothing.
                default:
                    break;
            }
        }
    }

    // forwards text changes of the farmer name field to the presenter
    public static class NameChangeListener implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Reassigned on each binding pass that has a presenter; onTextChanged uses whichever
         * presenter was bound last.
         */
        private AddNewFarmerPresenter value;

        /**
         * Returning null for a null presenter lets the caller attach no watcher at all instead of
         * one that would call a null presenter.
         */
        public NameChangeListener bind(AddNewFarmerPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the four text-change values unchanged; value is non-null whenever this object
            // is attached, because bind returned null for null.
            value.onNameTextChanged(s, start, before, count);
        }
    }

    // forwards text changes of the phone number field to the presenter
    public static class PhoneNumberChangeListener implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Same role as NameChangeListener.value, but for the phone field.
         */
        private AddNewFarmerPresenter value;

        /**
         * Same contract as NameChangeListener.bind: returns this for a presenter and null
         * otherwise.
         */
        public PhoneNumberChangeListener bind(AddNewFarmerPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards each phone text change with its start, before and count values intact.
            value.onPhoneTextChanged(s, start, before, count);
        }
    }

    /**
     * Accepts only the presenter variable and routes it through setPresenter, so the dirty bit,
     * notification and rebind all happen. A non-presenter object passed under that id fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((AddNewFarmerPresenter) variable);
        } else {
            // Any other variable id is rejected by returning false, and the binding is not
            // changed.
            variableSet = false;
        }
        return variableSet;
    }
}
