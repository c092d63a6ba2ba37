/*
 * Declares the typed views of the policy detail layout, R.layout.fragment_policy_detail, and the
 * presenter variable that drives them. It also provides the bind and inflate entry points. A
 * subclass passes each located view to the constructor and implements setPresenter, which stores
 * the value in mPresenter and schedules a rebind; getPresenter reads that value back. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the ones that take one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.R;
import com.pellavio.app.brilelor2.features.insurance.view.presenters.CropInsuranceDetailPresenter;

public abstract class FragmentPolicyDetailBinding extends ViewDataBinding {

    public final TextView benefitsLabel;
    /**
     * Receives its adapter and layout manager from the presenter on each rebind done by the
     * subclass.
     */
    public final RecyclerView benefitsList;
    public final View bg;
    public final TextView btnLabel;
    public final TextView claimAmount;
    public final View divider;
    public final View divider1;
    /**
     * Shown only when the presenter reports a PDF link; a tap calls the presenter's
     * launchWriteStoragePermission.
     */
    public final ConstraintLayout downloadPolicy;
    public final TextView endDate;
    public final TextView endDateLabel;
    public final TextView insuraceTypeLabel;
    public final TextView insuranceClaimLabel;
    public final TextView insuranceCost;
    public final TextView insuranceTitle;
    public final TextView policyDurationLabel;
    public final TextView startDate;
    public final TextView startDateLabel;
    /**
     * A tap calls the presenter's openTncLink with the root view's context.
     */
    public final TextView termsAndConditions;
    public final View verticalDivider;
    /**
     * Backing field shared by setPresenter, getPresenter, the subclass's executeBindings and its
     * click handler; while it is null, texts are cleared and downloadPolicy is hidden on rebind.
     */
    protected CropInsuranceDetailPresenter mPresenter;

    /**
     * Stores each view exactly as passed; the parameter order must match the subclass's super
     * call, because that order alone links each field to its bindings slot.
     */
    protected FragmentPolicyDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, TextView benefitsLabel, RecyclerView benefitsList, View bg, TextView btnLabel, TextView claimAmount, View divider, View divider1, ConstraintLayout downloadPolicy, TextView endDate, TextView endDateLabel, TextView insuraceTypeLabel, TextView insuranceClaimLabel, TextView insuranceCost, TextView insuranceTitle, TextView policyDurationLabel, TextView startDate, TextView startDateLabel, TextView termsAndConditions, View verticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsLabel = benefitsLabel;
        this.benefitsList = benefitsList;
        this.bg = bg;
        this.btnLabel = btnLabel;
        this.claimAmount = claimAmount;
        this.divider = divider;
        this.divider1 = divider1;
        this.downloadPolicy = downloadPolicy;
        this.endDate = endDate;
        this.endDateLabel = endDateLabel;
        this.insuraceTypeLabel = insuraceTypeLabel;
        this.insuranceClaimLabel = insuranceClaimLabel;
        this.insuranceCost = insuranceCost;
        this.insuranceTitle = insuranceTitle;
        this.policyDurationLabel = policyDurationLabel;
        this.startDate = startDate;
        this.startDateLabel = startDateLabel;
        this.termsAndConditions = termsAndConditions;
        this.verticalDivider = verticalDivider;
    }
    

    public static FragmentPolicyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against this layout id and casts it to this type.
        return (FragmentPolicyDetailBinding)bind(component, view, R.layout.fragment_policy_detail);
    }
    public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns inflateInternal's generic result, inferred as this class, so no cast is written
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_policy_detail, root, attachToRoot, component);
    }
    public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root
        // where it is needed.
        return (FragmentPolicyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_policy_detail, null, false, component);
    }
    /**
     * Implementations store the presenter where getPresenter can read it and trigger a rebind so
     * the views show its values.
     */
    public abstract void setPresenter(@Nullable CropInsuranceDetailPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public CropInsuranceDetailPresenter getPresenter() {
        return mPresenter;
    }
}
