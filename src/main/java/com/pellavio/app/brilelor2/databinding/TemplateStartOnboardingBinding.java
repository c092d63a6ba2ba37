/*
 * Declares the start-onboarding template's views (two text views, an image and a button) as public
 * final fields and stores a FarmerDetailPresenter that the subclass binds. All static bind and
 * inflate methods lead to ViewDataBinding with the template_start_onboarding layout id.
 * setPresenter is left abstract, and getPresenter returns the stored field.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;

public abstract class TemplateStartOnboardingBinding extends ViewDataBinding {

    public final AppCompatTextView onboardingDesc;
    public final AppCompatImageView paymentImg;
    public final Button startOnBoarding;
    public final AppCompatTextView text;
    /**
     * Written by the subclass's setPresenter and read when bindings run and when the button is
     * clicked.
     */
    @Bindable
    protected FarmerDetailPresenter mPresenter;

    protected TemplateStartOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView onboardingDesc
            , AppCompatImageView paymentImg
            , Button startOnBoarding
            , AppCompatTextView text
    ) {
        // The subclass passes 1 here, giving the base class one slot for an observable to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingDesc = onboardingDesc;
        this.paymentImg = paymentImg;
        this.startOnBoarding = startOnBoarding;
        this.text = text;
    }

    public static TemplateStartOnboardingBinding bindWithComponent(@NonNull View view, @Nullable Object deBindingComponent) {
        // The layout id ties the created binding to template_start_onboarding.
        return (TemplateStartOnboardingBinding) ViewDataBinding.bind(deBindingComponent, view, LayoutResources.template_start_onboarding);
    }

    public static TemplateStartOnboardingBinding bind(@NonNull View view) {
        // The default component fetched here is discarded, and a null component is used.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static TemplateStartOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload, supplying a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateStartOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deBindingComponent) {
        // The return type is inferred from inflateInternal's generic signature, so no cast is
        // written.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_start_onboarding, root, attachToRoot, deBindingComponent);
    }

    public static TemplateStartOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateStartOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object deBindingComponent) {
        // attachToRoot is false, so the caller must place the returned root view.
        return (TemplateStartOnboardingBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_start_onboarding, null, false, deBindingComponent);
    }

    /**
     * The subclass implementation also marks the presenter dirty and requests a rebind, so
     * visibility and click handling follow the new presenter.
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
