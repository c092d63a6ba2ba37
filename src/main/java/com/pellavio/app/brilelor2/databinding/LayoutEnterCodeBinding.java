/*
 * Gives direct handles on the code entry field, its header and two image views of the enter-code
 * layout. It also has static methods to inflate the layout or attach to an existing tree built
 * from it. Each overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * LayoutResources.layout_enter_code. The subclass sets the four final fields once through the
 * protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutEnterCodeBinding extends ViewDataBinding {

    public final EditText editQuery;

    public final TextView editTextHeader;

    public final ImageView ivDelete;

    public final ImageView ivStatus;

    /**
     * The parameter order is editQuery, editTextHeader, ivDelete, ivStatus. The two ImageView
     * parameters share a type, so a subclass that swaps them still compiles, but the fields end up
     * holding the wrong views.
     */
    protected LayoutEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editQuery, TextView editTextHeader, ImageView ivDelete, ImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editQuery = editQuery;
        this.editTextHeader = editTextHeader;
        this.ivDelete = ivDelete;
        this.ivStatus = ivStatus;
    }

    /**
     * root must be inflated from layout_enter_code for the cast to hold.
     */
    public static LayoutEnterCodeBinding bindWithComponent(@NonNull View root,
            Object _bindingComponent) {
        return (LayoutEnterCodeBinding) ViewDataBinding.bind(_bindingComponent, root, LayoutResources.layout_enter_code);
    }

    public static LayoutEnterCodeBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * Passes a null component; attachToRoot follows the LayoutInflater rules.
     */
    @NonNull
    public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutEnterCodeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_enter_code, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates unattached through the two-argument overload.
     */
    @NonNull
    public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
            Object _bindingComponent) {
        // A null parent and attachToRoot false return a root that no parent holds yet.
        return (LayoutEnterCodeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_enter_code, null, false, _bindingComponent);
    }
}
