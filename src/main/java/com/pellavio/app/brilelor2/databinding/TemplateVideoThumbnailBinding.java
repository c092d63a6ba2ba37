/*
 * Gives typed access to the image, play icon and title text of the video thumbnail layout. It
 * declares no bindable variable, so callers set content directly on these public views. The static
 * methods differ only in whether they bind an existing tree or inflate a new one, and all use the
 * same layout id.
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

public abstract class TemplateVideoThumbnailBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced, so references that callers keep stay
     * valid for the binding's life.
     */
    public final ImageView image;
    public final ImageView play;
    public final TextView titleText;

    protected TemplateVideoThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ImageView play, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.play = play;
        this.titleText = titleText;
    }

    public static TemplateVideoThumbnailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Passes no parent, so the new tree is detached and takes no layout parameters from a parent.
     */
    public static TemplateVideoThumbnailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The cast relies on view being the root of a tree inflated from the video thumbnail layout.
     */
    public static TemplateVideoThumbnailBinding bind(View view, Object component) {
        return (TemplateVideoThumbnailBinding) ViewDataBinding.bind(component, view, LayoutResources.template_video_thumbnail_);
    }

    public static TemplateVideoThumbnailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateVideoThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (TemplateVideoThumbnailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_video_thumbnail_, root, attachToRoot, component);
    }

    @Deprecated
    public static TemplateVideoThumbnailBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateVideoThumbnailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_video_thumbnail_, null, false, component);
    }
}
