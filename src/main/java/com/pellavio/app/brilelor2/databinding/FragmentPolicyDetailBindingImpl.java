/*
 * Fills the policy detail views from a CropInsuranceDetailPresenter and routes two clicks back to
 * it. setPresenter stores the presenter, sets flag 0x1L and requests a rebind. executeBindings
 * then reads every display value from the presenter in one pass and writes them to the views. With
 * no presenter it writes null text, no adapter and a hidden download button. The constructor
 * creates the click listeners once, as SourcedClickListener instances with source ids 1 and 2, and
 * they are attached only on a full invalidation (0x2L). They read mPresenter when clicked, so
 * replacing the presenter needs no new listeners. Every read and write of mDirtyFlags after
 * construction happens under synchronized(this).
 */
package com.pellavio.app.brilelor2.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.generated.callback.SourcedClickListener;

public class FragmentPolicyDetailBindingImpl extends FragmentPolicyDetailBinding implements SourcedClickListener.SourcedClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding expression are listed here, at slots 9 to 19; the bound
        // views take slots 1 to 8 and are located by mapBindings from their layout tags, and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.insurace_type_label, 9);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.divider1, 10);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.insurance_claim_label, 11);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.divider, 12);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.policy_duration_label, 13);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.bg, 14);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.start_date_label, 15);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.vertical_divider, 16);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.end_date_label, 17);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.benefits_label, 18);
        sViewsWithIds.put(com.pellavio.app.brilelor2.R.id.btn_label, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Listener for downloadPolicy; it reaches onSourcedClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Listener for termsAndConditions; it reaches onSourcedClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentPolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root at 0 and the highest index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the bound views once mapBindings has used them to locate each view.
        this.benefitsList.setTag(null);
        this.claimAmount.setTag(null);
        this.downloadPolicy.setTag(null);
        this.endDate.setTag(null);
        this.insuranceCost.setTag(null);
        this.insuranceTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.startDate.setTag(null);
        this.termsAndConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new SourcedClickListener(this, 1);
        // Both listeners are built before invalidateAll, so they exist by the time executeBindings
        // attaches them.
        mCallback36 = new SourcedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L); executeBindings treats it as refreshing all values and
                // reattaching listeners, while 0x1L alone refreshes values only.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the presenter variable id
        if (16 == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter) variable);
        }
        else {
            // Any id other than 16 leaves the presenter untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter Presenter) {
        // Assigned before the flag is raised, so the rebind requested below reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 16 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from downloadPolicy and 2 from termsAndConditions; when no presenter is
        // set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.launchWriteStoragePermission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Passes the root view's context, the same context the text getters receive in
                    // executeBindings.
                    presenter.openTncLink(getRoot().getContext());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and resets them under the lock, so a setPresenter arriving
            // during this pass sets fresh flags and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetSumInsuredText = null;
        SpannableString presenterGetCostText = null;
        java.lang.String presenterGetEndDate = null;
        androidx.recyclerview.widget.LinearLayoutManager presenterGetLayoutManager = null;
        boolean presenterHasPdfLink = false;
        com.pellavio.app.brilelor2.adapter.TemplateListAdapter presenterGetBenefitsAdapter = null;
        int downloadPolicyAndroidVisibilityVISIBLEDownloadPolicyAndroidVisibilityGONE = 0;
        java.lang.String presenterGetStartDate = null;
        java.lang.String presenterGetPolicyTypeLabel = null;
        // Read once into a local, so every value in this pass comes from the same presenter.
        com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter presenter = mPresenter;
        long androidLooperLooperMyLooperIsCurrentThreadDB2 = 0;
        boolean presenterJavaLangObjectNull = false;

        // Non-zero when the presenter changed (0x1L) or a full invalidation happened (0x2L); for
        // example, setPresenter alone gives 0x1L & 0x3L = 0x1L.
        androidLooperLooperMyLooperIsCurrentThreadDB2 = dirtyFlags & 0x3L;
        if (androidLooperLooperMyLooperIsCurrentThreadDB2 != 0) {



                // read presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
            // With a null presenter every value keeps its default: null strings, null adapter and
            // layout manager, and false for hasPdfLink.
            if (presenterJavaLangObjectNull) {
                    // read presenter.getSumInsuredText(getRoot().getContext())
                    presenterGetSumInsuredText = presenter.getSumInsuredText(getRoot().getContext());

                    // read presenter.getCostText(getRoot().getContext())
                    presenterGetCostText = presenter.getCostText(getRoot().getContext());

                    // read presenter.getEndDate()
                    presenterGetEndDate = presenter.getEndDate();

                    // read presenter.getLayoutManager(getRoot().getContext())
                    presenterGetLayoutManager = presenter.getLayoutManager(getRoot().getContext());

                    // read presenter.getPolicyTypeLabel(getRoot().getContext())
                    presenterGetPolicyTypeLabel = presenter.getPolicyTypeLabel(getRoot().getContext());

                    // read presenter.getBenefitsAdapter()
                    presenterGetBenefitsAdapter = presenter.getBenefitsAdapter();

                    // read presenter.hasPdfLink()
                    presenterHasPdfLink = presenter.hasPdfLink();

                    // read presenter.getStartDate()
                    presenterGetStartDate = presenter.getStartDate();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterHasPdfLink) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read presenter.hasPdfLink() ? View.VISIBLE : View.GONE
                downloadPolicyAndroidVisibilityVISIBLEDownloadPolicyAndroidVisibilityGONE = ((presenterHasPdfLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only under the same 0x3L mask the values were read under, so a pass
        // with neither flag set leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.benefitsList.setAdapter(presenterGetBenefitsAdapter);
            this.benefitsList.setLayoutManager(presenterGetLayoutManager);
            TextViewBindingAdapter.setText(this.claimAmount, presenterGetSumInsuredText);
            // hasPdfLink() true gives View.VISIBLE; false, or no presenter, gives View.GONE, which
            // also removes the button from layout.
            this.downloadPolicy.setVisibility(downloadPolicyAndroidVisibilityVISIBLEDownloadPolicyAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.endDate, presenterGetEndDate);
            TextViewBindingAdapter.setText(this.insuranceCost, presenterGetCostText);
            TextViewBindingAdapter.setText(this.insuranceTitle, presenterGetPolicyTypeLabel);
            TextViewBindingAdapter.setText(this.startDate, presenterGetStartDate);
        }
        // Listeners are attached only on a full invalidation; a later setPresenter sets just 0x1L
        // and leaves them in place, which works because they read mPresenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.downloadPolicy.setOnClickListener(mCallback35);
            this.termsAndConditions.setOnClickListener(mCallback36);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
        flag 2 (0x4L): presenter.hasPdfLink()? View.VISIBLE: View.GONE
        flag 3 (0x8L): presenter.hasPdfLink()? View.VISIBLE: View.GONE
    flag mapping end*/
}
