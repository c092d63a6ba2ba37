/*
 * Binds the farmer filter dialog to a FarmerSalePresenter. It checks the radio button whose filter
 * key the presenter reports as current, and wires each button to a click handler. Two dirty bits
 * drive executeBindings: 0x1 is set by setPresenter and 0x2 by invalidateAll. No observables are
 * registered, so the checked state refreshes only when one of these two is called. Clicks arrive
 * through four SourcedClickListener instances, and onSourcedClick maps their ids either to close
 * or to onFilterSelected with a filter key.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSalePresenter;

public class DialogFarmerFilterBindingImpl extends DialogFarmerFilterBinding implements com.pellavio.app.brilelor2.generated.callback.SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // filter_label and filters have no expressions; they take slots 5 and 6, after the root
        // and bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.filter_label, 5);
        sViewsWithIds.put(ResourceIds.filters, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback85;
    /**
     * Source ids are 1 dismiss, 2 most recent, 3 A to Z and 4 credit high to low; the numbers in
     * the field names do not follow these ids.
     */
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback82;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogFarmerFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFarmerFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observables are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[2]
                );
        this.aZ.setTag(null);
        this.creditHighToLow.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mostRecent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 4);
        mCallback83 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 2);
        mCallback84 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 3);
        mCallback82 = new com.pellavio.app.brilelor2.generated.callback.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since both blocks in executeBindings test masks that
                // include it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable FarmerSalePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 refreshes only the checked states; click listeners stay in place because
            // they read mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterIsCurrentFilterMostRecent = false;
        boolean presenterIsCurrentFilterCreditHighToLow = false;
        boolean presenterIsCurrentFilterA_z = false;
        FarmerSalePresenter presenter = mPresenter;

        // Each button is checked when isCurrentFilter returns true for its key; with no presenter
        // all three are unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // These keys must match the ones passed to onFilterSelected in onSourcedClick,
                    // or a selected filter would not show as checked.
                    presenterIsCurrentFilterCreditHighToLow = presenter.isCurrentFilter("credit_high_to_low");
                    presenterIsCurrentFilterA_z = presenter.isCurrentFilter("a_z");
                    presenterIsCurrentFilterMostRecent = presenter.isCurrentFilter("most_recent");
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.aZ, presenterIsCurrentFilterA_z);
            CompoundButtonBindingAdapter.setChecked(this.creditHighToLow, presenterIsCurrentFilterCreditHighToLow);
            CompoundButtonBindingAdapter.setChecked(this.mostRecent, presenterIsCurrentFilterMostRecent);
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aZ.setOnClickListener(mCallback84);
            this.creditHighToLow.setOnClickListener(mCallback85);
            this.dismissButton.setOnClickListener(mCallback82);
            this.mostRecent.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // Reads mPresenter at click time, so the click goes to the presenter current at that
        // moment, even one set after the listeners were attached; with a null presenter every
        // click is ignored.
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSalePresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // presenter.close()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.close();
                }
                break;
            }
            case 2: {
                // presenter.onFilterSelected("most_recent")
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFilterSelected("most_recent");
                }
                break;
            }
            case 3: {
                // presenter.onFilterSelected("a_z")
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFilterSelected("a_z");
                }
                break;
            }
            case 4: {
                // presenter.onFilterSelected("credit_high_to_low")
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFilterSelected("credit_high_to_low");
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter id is handled; other ids return false.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((FarmerSalePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
