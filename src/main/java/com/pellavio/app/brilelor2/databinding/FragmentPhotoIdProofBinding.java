/*
 * Declares the typed view fields of the photo ID proof layout, R.layout.fragment_photo_id_proof,
 * and the static entry points that create a binding for it. bind attaches to an already inflated
 * view, and inflate builds the view hierarchy from the layout. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. The fields
 * are set once, in the constructor, from views a subclass located in the layout.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.R;
import com.pellavio.app.brilelor2.compoundviews.GreenProgressBar;

public abstract class FragmentPhotoIdProofBinding extends ViewDataBinding {

    public final ScrollView container;
    public final LinearLayout documentsLayout;
    public final ImageView image;
    /**
     * Holds the binding of an included layout rather than a plain view; it is marked nullable.
     */
    @Nullable
    public final LayoutOnboardingBottomBinding nextLayout;
    public final GreenProgressBar progressBar;
    public final TextView uploadDocumentsLabel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observed fields the subclass
     * watches; FragmentPhotoIdProofBindingImpl passes 1, for nextLayout.
     */
    protected FragmentPhotoIdProofBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ScrollView container, LinearLayout documentsLayout, ImageView image, LayoutOnboardingBottomBinding nextLayout, GreenProgressBar progressBar, TextView uploadDocumentsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.documentsLayout = documentsLayout;
        this.image = image;
        this.nextLayout = nextLayout;
        this.progressBar = progressBar;
        this.uploadDocumentsLabel = uploadDocumentsLabel;
    }
    

    public static FragmentPhotoIdProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotoIdProofBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against this layout id and casts it to this type.
        return (FragmentPhotoIdProofBinding)bind(component, view, R.layout.fragment_photo_id_proof);
    }
    public static FragmentPhotoIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhotoIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns inflateInternal's generic result, inferred as this class, so no cast is written
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_id_proof, root, attachToRoot, component);
    }
    public static FragmentPhotoIdProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhotoIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (FragmentPhotoIdProofBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_id_proof, null, false, component);
    }
}
