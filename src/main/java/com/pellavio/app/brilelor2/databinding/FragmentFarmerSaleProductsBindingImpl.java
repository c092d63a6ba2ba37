/*
 * Binds a FarmerSaleProductsPresenter to the farmer sale products screen. It reads the presenter's
 * observable fields into text, images, visibility and the products list, and sends four view
 * clicks back to the presenter. Each observable, the presenter and a full-refresh marker own one
 * bit of mDirtyFlags. Change callbacks and setPresenter set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the affected
 * observables under fixed slot numbers, and writes only the views those bits cover.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellavio.app.brilelor2.DrawableIds;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.features.farmersales.ViewBindingAdapters;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleProductsPresenter;
import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;
import ui.decoration.DividerItemDecoration;

public class FragmentFarmerSaleProductsBindingImpl extends FragmentFarmerSaleProductsBinding
        implements SourcedClickListener.SourcedClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into the fixed slots 15 to 20 of the bindings array; the remaining
        // views fill slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.appBarLayout, 15);
        sViewsWithIds.put(ResourceIds.collapsingToolbar, 16);
        sViewsWithIds.put(ResourceIds.categoryList, 17);
        sViewsWithIds.put(ResourceIds.addedToCartMessage, 18);
        sViewsWithIds.put(ResourceIds.verticalDivider, 19);
        sViewsWithIds.put(ResourceIds.goToBagLabel, 20);
    }
    // views
    private final CardView mboundView1;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each listener carries a source id from 1 to 4, which onSourcedClick switches on. They are
     * built once in the constructor and hold this binding, so a click reaches whatever presenter
     * is current at that moment.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;

    public FragmentFarmerSaleProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array, slots 0 to 20, which covers the highest index used
        // by the constructor and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentFarmerSaleProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange and
        // the updateRegistration calls in executeBindings; slot 0 of the array holds the root
        // coordinator layout.
        super(bindingComponent, root, 12
            , (RelativeLayout) bindings[18]
            , (AppBarLayout) bindings[15]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[17]
            , (CollapsingToolbarLayout) bindings[16]
            , (TextView) bindings[13]
            , (Button) bindings[12]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[19]
            );
        // These views have already been placed in fields from the bindings array, so their layout
        // tags are cleared.
        this.cartTotalAmount.setTag(null);
        this.emptyList.setTag(null);
        this.failure.setTag(null);
        this.goToCart.setTag(null);
        this.image.setTag(null);
        this.itemsCount.setTag(null);
        this.ivClearQuery.setTag(null);
        // The card in slot 1 gets no public field; it is kept here so it can receive the source-1
        // click listener.
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.parentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.quantity.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.variant.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new SourcedClickListener(this, 3);
        mCallback12 = new SourcedClickListener(this, 4);
        mCallback9 = new SourcedClickListener(this, 1);
        mCallback10 = new SourcedClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with the full-refresh bit, so the first pass
        // binds everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone is enough: every update mask in executeBindings includes it, and it
                // is the only bit that attaches click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // callback or setPresenter until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FarmerSaleProductsPresenter Presenter) {
        // The presenter is stored before its bit is set, so a pass that sees 0x1000 reads the new
        // presenter. That bit is in every mask, so all observables are re-read and re-registered
        // against it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its presenter property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings, so each
        // case maps back to one presenter observable and its dirty bit; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onItemCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onVariantChanged((ObservableField) object, fieldId);
            case 2 :
                return onClearQueryVisibilityChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onImageUrlChanged((ObservableField) object, fieldId);
            case 4 :
                return onFailureVisibilityChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onEmptyListVisibilityChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onRecyclerVisibilityChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onQuantityChanged((ObservableInt) object, fieldId);
            case 8 :
                return onNameChanged((ObservableField) object, fieldId);
            case 9 :
                return onProgressVisibilityChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onSearchTextChanged((ObservableField) object, fieldId);
            case 11 :
                return onCartTotalChanged((ObservableDouble) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change to the observable's whole value, and any other id is ignored. On
     * a match this handler sets its slot's bit (0x1) and returns true, which asks the base class
     * for a rebind. The eleven handlers below follow the same pattern with bits 0x2 through 0x800.
     */
    private boolean onItemCountChanged(ObservableInt ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVariantChanged(ObservableField Variant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onClearQueryVisibilityChanged(ObservableBoolean ClearQueryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(ObservableField ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFailureVisibilityChanged(ObservableBoolean FailureVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyListVisibilityChanged(ObservableBoolean EmptyListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecyclerVisibilityChanged(ObservableBoolean RecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuantityChanged(ObservableInt Quantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressVisibilityChanged(ObservableBoolean ProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(ObservableField SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest observable bit; 0x1000 belongs to setPresenter and 0x2000 to
     * invalidateAll.
     */
    private boolean onCartTotalChanged(ObservableDouble CartTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FarmerSaleProductsPresenter presenter = mPresenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Source ids match the views given listeners in executeBindings: 1 the card in slot 1,
            // 2 the clear-query icon, 3 the go-to-cart view, 4 the failure view.
            switch(sourceId) {
                case 1: {
                    presenter.notifyListenerRefresh();
                    break;
                }
                case 2: {
                    presenter.clearSearch();
                    break;
                }
                case 3: {
                    presenter.onScreenExit();
                    break;
                }
                case 4: {
                    presenter.refreshProducts();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FarmerSaleProductsPresenter presenter = mPresenter;
        // When its mask applies, each branch below overwrites these values. A null presenter or
        // observable leaves booleans false, so views are GONE, numbers 0 and strings null.
        String quantityText = null;
        double cartTotal = 0.0;
        String itemsCountPrefix = null;
        int goToCartVisibility = 0;
        int clearQueryVisibility = 0;
        String imageUrl = null;
        int failureVisibility = 0;
        int emptyListVisibility = 0;
        int quantityValue = 0;
        String nameText = null;
        int progressVisibility = 0;
        String searchText = null;
        String variantText = null;
        int recyclerVisibility = 0;
        DividerItemDecoration decoration = null;
        ConcatAdapter productsAdapter = null;

        // 0x3fff covers all fourteen bits. Each inner mask is one observable bit plus 0x1000 and
        // 0x2000, so a new presenter or full refresh re-reads everything. By contrast, a lone
        // 0x800 from the cart total re-reads and writes only cartTotalAmount.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt totalItemsCount = null;
                if (presenter != null) {
                    totalItemsCount = presenter.getCartCount();
                }
                // Registering in slot 0 routes this observable's changes to onItemCountChanged;
                // passing null drops any earlier registration in that slot, as happens when the
                // presenter is null.
                updateRegistration(0, totalItemsCount);
                int totalItemsCountValue = 0;
                if (totalItemsCount != null) {
                    totalItemsCountValue = totalItemsCount.get();
                }
                // For a count of 3 the prefix is "3 ", which is later joined with the items
                // string; a missing observable gives "0 ".
                itemsCountPrefix = totalItemsCountValue + " ";
                boolean hasItems = totalItemsCountValue > 0;
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= hasItems ? 0x80000L : 0x40000L;
                }
                // Only a positive count shows the go-to-cart view; 0 or a negative count hides it
                // with GONE.
                goToCartVisibility = hasItems ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField variantField = null;
                if (presenter != null) {
                    variantField = presenter.getAddedItemVariant();
                }
                updateRegistration(1, variantField);
                if (variantField != null) {
                    variantText = (String) variantField.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean clearQueryVisible = null;
                if (presenter != null) {
                    clearQueryVisible = presenter.getShowClearQueryIcon();
                }
                updateRegistration(2, clearQueryVisible);
                boolean clearQueryVisibleValue = false;
                if (clearQueryVisible != null) {
                    clearQueryVisibleValue = clearQueryVisible.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    dirtyFlags |= clearQueryVisibleValue ? 0x200000L : 0x100000L;
                }
                clearQueryVisibility = clearQueryVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField imageUrlField = null;
                if (presenter != null) {
                    imageUrlField = presenter.getAddedItemImageUrl();
                }
                updateRegistration(3, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = (String) imageUrlField.get();
                }
            }
            // The adapter and decoration are plain getters with no observable behind them, so they
            // are refreshed only when the presenter is set or on a full refresh.
            if ((dirtyFlags & 0x3000L) != 0 && presenter != null) {
                productsAdapter = presenter.getAdapter();
                decoration = presenter.getPagingConfig();
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableBoolean failureVisible = null;
                if (presenter != null) {
                    failureVisible = presenter.isFailure();
                }
                updateRegistration(4, failureVisible);
                boolean failureVisibleValue = false;
                if (failureVisible != null) {
                    failureVisibleValue = failureVisible.get();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= failureVisibleValue ? 0x8000L : 0x4000L;
                }
                failureVisibility = failureVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableBoolean emptyListVisible = null;
                if (presenter != null) {
                    emptyListVisible = presenter.isProductListEmpty();
                }
                updateRegistration(5, emptyListVisible);
                boolean emptyListVisibleValue = false;
                if (emptyListVisible != null) {
                    emptyListVisibleValue = emptyListVisible.get();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    dirtyFlags |= emptyListVisibleValue ? 0x20000L : 0x10000L;
                }
                emptyListVisibility = emptyListVisibleValue ? View.VISIBLE : View.GONE;
            }
            // Each visibility flag (loading, failure, empty, success) drives its own view; nothing
            // here cross-checks them against each other.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean recyclerVisible = null;
                if (presenter != null) {
                    recyclerVisible = presenter.isSuccess();
                }
                updateRegistration(6, recyclerVisible);
                boolean recyclerVisibleValue = false;
                if (recyclerVisible != null) {
                    recyclerVisibleValue = recyclerVisible.get();
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= recyclerVisibleValue ? 0x2000000L : 0x1000000L;
                }
                recyclerVisibility = recyclerVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableInt quantityField = null;
                if (presenter != null) {
                    quantityField = presenter.getAddedItemSelectedQuantity();
                }
                updateRegistration(7, quantityField);
                if (quantityField != null) {
                    quantityValue = quantityField.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField nameField = null;
                if (presenter != null) {
                    nameField = presenter.getAddedItemName();
                }
                updateRegistration(8, nameField);
                if (nameField != null) {
                    nameText = (String) nameField.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean progressVisible = null;
                if (presenter != null) {
                    progressVisible = presenter.isLoading();
                }
                updateRegistration(9, progressVisible);
                boolean progressVisibleValue = false;
                if (progressVisible != null) {
                    progressVisibleValue = progressVisible.get();
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    dirtyFlags |= progressVisibleValue ? 0x800000L : 0x400000L;
                }
                progressVisibility = progressVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField searchTextField = null;
                if (presenter != null) {
                    searchTextField = presenter.getSearchTerm();
                }
                updateRegistration(10, searchTextField);
                if (searchTextField != null) {
                    searchText = (String) searchTextField.get();
                }
            }
            // A null presenter or observable leaves the total at 0.0, which is still passed to
            // setAmountText.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableDouble cartTotalField = null;
                if (presenter != null) {
                    cartTotalField = presenter.getCartTotal();
                }
                updateRegistration(11, cartTotalField);
                if (cartTotalField != null) {
                    cartTotal = cartTotalField.get();
                }
            }
        }
        int noProductImage = 0;
        if ((dirtyFlags & 0x3008L) != 0) {
            // The placeholder drawable shares the image URL's mask 0x3008, so it is supplied every
            // time the image is rebound.
            noProductImage = DrawableIds.no_product_image;
        }
        String itemsCountText = null;
        if ((dirtyFlags & 0x3001L) != 0) {
            // For a count of 3 this is "3 " followed by the items string from the root view's
            // context.
            itemsCountText = itemsCountPrefix + getRoot().getContext().getString(AppStringResources.items);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The qty string comes first and the number is appended directly: quantity 2 gives the
            // qty string followed by "2", and a null observable gives 0.
            quantityText = getRoot().getContext().getString(AppStringResources.qty) + quantityValue;
        }
        // batch finished
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindingAdapters.setAmountText(this.cartTotalAmount, cartTotal);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.emptyList.setVisibility(emptyListVisibility);
        }
        // Listeners are attached only on a full refresh. They need no rebinding when the presenter
        // changes because onSourcedClick reads mPresenter on each click.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.failure.setOnClickListener(mCallback12);
            this.goToCart.setOnClickListener(mCallback11);
            this.ivClearQuery.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.failure.setVisibility(failureVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.goToCart.setVisibility(goToCartVisibility);
            TextViewBindingAdapter.setText(this.itemsCount, itemsCountText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ViewBindingAdapters.loadImageWithPlaceholder(this.image, imageUrl, noProductImage);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.ivClearQuery.setVisibility(clearQueryVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.quantity, quantityText);
        }
        // A null presenter leaves both values null, so the list gets a null adapter and
        // addItemDecoration gets a null decoration.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.recyclerView.setAdapter(productsAdapter);
            ViewBindingAdapters.addItemDecoration(this.recyclerView, decoration);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.search, searchText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.variant, variantText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the presenter's returns false, telling the caller this layout has no
        // such variable.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerSaleProductsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
