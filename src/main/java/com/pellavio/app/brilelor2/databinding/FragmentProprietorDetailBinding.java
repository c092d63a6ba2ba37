/*
 * Declares the typed views of the proprietor detail layout, R.layout.fragment_proprietor_detail,
 * and the static bind and inflate entry points that return a binding for it. The constructor only
 * stores the views a subclass located in the layout, including the nested binding of an included
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.R;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public abstract class FragmentProprietorDetailBinding extends ViewDataBinding {

    public final EditText dob;
    public final TextView dobLabel;
    public final Spinner gender;
    public final TextView genderLabel;
    public final ImageView image;
    public final EditText name;
    public final TextView nameLabel;
    public final GreenProgressBar nameProgressBar;
    /**
     * Holds the binding of an included layout rather than a plain view; it is marked nullable.
     */
    @Nullable
    public final LayoutOnboardingBottomBinding nextLayout;

    /**
     * The parameter order must match the subclass's super call, because that order alone links
     * each field to its view.
     */
    protected FragmentProprietorDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, EditText dob, TextView dobLabel, Spinner gender, TextView genderLabel, ImageView image, EditText name, TextView nameLabel, GreenProgressBar nameProgressBar, LayoutOnboardingBottomBinding nextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dob = dob;
        this.dobLabel = dobLabel;
        this.gender = gender;
        this.genderLabel = genderLabel;
        this.image = image;
        this.name = name;
        this.nameLabel = nameLabel;
        this.nameProgressBar = nameProgressBar;
        this.nextLayout = nextLayout;
    }
    

    public static FragmentProprietorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProprietorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against this layout id and casts it to this type.
        return (FragmentProprietorDetailBinding)bind(component, view, R.layout.fragment_proprietor_detail);
    }
    public static FragmentProprietorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProprietorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns inflateInternal's generic result, inferred as this class, so no cast is written
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_proprietor_detail, root, attachToRoot, component);
    }
    public static FragmentProprietorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProprietorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the returned root is not
        // attached to any ViewGroup.
        return (FragmentProprietorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_proprietor_detail, null, false, component);
    }
}
