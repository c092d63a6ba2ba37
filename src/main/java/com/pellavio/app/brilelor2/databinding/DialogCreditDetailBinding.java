/*
 * Holds the six views of the credit detail dialog and the static factories that produce its
 * binding. bind wraps an already inflated view, and inflate creates one from
 * LayoutResources.dialog_credit_detail. Every path ends in ViewDataBinding.bind or inflateInternal
 * and casts the result. dismissButton and divider are typed as plain View, so callers can rely
 * only on View methods for them.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogCreditDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView creditLabel;

    @NonNull
    public final TextView creditLimit;

    @NonNull
    public final TextView creditLimitLabel;

    @NonNull
    public final View dismissButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The six views arrive in field order; the constructor only stores them, and the final fields
     * never change afterwards.
     */
    protected DialogCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView creditLabel, TextView creditLimit, TextView creditLimitLabel, View dismissButton,
        View divider, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditLabel = creditLabel;
        this.creditLimit = creditLimit;
        this.creditLimitLabel = creditLimitLabel;
        this.dismissButton = dismissButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }


    @NonNull
    public static DialogCreditDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // The component is passed through unchanged; the cast assumes this layout id maps to this
        // binding type.
        return ((DialogCreditDetailBinding)bind(component, view, LayoutResources.dialog_credit_detail));
    }

    @NonNull
    public static DialogCreditDetailBinding bind(@NonNull View root) {
        // The fetched default component is not used; bindView receives null.
        DataBindingUtil.getDefaultComponent();
        return bindView(root, null);
    }

    @NonNull
    public static DialogCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return ((DialogCreditDetailBinding)inflateInternal(inflater,  LayoutResources.dialog_credit_detail, viewGroup, attachToRoot, component));
    }

    @NonNull
    public static DialogCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DialogCreditDetailBinding) inflateInternal(inflater, LayoutResources.dialog_credit_detail, null, false, component));
    }
}
