/*
 * Binds a sale order detail screen to a FarmerTransactionDetailPresenter. It looks up the layout's
 * views once, then keeps their text, amounts, visibility, adapters and click handlers in step with
 * the presenter's observable fields. Thirty-two observables, under local field ids 0 to 31, report
 * changes through onFieldChange, which sets the matching bit in mDirtyFlags; setPresenter sets bit
 * 32 and invalidateAll sets bit 33. On the next rebind, executeBindings takes and clears those
 * bits, re-reads only the observables whose own bit or bits 32 and 33 are set, moves its listeners
 * onto them, and writes the results to the views. Clicks on four views come back through
 * onSourcedClick with a source id from 1 to 4 and go to whatever presenter is set at click time.
 */
package com.pellavio.app.brilelor2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

import ui.decoration.DividerItemDecoration;
import app.ui.contract.ImageSource;

/**
 * Extends the abstract binding that holds the view fields, and acts as the handler for
 * SourcedClickListener, turning each source id into one presenter call.
 */
public class FragmentSaleOrderDetailBindingImpl extends FragmentSaleOrderDetailBinding implements SourcedClickListener.SourcedClickHandler {

    /**
     * No other layouts are included, so mapBindings has no included layouts to turn into
     * sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound values to fixed slots 38 to 46 in the bindings
     * array, so mapBindings can place them by id. Slots 0 to 37 hold the views whose tags the
     * constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The right-hand numbers are array indexes, not resource ids. The private constructor
        // reads index 38 as the NestedScrollView and index 40 as the ComposeView, so changing a
        // number here means changing the matching cast there too.
        sViewsWithIds.put(ResourceIds.scrollContent, 38);
        sViewsWithIds.put(ResourceIds.divider, 39);
        sViewsWithIds.put(ResourceIds.orderDetails, 40);
        sViewsWithIds.put(ResourceIds.divider_1, 41);
        sViewsWithIds.put(ResourceIds.principalSettledLabel, 42);
        sViewsWithIds.put(ResourceIds.interestSettledLabel, 43);
        sViewsWithIds.put(ResourceIds.processingFeeSettledLabel, 44);
        sViewsWithIds.put(ResourceIds.penaltySettledLabel, 45);
        sViewsWithIds.put(ResourceIds.advancePaymentLabel, 46);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Content container at index 1; executeBindings shows it only while isSuccess is true and sets
     * it to GONE otherwise. mboundView0, the root, receives no bound values after construction.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Built once in the constructor and attached only on a full rebind. mCallback44 has source id
     * 1 for viewDetailsLabel, mCallback45 id 2 for print, mCallback46 id 3 for failure and
     * mCallback47 id 4 for goToCart.
     */
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    // Bits 0-31 track the presenter's observables, bit 32 the presenter itself, bit 33 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 47-slot array, indexes 0 to 46, with the views
     * this binding uses. The private constructor then casts each slot.
     */
    public FragmentSaleOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass, clears the tags on bound views, stores this
     * binding on the root, builds the click listeners and schedules the first full bind, in that
     * order.
     */
    private FragmentSaleOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of local field ids used with updateRegistration and onFieldChange (0 to
        // 31). The view arguments must follow the superclass constructor's parameter order, and
        // each index must match that view's slot from mapBindings. Otherwise a cast fails or the
        // wrong view gets bound.
        super(bindingComponent, root, 32
            , (TextView) bindings[46]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (View) bindings[39]
            , (View) bindings[41]
            , (View) bindings[27]
            , (View) bindings[31]
            , (View) bindings[18]
            , (Button) bindings[35]
            , (Button) bindings[37]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[43]
            , (TextView) bindings[4]
            , (ComposeView) bindings[40]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[45]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[42]
            , (Button) bindings[34]
            , (TextView) bindings[24]
            , (TextView) bindings[44]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[36]
            , (RecyclerView) bindings[30]
            , (NestedScrollView) bindings[38]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            );
        // Tags are cleared only on bound views and on the two root layouts. Views reached through
        // sViewsWithIds, such as the settled-amount labels at 42 to 46, keep whatever tag they
        // have.
        this.advancedPaymentSettled.setTag(null);
        this.couponDiscount.setTag(null);
        this.couponDiscountLabel.setTag(null);
        this.creditDetails.setTag(null);
        this.creditNote.setTag(null);
        this.date.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.failure.setTag(null);
        this.goToCart.setTag(null);
        this.image.setTag(null);
        this.initials.setTag(null);
        this.interestSettled.setTag(null);
        // The root and content layouts are held in this class rather than in superclass fields; of
        // the two, only mboundView1 is updated later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.paidToLabel.setTag(null);
        this.paidToName.setTag(null);
        this.paymentModeLabel.setTag(null);
        this.paymentModeNotAvailable.setTag(null);
        this.paymentModesRecyclerView.setTag(null);
        this.paymentStatus.setTag(null);
        this.penaltySettled.setTag(null);
        this.phoneNumber.setTag(null);
        this.principalSettled.setTag(null);
        this.print.setTag(null);
        this.processingFeeSettled.setTag(null);
        this.productDetailsLabel.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.totalAmount.setTag(null);
        this.totalAmountLabel.setTag(null);
        this.totalItems.setTag(null);
        this.totalItemsLabel.setTag(null);
        this.totalPaidAmount.setTag(null);
        this.totalPaidAmountLabel.setTag(null);
        this.viewDetailsLabel.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback44 = new SourcedClickListener(this, 1);
        // The second argument is the source id that onSourcedClick switches on. The numeric
        // suffixes on the field names differ from these ids, so follow the setOnClickListener
        // calls in executeBindings when rewiring a button.
        mCallback47 = new SourcedClickListener(this, 4);
        mCallback45 = new SourcedClickListener(this, 2);
        mCallback46 = new SourcedClickListener(this, 3);
        // Must run after every field above is assigned, because it sets the full-rebind bit and
        // requests a rebind. The first executeBindings pass then finds all views and listeners
        // ready.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits rather than adding to them, setting 8589934592 (0x200000000, bit
     * 33). Every mask that executeBindings tests contains bit 33, so this one bit refreshes every
     * view. It is also the only bit that attaches the click listeners and underline.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, here, in setPresenter, in each
        // onFieldChange handler and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 8589934592L;
        }
        // The flag is set before the request, so the scheduled pass is sure to see it.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set. For example, after setPresenter and before the
     * scheduled executeBindings has taken and cleared the flags, it returns true.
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
     * Stores the presenter and sets bit 32 (0x100000000). Every section of executeBindings tests
     * bit 32, so the next pass re-reads all 32 observables from the new presenter and moves the
     * listeners from the old presenter's observables to the new ones. Passing null leaves each
     * view at the defaults set in executeBindings.
     */
    @Override
    public void setPresenter(@Nullable FarmerTransactionDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Tells property observers of this binding about property id 16 before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it here, so several changes made before the
        // next pass are applied together.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration in executeBindings, so case n always belongs to the observable registered
     * under n. A true result marks the binding dirty and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged0((ObservableBoolean) object, fieldId);
            case 1 :
                return onDoubleChanged1((ObservableDouble) object, fieldId);
            case 2 :
                return onDoubleChanged2((ObservableDouble) object, fieldId);
            case 3 :
                return onFieldChanged3((ObservableField) object, fieldId);
            case 4 :
                return onDoubleChanged4((ObservableDouble) object, fieldId);
            case 5 :
                return onIntChanged5((ObservableInt) object, fieldId);
            case 6 :
                return onFieldChanged6((ObservableField) object, fieldId);
            case 7 :
                return onBooleanChanged7((ObservableBoolean) object, fieldId);
            case 8 :
                return onDoubleChanged8((ObservableDouble) object, fieldId);
            case 9 :
                return onFieldChanged9((ObservableField) object, fieldId);
            case 10 :
                return onFieldChanged10((ObservableField) object, fieldId);
            case 11 :
                return onBooleanChanged11((ObservableBoolean) object, fieldId);
            case 12 :
                return onDoubleChanged12((ObservableDouble) object, fieldId);
            case 13 :
                return onFieldChanged13((ObservableField) object, fieldId);
            case 14 :
                return onBooleanChanged14((ObservableBoolean) object, fieldId);
            case 15 :
                return onBooleanChanged15((ObservableBoolean) object, fieldId);
            case 16 :
                return onFieldChanged16((ObservableField) object, fieldId);
            case 17 :
                return onDoubleChanged17((ObservableDouble) object, fieldId);
            case 18 :
                return onFieldChanged18((ObservableField) object, fieldId);
            case 19 :
                return onIntChanged19((ObservableInt) object, fieldId);
            case 20 :
                return onFieldChanged20((ObservableField) object, fieldId);
            case 21 :
                return onFieldChanged21((ObservableField) object, fieldId);
            case 22 :
                return onBooleanChanged22((ObservableBoolean) object, fieldId);
            case 23 :
                return onFieldChanged23((ObservableField) object, fieldId);
            case 24 :
                return onBooleanChanged24((ObservableBoolean) object, fieldId);
            case 25 :
                return onBooleanChanged25((ObservableBoolean) object, fieldId);
            case 26 :
                return onBooleanChanged26((ObservableBoolean) object, fieldId);
            case 27 :
                return onIntChanged27((ObservableInt) object, fieldId);
            case 28 :
                return onDoubleChanged28((ObservableDouble) object, fieldId);
            case 29 :
                return onBooleanChanged29((ObservableBoolean) object, fieldId);
            case 30 :
                return onFieldChanged30((ObservableField) object, fieldId);
            case 31 :
                return onBooleanChanged31((ObservableBoolean) object, fieldId);
        }
        // Reached only for ids outside 0 to 31, which executeBindings never registers, so nothing
        // is marked dirty.
        return false;
    }
    /**
     * Local id 0, registered for isPaymentModeAvailable. The observable primitive types report a
     * changed value with fieldId 0, which sets bit 0 (0x1). Any other fieldId is ignored and
     * returns false, so no rebind follows. Each handler below works the same way, setting bit 1
     * shifted left by its own local id.
     */
    private boolean onBooleanChanged0(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, getPenaltySettled; sets bit 1 (0x2).
     */
    private boolean onDoubleChanged1(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, getAdvancedPayment; sets bit 2 (0x4).
     */
    private boolean onDoubleChanged2(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, getFirstLetterOfName, which feeds the initials text; sets bit 3 (0x8).
     */
    private boolean onFieldChanged3(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, getAmountValue, which feeds both totalAmount and totalPaidAmount; sets 0x10.
     */
    private boolean onDoubleChanged4(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, getPaymentStatusBg, the drawable id for the payment status background; sets
     * 0x20.
     */
    private boolean onIntChanged5(ObservableInt Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, getCreditNoteValue; sets 0x40.
     */
    private boolean onFieldChanged6(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, isViewDetailsLabelVisible; sets 0x80.
     */
    private boolean onBooleanChanged7(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, getPrincipalSettled; sets 0x100.
     */
    private boolean onDoubleChanged8(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, getTotalItems; sets 0x200.
     */
    private boolean onFieldChanged9(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, getDateText; sets 0x400.
     */
    private boolean onFieldChanged10(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, isSuccess, which controls the content container; sets 0x800.
     */
    private boolean onBooleanChanged11(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, getInterestSettled; sets 0x1000.
     */
    private boolean onDoubleChanged12(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, getTotalAmountPaidLabel; sets 0x2000.
     */
    private boolean onFieldChanged13(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, isLoading, which controls the progress bar; sets 0x4000.
     */
    private boolean onBooleanChanged14(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, isSaleItemsVisible, which controls seven item-related views; sets 0x8000.
     */
    private boolean onBooleanChanged15(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, getPaidToUser; sets 0x10000.
     */
    private boolean onFieldChanged16(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, getProcessingFeeSettled; sets 0x20000.
     */
    private boolean onDoubleChanged17(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, getPaymentStatusText; sets 0x40000.
     */
    private boolean onFieldChanged18(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, getPaymentStatusColor; sets 0x80000.
     */
    private boolean onIntChanged19(ObservableInt Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, getPhoneNumber; sets 0x100000.
     */
    private boolean onFieldChanged20(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, getImageUrl; sets 0x200000. The image source read alongside it has no id of its
     * own.
     */
    private boolean onFieldChanged21(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, getShowPaidToLabel, which switches between the paid-to and payment-mode views;
     * sets 0x400000.
     */
    private boolean onBooleanChanged22(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, getName; sets 0x800000.
     */
    private boolean onFieldChanged23(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, isCreditDetailVisible; sets 0x1000000.
     */
    private boolean onBooleanChanged24(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, isFailure; sets 0x2000000.
     */
    private boolean onBooleanChanged25(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, isPaymentStatusAvailable; sets 0x4000000.
     */
    private boolean onBooleanChanged26(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, getTransactionTypeDrawable, the icon beside the product details label; sets
     * 0x8000000.
     */
    private boolean onIntChanged27(ObservableInt Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, getDiscountValue, whose value also decides coupon visibility; sets 0x10000000.
     */
    private boolean onDoubleChanged28(ObservableDouble Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, isImageAvailable; sets 0x20000000.
     */
    private boolean onBooleanChanged29(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, getTransactionTypeText; sets 0x40000000.
     */
    private boolean onFieldChanged30(ObservableField<String> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, isPrintReceiptAllowed; sets 0x80000000, the highest observable bit, just below
     * the presenter bit 32.
     */
    private boolean onBooleanChanged31(ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads mPresenter into a local once, so the presenter that is null-checked is the
     * same one that gets called. The presenter is read at click time, so replacing it with
     * setPresenter redirects clicks without attaching the listeners again.
     */
    @Override
    public final void onSourcedClick(final int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1, attached to viewDetailsLabel.
            case 1: {
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A click before any presenter is set, or after it is set to null, does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onViewDetailsClicked();
                }
                break;
            }
            // Source id 2, attached to the print button.
            case 2: {
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPrintClicked();
                }
                break;
            }
            // Source id 3, attached to the failure view, which calls onRetryClicked.
            case 3: {
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRetryClicked();
                }
                break;
            }
            // Source id 4, attached to the goToCart button, which calls onBackClicked.
            case 4: {
                // presenter
                com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBackClicked();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases: it first reads each observable whose section mask matches the dirty
     * bits, then writes the collected values to views under the same masks. Each mask is
     * 0x300000000 (bits 32 and 33) plus one observable bit. A change to one observable therefore
     * touches only its own views, while a new presenter or a full rebind touches all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change reported while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section uses the same presenter even if setPresenter
        // runs meanwhile.
        FarmerTransactionDetailPresenter presenter = mPresenter;
        // These defaults are what views get when the presenter or an observable is null: 0.0 for
        // amounts, null for text and false for flags. With no presenter, for example,
        // contentVisible stays false so mboundView1 is GONE, and the 0.0 discount hides the coupon
        // views.
        double couponDiscountValue = 0.0;
        String productDetailsText = null;
        Drawable paymentStatusBackground = null;
        String initialsText = null;
        String totalItemsText = null;
        DividerItemDecoration itemDecoration = null;
        TemplateListAdapter paymentModesAdapter = null;
        int viewDetailsVisibility = 0;
        double interestSettledValue = 0.0;
        double penaltySettledValue = 0.0;
        TemplateListAdapter itemsAdapter = null;
        DividerItemDecoration paymentModesDecoration = null;
        int printVisibility = 0;
        double principalSettledValue = 0.0;
        int contentVisibility = 0;
        String totalPaidAmountLabelText = null;
        int paymentModeNotAvailableVisibility = 0;
        int progressBarVisibility = 0;
        int itemsVisibility = 0;
        double processingFeeSettledValue = 0.0;
        String paymentStatusText = null;
        int paymentStatusColor = 0;
        String paidToNameText = null;
        String imageUrl = null;
        String phoneNumberText = null;
        ImageSource imageSource = null;
        int paidToVisibility = 0;
        String nameText = null;
        int paymentModesVisibility = 0;
        int creditDetailsVisibility = 0;
        int failureVisibility = 0;
        int paymentStatusVisibility = 0;
        int productDetailsIcon = 0;
        String creditNoteText = null;
        String dateText = null;
        double advancePaymentSettledValue = 0.0;
        int couponDiscountVisibility = 0;
        int initialsVisibility = 0;
        int imageVisibility = 0;
        double totalAmountValue = 0.0;

        // 0x3ffffffff covers bits 0 to 33. If none is set, no observable is read and every write
        // below is skipped as well.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {
            // Worked mask: 0x300000001 is bits 32 and 33 plus bit 0. This section runs after
            // isPaymentModeAvailable changes, after setPresenter, or after invalidateAll, and for
            // no other change.
            if ((dirtyFlags & 0x300000001L) != 0) {
                ObservableBoolean paymentModesAvailableObservable = null;
                if (presenter != null) {
                    paymentModesAvailableObservable = presenter.isPaymentModeAvailable();
                }
                // Moves the listener for local id 0 onto the observable the presenter returns now.
                // If that observable differs from the one registered before, the old registration
                // is dropped, and null removes it. Because every section does this, a new
                // presenter's observables are followed and the old ones stop marking this binding
                // dirty.
                updateRegistration(0, paymentModesAvailableObservable);
                boolean paymentModesAvailable = false;
                if (paymentModesAvailableObservable != null) {
                    paymentModesAvailable = paymentModesAvailableObservable.get();
                }
                if ((dirtyFlags & 0x300000001L) != 0) {
                    dirtyFlags |= paymentModesAvailable ? 137438953472L : 68719476736L;
                }
                // Inverted: the not-available message is VISIBLE when the flag is false, and that
                // includes the case with no presenter.
                paymentModeNotAvailableVisibility = paymentModesAvailable ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                ObservableDouble penaltySettledObservable = null;
                if (presenter != null) {
                    penaltySettledObservable = presenter.getPenaltySettled();
                }
                updateRegistration(1, penaltySettledObservable);
                if (penaltySettledObservable != null) {
                    penaltySettledValue = penaltySettledObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                ObservableDouble advancePaymentSettledObservable = null;
                if (presenter != null) {
                    advancePaymentSettledObservable = presenter.getAdvancedPayment();
                }
                updateRegistration(2, advancePaymentSettledObservable);
                if (advancePaymentSettledObservable != null) {
                    advancePaymentSettledValue = advancePaymentSettledObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                ObservableField<String> initialsObservable = null;
                if (presenter != null) {
                    initialsObservable = presenter.getFirstLetterOfName();
                }
                updateRegistration(3, initialsObservable);
                if (initialsObservable != null) {
                    initialsText = initialsObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                ObservableDouble totalAmountObservable = null;
                if (presenter != null) {
                    totalAmountObservable = presenter.getAmountValue();
                }
                updateRegistration(4, totalAmountObservable);
                if (totalAmountObservable != null) {
                    totalAmountValue = totalAmountObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                ObservableInt paymentStatusBackgroundObservable = null;
                if (presenter != null) {
                    paymentStatusBackgroundObservable = presenter.getPaymentStatusBg();
                }
                updateRegistration(5, paymentStatusBackgroundObservable);
                int paymentStatusBackgroundRes = paymentStatusBackgroundObservable != null ? paymentStatusBackgroundObservable.get() : 0;
                paymentStatusBackground = getRoot().getContext().getDrawable(paymentStatusBackgroundRes);
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                ObservableField<String> creditNoteObservable = null;
                if (presenter != null) {
                    creditNoteObservable = presenter.getCreditNoteValue();
                }
                updateRegistration(6, creditNoteObservable);
                if (creditNoteObservable != null) {
                    creditNoteText = creditNoteObservable.get();
                }
            }
            // Adapters and decorations are not observable, so they are fetched only for a new
            // presenter or a full rebind, and with a null presenter they stay null. The divider
            // decoration needs a Context, which is taken from the root view.
            if ((dirtyFlags & 0x300000000L) != 0 && presenter != null) {
                itemDecoration = presenter.createDividerDecoration(getRoot().getContext());
                paymentModesAdapter = presenter.getPaymentModesAdapter();
                itemsAdapter = presenter.getSoldItemsAdapter();
                paymentModesDecoration = presenter.createSpacingDecoration();
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                ObservableBoolean viewDetailsVisibleObservable = null;
                if (presenter != null) {
                    viewDetailsVisibleObservable = presenter.isViewDetailsLabelVisible();
                }
                updateRegistration(7, viewDetailsVisibleObservable);
                boolean viewDetailsVisible = false;
                if (viewDetailsVisibleObservable != null) {
                    viewDetailsVisible = viewDetailsVisibleObservable.get();
                }
                if ((dirtyFlags & 0x300000080L) != 0) {
                    dirtyFlags |= viewDetailsVisible ? 2305843009213693952L : 1152921504606846976L;
                }
                // GONE rather than INVISIBLE, so a hidden label takes no layout space.
                viewDetailsVisibility = viewDetailsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                ObservableDouble principalSettledObservable = null;
                if (presenter != null) {
                    principalSettledObservable = presenter.getPrincipalSettled();
                }
                updateRegistration(8, principalSettledObservable);
                if (principalSettledObservable != null) {
                    principalSettledValue = principalSettledObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                ObservableField<String> totalItemsObservable = null;
                if (presenter != null) {
                    totalItemsObservable = presenter.getTotalItems();
                }
                updateRegistration(9, totalItemsObservable);
                if (totalItemsObservable != null) {
                    totalItemsText = totalItemsObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                ObservableField<String> dateObservable = null;
                if (presenter != null) {
                    dateObservable = presenter.getDateText();
                }
                updateRegistration(10, dateObservable);
                if (dateObservable != null) {
                    dateText = dateObservable.get();
                }
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                ObservableBoolean contentVisibleObservable = null;
                if (presenter != null) {
                    contentVisibleObservable = presenter.isSuccess();
                }
                updateRegistration(11, contentVisibleObservable);
                boolean contentVisible = false;
                if (contentVisibleObservable != null) {
                    contentVisible = contentVisibleObservable.get();
                }
                if ((dirtyFlags & 0x300000800L) != 0) {
                    dirtyFlags |= contentVisible ? 35184372088832L : 17592186044416L;
                }
                // isSuccess alone decides whether the whole content container is shown.
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                ObservableDouble interestSettledObservable = null;
                if (presenter != null) {
                    interestSettledObservable = presenter.getInterestSettled();
                }
                updateRegistration(12, interestSettledObservable);
                if (interestSettledObservable != null) {
                    interestSettledValue = interestSettledObservable.get();
                }
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                ObservableField<String> totalPaidAmountLabelObservable = null;
                if (presenter != null) {
                    totalPaidAmountLabelObservable = presenter.getTotalAmountPaidLabel();
                }
                updateRegistration(13, totalPaidAmountLabelObservable);
                if (totalPaidAmountLabelObservable != null) {
                    totalPaidAmountLabelText = totalPaidAmountLabelObservable.get();
                }
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                ObservableBoolean loadingObservable = null;
                if (presenter != null) {
                    loadingObservable = presenter.isLoading();
                }
                updateRegistration(14, loadingObservable);
                boolean loading = false;
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                }
                if ((dirtyFlags & 0x300004000L) != 0) {
                    dirtyFlags |= loading ? 8796093022208L : 4398046511104L;
                }
                // The progress bar shows only while isLoading is true and is GONE otherwise.
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                ObservableBoolean itemsVisibleObservable = null;
                if (presenter != null) {
                    itemsVisibleObservable = presenter.isSaleItemsVisible();
                }
                updateRegistration(15, itemsVisibleObservable);
                boolean itemsVisible = false;
                if (itemsVisibleObservable != null) {
                    itemsVisible = itemsVisibleObservable.get();
                }
                if ((dirtyFlags & 0x300008000L) != 0) {
                    dirtyFlags |= itemsVisible ? 549755813888L : 274877906944L;
                }
                // One flag controls seven views in the write phase: two dividers, the items list,
                // and the total amount and total items values with their labels.
                itemsVisibility = itemsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                ObservableField<String> paidToNameObservable = null;
                if (presenter != null) {
                    paidToNameObservable = presenter.getPaidToUser();
                }
                updateRegistration(16, paidToNameObservable);
                if (paidToNameObservable != null) {
                    paidToNameText = paidToNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                ObservableDouble processingFeeSettledObservable = null;
                if (presenter != null) {
                    processingFeeSettledObservable = presenter.getProcessingFeeSettled();
                }
                updateRegistration(17, processingFeeSettledObservable);
                if (processingFeeSettledObservable != null) {
                    processingFeeSettledValue = processingFeeSettledObservable.get();
                }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                ObservableField<String> paymentStatusObservable = null;
                if (presenter != null) {
                    paymentStatusObservable = presenter.getPaymentStatusText();
                }
                updateRegistration(18, paymentStatusObservable);
                if (paymentStatusObservable != null) {
                    paymentStatusText = paymentStatusObservable.get();
                }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                ObservableInt paymentStatusColorObservable = null;
                if (presenter != null) {
                    paymentStatusColorObservable = presenter.getPaymentStatusColor();
                }
                updateRegistration(19, paymentStatusColorObservable);
                if (paymentStatusColorObservable != null) {
                    paymentStatusColor = paymentStatusColorObservable.get();
                }
            }
            // Local id 21 is handled before id 20. The order of sections does not matter, because
            // each one writes only its own locals. The image source from getImageCallback is not
            // observed, so a change to it alone is picked up only when the URL, the presenter or a
            // full rebind marks this section.
            if ((dirtyFlags & 0x300200000L) != 0) {
                ObservableField<String> imageUrlObservable = null;
                if (presenter != null) {
                    imageSource = presenter.getImageCallback();
                    imageUrlObservable = presenter.getImageUrl();
                }
                updateRegistration(21, imageUrlObservable);
                if (imageUrlObservable != null) {
                    imageUrl = imageUrlObservable.get();
                }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                ObservableField<String> phoneNumberObservable = null;
                if (presenter != null) {
                    phoneNumberObservable = presenter.getPhoneNumber();
                }
                updateRegistration(20, phoneNumberObservable);
                if (phoneNumberObservable != null) {
                    phoneNumberText = phoneNumberObservable.get();
                }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                ObservableBoolean paidToVisibleObservable = null;
                if (presenter != null) {
                    paidToVisibleObservable = presenter.getShowPaidToLabel();
                }
                updateRegistration(22, paidToVisibleObservable);
                boolean paidToVisible = false;
                if (paidToVisibleObservable != null) {
                    paidToVisible = paidToVisibleObservable.get();
                }
                if ((dirtyFlags & 0x300400000L) != 0) {
                    dirtyFlags |= paidToVisible ? 565148976676864L : 282574488338432L;
                }
                // The two groups exclude each other. True shows paidToLabel and paidToName and
                // hides the payment mode label, list and divider4. False does the opposite, which
                // is also the state with no presenter.
                paymentModesVisibility = paidToVisible ? View.GONE : View.VISIBLE;
                paidToVisibility = paidToVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                ObservableField<String> nameObservable = null;
                if (presenter != null) {
                    nameObservable = presenter.getName();
                }
                updateRegistration(23, nameObservable);
                if (nameObservable != null) {
                    nameText = nameObservable.get();
                }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                ObservableBoolean creditDetailsVisibleObservable = null;
                if (presenter != null) {
                    creditDetailsVisibleObservable = presenter.isCreditDetailVisible();
                }
                updateRegistration(24, creditDetailsVisibleObservable);
                boolean creditDetailsVisible = false;
                if (creditDetailsVisibleObservable != null) {
                    creditDetailsVisible = creditDetailsVisibleObservable.get();
                }
                if ((dirtyFlags & 0x301000000L) != 0) {
                    dirtyFlags |= creditDetailsVisible ? 2251799813685248L : 1125899906842624L;
                }
                creditDetailsVisibility = creditDetailsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                ObservableBoolean failureVisibleObservable = null;
                if (presenter != null) {
                    failureVisibleObservable = presenter.isFailure();
                }
                updateRegistration(25, failureVisibleObservable);
                boolean failureVisible = false;
                if (failureVisibleObservable != null) {
                    failureVisible = failureVisibleObservable.get();
                }
                if ((dirtyFlags & 0x302000000L) != 0) {
                    dirtyFlags |= failureVisible ? 140737488355328L : 70368744177664L;
                }
                failureVisibility = failureVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                ObservableBoolean paymentStatusVisibleObservable = null;
                if (presenter != null) {
                    paymentStatusVisibleObservable = presenter.isPaymentStatusAvailable();
                }
                updateRegistration(26, paymentStatusVisibleObservable);
                boolean paymentStatusVisible = false;
                if (paymentStatusVisibleObservable != null) {
                    paymentStatusVisible = paymentStatusVisibleObservable.get();
                }
                if ((dirtyFlags & 0x304000000L) != 0) {
                    dirtyFlags |= paymentStatusVisible ? 36028797018963968L : 18014398509481984L;
                }
                paymentStatusVisibility = paymentStatusVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                ObservableInt productDetailsIconObservable = null;
                if (presenter != null) {
                    productDetailsIconObservable = presenter.getTransactionTypeDrawable();
                }
                updateRegistration(27, productDetailsIconObservable);
                if (productDetailsIconObservable != null) {
                    productDetailsIcon = productDetailsIconObservable.get();
                }
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                ObservableDouble couponDiscountObservable = null;
                if (presenter != null) {
                    couponDiscountObservable = presenter.getDiscountValue();
                }
                updateRegistration(28, couponDiscountObservable);
                if (couponDiscountObservable != null) {
                    couponDiscountValue = couponDiscountObservable.get();
                }
                // Exact comparison with 0.0: a discount of 0.0 hides the coupon views, while any
                // nonzero value, such as 0.01 or a negative amount, shows them.
                boolean noCouponDiscount = couponDiscountValue == 0.0;
                if ((dirtyFlags & 0x310000000L) != 0) {
                    dirtyFlags |= noCouponDiscount ? 576460752303423488L : 288230376151711744L;
                }
                couponDiscountVisibility = noCouponDiscount ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                ObservableBoolean imageVisibleObservable = null;
                if (presenter != null) {
                    imageVisibleObservable = presenter.isImageAvailable();
                }
                updateRegistration(29, imageVisibleObservable);
                boolean imageVisible = false;
                if (imageVisibleObservable != null) {
                    imageVisible = imageVisibleObservable.get();
                }
                if ((dirtyFlags & 0x320000000L) != 0) {
                    dirtyFlags |= imageVisible ? 153122387330596864L : 76561193665298432L;
                }
                // INVISIBLE keeps each view's layout space while the photo and the initials trade
                // places. With no image, or no presenter, the initials are VISIBLE and the image
                // is INVISIBLE.
                initialsVisibility = imageVisible ? View.INVISIBLE : View.VISIBLE;
                imageVisibility = imageVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                ObservableField<String> productDetailsLabelObservable = null;
                if (presenter != null) {
                    productDetailsLabelObservable = presenter.getTransactionTypeText();
                }
                updateRegistration(30, productDetailsLabelObservable);
                if (productDetailsLabelObservable != null) {
                    productDetailsText = productDetailsLabelObservable.get();
                }
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                ObservableBoolean printVisibleObservable = null;
                if (presenter != null) {
                    printVisibleObservable = presenter.isPrintReceiptAllowed();
                }
                updateRegistration(31, printVisibleObservable);
                boolean printVisible = false;
                if (printVisibleObservable != null) {
                    printVisible = printVisibleObservable.get();
                }
                if ((dirtyFlags & 0x380000000L) != 0) {
                    dirtyFlags |= printVisible ? 34359738368L : 17179869184L;
                }
                // The print button is GONE unless isPrintReceiptAllowed is true.
                printVisibility = printVisible ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300000004L) != 0) {
            // Each write block uses the same mask as the read section that computed its value, so
            // a view is touched only when its source was re-read. The raw double goes to the
            // shared amount adapter, which decides the text.
            ViewBindingAdapters.setAmountText(this.advancedPaymentSettled, advancePaymentSettledValue);
        }
        // The discount's visibility also applies to creditNote, whose text is set on its own from
        // local id 6.
        if ((dirtyFlags & 0x310000000L) != 0) {
            this.couponDiscount.setVisibility(couponDiscountVisibility);
            ViewBindingAdapters.setAmountText(this.couponDiscount, couponDiscountValue);
            this.couponDiscountLabel.setVisibility(couponDiscountVisibility);
            this.creditNote.setVisibility(couponDiscountVisibility);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            this.creditDetails.setVisibility(creditDetailsVisibility);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            TextViewBindingAdapter.setText(this.creditNote, creditNoteText);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            TextViewBindingAdapter.setText(this.date, dateText);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            this.divider2.setVisibility(itemsVisibility);
            this.divider3.setVisibility(itemsVisibility);
            this.recyclerView.setVisibility(itemsVisibility);
            this.totalAmount.setVisibility(itemsVisibility);
            this.totalAmountLabel.setVisibility(itemsVisibility);
            this.totalItems.setVisibility(itemsVisibility);
            this.totalItemsLabel.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            this.divider4.setVisibility(paymentModesVisibility);
            this.paidToLabel.setVisibility(paidToVisibility);
            this.paidToName.setVisibility(paidToVisibility);
            this.paymentModeLabel.setVisibility(paymentModesVisibility);
            this.paymentModesRecyclerView.setVisibility(paymentModesVisibility);
        }
        // Runs only on a full rebind (bit 33), so listeners and the underline are attached once.
        // The listeners reach the presenter through mPresenter at click time and need nothing when
        // setPresenter sets bit 32.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.failure.setOnClickListener(mCallback46);
            this.goToCart.setOnClickListener(mCallback47);
            this.print.setOnClickListener(mCallback45);
            ViewBindingAdapters.setUnderline(this.viewDetailsLabel, true);
            this.viewDetailsLabel.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            this.failure.setVisibility(failureVisibility);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            this.image.setVisibility(imageVisibility);
            this.initials.setVisibility(initialsVisibility);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            // Uses both the URL and the image source, and both come from the local id 21 section.
            ViewBindingAdapters.loadImageWithListener(this.image, imageUrl, imageSource);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            TextViewBindingAdapter.setText(this.initials, initialsText);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            ViewBindingAdapters.setAmountText(this.interestSettled, interestSettledValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            // Setting the content container to GONE hides every child view it holds in one call.
            this.mboundView1.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            TextViewBindingAdapter.setText(this.paidToName, paidToNameText);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            this.paymentModeNotAvailable.setVisibility(paymentModeNotAvailableVisibility);
        }
        // Runs for a new presenter or a full rebind. With a null presenter both lists get a null
        // adapter, and each pass hands the current decorations to
        // ViewBindingAdapters.addItemDecoration.
        if ((dirtyFlags & 0x300000000L) != 0) {
            this.paymentModesRecyclerView.setAdapter(paymentModesAdapter);
            ViewBindingAdapters.addItemDecoration(this.paymentModesRecyclerView, paymentModesDecoration);
            this.recyclerView.setAdapter(itemsAdapter);
            ViewBindingAdapters.addItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            // paymentStatus takes its background, text, color and visibility from four separate
            // observables (ids 5, 18, 19 and 26), so each of these can refresh without the others.
            ViewBindingAdapter.setBackground(this.paymentStatus, paymentStatusBackground);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            TextViewBindingAdapter.setText(this.paymentStatus, paymentStatusText);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            // The int goes straight to setTextColor, so getPaymentStatusColor must supply a color
            // value, not a resource id. It is 0 when there is no observable.
            this.paymentStatus.setTextColor(paymentStatusColor);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            this.paymentStatus.setVisibility(paymentStatusVisibility);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            ViewBindingAdapters.setAmountText(this.penaltySettled, penaltySettledValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberText);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            ViewBindingAdapters.setAmountText(this.principalSettled, principalSettledValue);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            this.print.setVisibility(printVisibility);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            ViewBindingAdapters.setAmountText(this.processingFeeSettled, processingFeeSettledValue);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            TextViewBindingAdapter.setText(this.productDetailsLabel, productDetailsText);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            // Passes the transaction-type icon as the first of four drawable arguments, with 0 for
            // the other three.
            ViewBindingAdapters.setDrawables(this.productDetailsLabel, productDetailsIcon, 0, 0, 0);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            // The same total from getAmountValue fills both totalAmount and totalPaidAmount.
            ViewBindingAdapters.setAmountText(this.totalAmount, totalAmountValue);
            ViewBindingAdapters.setAmountText(this.totalPaidAmount, totalAmountValue);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            TextViewBindingAdapter.setText(this.totalItems, totalItemsText);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            TextViewBindingAdapter.setText(this.totalPaidAmountLabel, totalPaidAmountLabelText);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            this.viewDetailsLabel.setVisibility(viewDetailsVisibility);
        }
    }

    /**
     * Sets a variable by its id; this binding accepts only BR.presenter.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The cast expects a FarmerTransactionDetailPresenter or null; any other type throws
        // ClassCastException.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerTransactionDetailPresenter) variable);
        } else {
            // For any other id the value is ignored and false is returned.
            variableSet = false;
        }
        return variableSet;
    }
}
