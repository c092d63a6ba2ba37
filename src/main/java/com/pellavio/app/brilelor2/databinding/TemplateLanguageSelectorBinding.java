/*
 * Holds typed references to the five views of the language selector row and provides static ways
 * to inflate that layout or bind it to an existing view. The three-argument and one-argument
 * inflate calls first call DataBindingUtil.getDefaultComponent(). They then delegate to the
 * deprecated overloads with a null component, and those call ViewDataBinding.inflateInternal with
 * LayoutResources.template_language_selector. bind follows the same route through bindInternal.
 * The view fields are final and set only in the constructor, so a subclass must supply every view
 * when it is built.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateLanguageSelectorBinding extends ViewDataBinding {

    public final View divider;

    public final TextView languageIdentifier;

    public final androidx.constraintlayout.widget.ConstraintLayout languageLayout;

    public final TextView languageName;

    public final ImageView tickIcon;
    /**
     * Stores the views supplied by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected TemplateLanguageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              View divider, TextView languageIdentifier, androidx.constraintlayout.widget.ConstraintLayout languageLayout, TextView languageName, ImageView tickIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.languageIdentifier = languageIdentifier;
        this.languageLayout = languageLayout;
        this.languageName = languageName;
        this.tickIcon = tickIcon;
    }

    public static TemplateLanguageSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateLanguageSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_language_selector, root, attachToRoot, component);
    }

    public static TemplateLanguageSelectorBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateLanguageSelectorBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_language_selector, null, false, component);
    }

    public static TemplateLanguageSelectorBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static TemplateLanguageSelectorBinding bindInternal(View view, Object component) {
        // A null result passes the cast, but an object of another binding type makes it throw
        // ClassCastException.
        return (TemplateLanguageSelectorBinding) ViewDataBinding.bind(component, view, LayoutResources.template_language_selector);
    }

}
