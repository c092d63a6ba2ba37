/*
 * Declares the three views of a not-eligible credit notice (two texts and an image) and a single
 * boolean visibility variable. Its static helpers either inflate the template_credit_not_eligible
 * layout or bind a view already inflated from it, casting the result to this type. The subclass
 * implements setVisibility and applies the flag to the layout's root.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateCreditNotEligibleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView onboardingDesc;
    @NonNull
    public final AppCompatImageView rupeeImg;
    @NonNull
    public final AppCompatTextView text;
    /**
     * A plain boolean, so it is false until setVisibility runs.
     */
    @Bindable
    protected boolean mVisibility;

    protected TemplateCreditNotEligibleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView onboardingDesc
        , AppCompatImageView rupeeImg
        , AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingDesc = onboardingDesc;
        this.rupeeImg = rupeeImg;
        this.text = text;
    }

    /**
     * Takes a primitive, so the value can never be null; the subclass's setVariable unboxes its
     * Object argument before calling this.
     */
    public abstract void setVisibility(boolean visibility);

    @NonNull
    public static TemplateCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TemplateCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This null picks the (LayoutInflater, Object) overload, so inflation uses no parent, does
        // not attach, and passes no component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TemplateCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding, cast here to this
        // type.
        return (TemplateCreditNotEligibleBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_credit_not_eligible, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TemplateCreditNotEligibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TemplateCreditNotEligibleBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_credit_not_eligible, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateCreditNotEligibleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static TemplateCreditNotEligibleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a template_credit_not_eligible layout.
        return (TemplateCreditNotEligibleBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResources.template_credit_not_eligible);
    }
}
