/*
 * Wraps the template_in_progress_onboarding layout, exposing a continue button, a linear progress
 * indicator and four AppCompatTextViews, together with a FarmerDetailPresenter slot. Static
 * inflate and bind overloads pass the template_in_progress_onboarding resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this abstract
 * type. The presenter enters through the abstract setPresenter, which a concrete subclass must
 * implement to store it in mPresenter. getPresenter reads that field back. The view fields are
 * final and fixed when the binding is constructed.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;

public abstract class TemplateInProgressOnboardingBinding extends ViewDataBinding {
    /**
     * Public so callers can attach their own handlers or state directly; this class sets nothing
     * on it.
     */
    @NonNull
    public final Button continueOnBoarding;
    @NonNull
    public final AppCompatTextView onboardingDesc;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final AppCompatTextView progressText;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final AppCompatTextView text;

    /**
     * Holds whatever the subclass's setPresenter stored; getPresenter returns it unchanged.
     */
    protected FarmerDetailPresenter mPresenter;

    protected TemplateInProgressOnboardingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button continueOnBoarding, AppCompatTextView onboardingDesc,
        LinearProgressIndicator progressBar, AppCompatTextView progressText,
        AppCompatTextView status, AppCompatTextView text) {
        // The superclass call must come first; the six view references are then assigned in the
        // same order as the constructor parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueOnBoarding = continueOnBoarding;
        this.onboardingDesc = onboardingDesc;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.status = status;
        this.text = text;
    }

    @NonNull
    public static TemplateInProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but discarded; the next overload always receives a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateInProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when template_in_progress_onboarding maps to a subclass of this
        // type; otherwise ClassCastException is thrown.
        return (TemplateInProgressOnboardingBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_in_progress_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateInProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateInProgressOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TemplateInProgressOnboardingBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_in_progress_onboarding, null, false, component);
    }

    /**
     * Attaches to an already inflated template_in_progress_onboarding view instead of inflating a
     * new one; the returned binding still needs setPresenter before the presenter slot holds
     * anything.
     */
    public static TemplateInProgressOnboardingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateInProgressOnboardingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TemplateInProgressOnboardingBinding)ViewDataBinding.bind(component, view, LayoutResources.template_in_progress_onboarding);
    }

    /**
     * Sets the presenter.
     * @param presenter The presenter.
     */
    public abstract void setPresenter(@Nullable FarmerDetailPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerDetailPresenter getPresenter() {
        return mPresenter;
    }
}
