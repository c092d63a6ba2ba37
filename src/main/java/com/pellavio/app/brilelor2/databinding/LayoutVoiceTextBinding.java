/*
 * Gives typed references to the record icon, the coordinator root and the record text of the
 * layout_voice_text layout, and creates bindings for it. A binding can come from a view that is
 * already inflated or from inflating the resource. Every factory path ends in ViewDataBinding.bind
 * or inflateInternal with LayoutResources.layout_voice_text and casts the result to this type. The
 * subclass that the library builds does the view updates. A presenter is held in a protected field
 * and returned by getPresenter.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutVoiceTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvRecord;
    /**
     * Protected and not final, so code in this package or in a subclass can assign it.
     */
    protected presenter.VoiceTextPresenter mPresenter;

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public presenter.VoiceTextPresenter getPresenter() {
        return mPresenter;
    }


    /**
     * Each view is stored once in a final field. Subclasses pass the views in from the slots found
     * while mapping the inflated view tree.
     */
    protected LayoutVoiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRecord,
            CoordinatorLayout rootLayout, AppCompatTextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecord = ivRecord;
        this.rootLayout = rootLayout;
        this.tvRecord = tvRecord;
    }

    public static LayoutVoiceTextBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static LayoutVoiceTextBinding bindWithComponent(@NonNull View view, Object component) {
        // The layout id given here decides which binding the library builds, so the cast relies on
        // it being this layout.
        return (LayoutVoiceTextBinding)bind(component, view, LayoutResources.layout_voice_text);
    }

    @NonNull
    public static LayoutVoiceTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutVoiceTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (LayoutVoiceTextBinding)inflateInternal(inflater, LayoutResources.layout_voice_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the inflated root is not attached to anything, and the caller must add
        // it to a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutVoiceTextBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (LayoutVoiceTextBinding)inflateInternal(inflater, LayoutResources.layout_voice_text, null, false,
                component);
    }
}
