/*
 * Wraps the template_id_proof layout, exposing its radio group and save text view, and offers
 * static factories to inflate it or attach to an existing view. Each overload passes the
 * template_id_proof resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * result is cast to this abstract type. No variables are declared, so callers work on the two
 * public view fields directly.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateIdProofBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup adhharVoterIdDLContainer;
    @NonNull
    public final TextView save;

    /**
     * Both views are fixed at construction; the fields are final and cannot be swapped later.
     */
    protected TemplateIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioGroup adhharVoterIdDLContainer, TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adhharVoterIdDLContainer = adhharVoterIdDLContainer;
        this.save = save;
    }

    @NonNull
    public static TemplateIdProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched without being used; the next overload gets null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateIdProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when template_id_proof maps to a subclass of this type.
        return (TemplateIdProofBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_id_proof, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateIdProofBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateIdProofBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TemplateIdProofBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_id_proof, null, false, component);
    }

    /**
     * Attaches to a view already inflated from template_id_proof instead of inflating a new one.
     */
    public static TemplateIdProofBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateIdProofBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateIdProofBinding)ViewDataBinding.bind(component, view, LayoutResources.template_id_proof);
    }
}
