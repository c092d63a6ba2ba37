/*
 * Concrete binding for fragment_home_navigation that turns taps on five tab views into
 * HomeNavSharedViewModel.onTabChange calls. The constructor maps 12 view slots and builds five
 * SourcedClickListener objects, each carrying a source id. It then calls invalidateAll, which sets
 * flag 0x2 so the first executeBindings attaches those listeners. When a tap arrives,
 * onSourcedClick maps the id to a tab name. The model is read from mViewmodel at tap time, so a
 * later setViewmodel takes effect on the next tap without reattaching any listener.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel;

public class FragmentHomeNavigationBindingImpl extends FragmentHomeNavigationBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views without binding expressions are listed here. Slots 1 to 5 are located by
        // mapBindings through their binding tags: the four tab TextViews plus the one held as
        // mboundView4. Slot 0 is the root.
        sViewsWithIds.put(ResourceIds.navHostFragment, 6);
        sViewsWithIds.put(ResourceIds.shadowView, 7);
        sViewsWithIds.put(ResourceIds.bottomNavigation, 8);
        sViewsWithIds.put(ResourceIds.indicatorView, 9);
        sViewsWithIds.put(ResourceIds.btnLedger, 10);
        sViewsWithIds.put(ResourceIds.badgeCount, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 4 has no field in the base class; it is held here so it can receive the
     * listener for the ledger tab.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentHomeNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                            , (android.widget.TextView) bindings[11]
                            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
                            , (android.widget.TextView) bindings[2]
                            , (android.widget.TextView) bindings[5]
                            , (android.widget.FrameLayout) bindings[10]
                            , (android.widget.TextView) bindings[1]
                            , (android.widget.TextView) bindings[3]
                            , (android.view.View) bindings[9]
                            , (androidx.fragment.app.FragmentContainerView) bindings[6]
                            , (android.view.View) bindings[7]
                );
        // Clears the binding tags that mapBindings used to find each view carrying a binding
        // expression.
        this.btnBuyProducts.setTag(null);
        this.btnChat.setTag(null);
        this.btnOffers.setTag(null);
        this.btnSellToFarmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each listener receives this binding as its handler and the source id that onSourcedClick
        // switches on: 1 offers, 2 buy_products, 3 sell_to_farmer, 4 ledger, 5 chat. For example,
        // mCallback37 carries id 1. All five must be assigned before the first executeBindings
        // runs, and that pass is only scheduled by invalidateAll below.
        mCallback38 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        mCallback39 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        mCallback37 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        mCallback41 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 5);
        mCallback40 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int sourceId) {
        return false;
    }

    @Override
    public void setViewmodel(@Nullable HomeNavSharedViewModel viewmodel) {
        // Sets flag 0x1 and requests a rebind, but executeBindings acts only on 0x2, so that pass
        // attaches nothing. The new model takes effect when the next tap reads mViewmodel.
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that the variable
        // changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // Example trace: a tap on btnChat reaches mCallback41, which carries id 5, and ends in
        // onTabChange("chat"). An id outside 1 to 5 matches no case and the tap does nothing.
        switch(sourceId) {
            case 2: {
                // Reading the field once into a local keeps the null check and the call on the
                // same object, even if setViewmodel runs in between. A null model means the tap is
                // ignored.
                com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTabChange("buy_products");
                }
                return;
            }
            case 3: {
                com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTabChange("sell_to_farmer");
                }
                return;
            }
            case 1: {
                com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTabChange("offers");
                }
                return;
            }
            case 5: {
                com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTabChange("chat");
                }
                return;
            }
            case 4: {
                com.pellavio.app.brilelor2.viewmodel.HomeNavSharedViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onTabChange("ledger");
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock. Any flag that setViewmodel or
            // invalidateAll sets after this point stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, apart from the initial all-ones value. For example, after
        // construction the flags are 0x2; setViewmodel makes them 0x3 and the pass attaches the
        // listeners. A later setViewmodel leaves only 0x1, so that pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBuyProducts.setOnClickListener(mCallback38);
            this.btnChat.setOnClickListener(mCallback41);
            this.btnOffers.setOnClickListener(mCallback37);
            this.btnSellToFarmer.setOnClickListener(mCallback39);
            // mboundView4 receives mCallback40, which carries id 4, so taps on it go to the ledger
            // tab.
            this.mboundView4.setOnClickListener(mCallback40);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns exactly 0x2, which discards any pending 0x1; executeBindings never reads
            // that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for BR.viewmodel, which is passed on to setViewmodel. Any other id
        // returns false and changes nothing. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.viewmodel == variableId) {
            setViewmodel((HomeNavSharedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
