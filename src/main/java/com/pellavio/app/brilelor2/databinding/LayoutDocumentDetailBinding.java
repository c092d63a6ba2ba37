/*
 * Holds direct references to the ten views of the document detail layout. It also offers static
 * entry points that either inflate that layout or attach to a view tree already inflated from it.
 * Every bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with LayoutResources.layout_document_detail. A concrete subclass fills the final fields once
 * through the protected constructor, so callers read views without searching the tree.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutDocumentDetailBinding extends ViewDataBinding {

    public final ImageView arrowIcon;

    public final ImageView backDocumentPhoto;

    public final RelativeLayout documentCollapsibleLayout;

    public final TextView documentDownload;

    public final TextView documentLabel;

    public final TextView documentName;

    public final TextView documentPhotoLabel;

    public final TextView documentValue;

    public final ImageView frontDocumentPhoto;

    public final View line;

    /**
     * Receives views the subclass has already located, and this parameter order is the contract
     * the subclass must follow. Several parameters share a type, such as documentLabel and
     * documentName, so passing two of them in swapped order would still compile and would wire the
     * wrong TextView to each field.
     */
    protected LayoutDocumentDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView arrowIcon, ImageView backDocumentPhoto,
            RelativeLayout documentCollapsibleLayout, TextView documentDownload,
            TextView documentLabel, TextView documentName, TextView documentPhotoLabel,
            TextView documentValue, ImageView frontDocumentPhoto, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.backDocumentPhoto = backDocumentPhoto;
        this.documentCollapsibleLayout = documentCollapsibleLayout;
        this.documentDownload = documentDownload;
        this.documentLabel = documentLabel;
        this.documentName = documentName;
        this.documentPhotoLabel = documentPhotoLabel;
        this.documentValue = documentValue;
        this.frontDocumentPhoto = frontDocumentPhoto;
        this.line = line;
    }

    /**
     * The cast holds only when root was inflated from layout_document_detail, because the binding
     * that ViewDataBinding.bind finds is chosen by that layout id.
     */
    public static LayoutDocumentDetailBinding bindWithComponent(@NonNull View root,
            Object _bindingComponent) {
        return (LayoutDocumentDetailBinding) ViewDataBinding.bind(_bindingComponent, root, LayoutResources.layout_document_detail);
    }

    /**
     * Binds with a null binding component by way of bindWithComponent.
     */
    public static LayoutDocumentDetailBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * Delegates to the four-argument overload with a null component. As with LayoutInflater,
     * attachToRoot true adds the new views to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutDocumentDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_document_detail, root, attachToRoot, _bindingComponent);
    }

    /**
     * Goes through the two-argument overload, so the result has no parent and no parent layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
            Object _bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // returned root is detached.
        return (LayoutDocumentDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_document_detail, null, false, _bindingComponent);
    }
}
