/*
 * Gives typed access to the image and five text views of the user contact layout and holds the
 * UserContactPresenter they display. The static bind and inflate methods all pass the user contact
 * layout id to the data binding library and cast the result to this type. The concrete subclass
 * implements setPresenter and the bindings themselves.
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
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.UserContactPresenter;

public abstract class TemplateUserContactBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView initials;
    public final TextView isAdded;
    public final TextView name;
    public final TextView phoneNumber;
    public final TextView tvTapToAdd;
    /**
     * Set by setPresenter and read both when bindings run and when the root view is clicked.
     * Replacing it therefore redirects later clicks without registering a new listener.
     */
    protected UserContactPresenter mPresenter;

    protected TemplateUserContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView initials, TextView isAdded, TextView name, TextView phoneNumber,
            TextView tvTapToAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.initials = initials;
        this.isAdded = isAdded;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.tvTapToAdd = tvTapToAdd;
    }

    /**
     * The implementation records the presenter, marks it dirty and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setPresenter(UserContactPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public UserContactPresenter getPresenter() {
        return mPresenter;
    }

    public static TemplateUserContactBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateUserContactBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The cast holds only when view is the root of a tree inflated from the user contact layout.
     */
    public static TemplateUserContactBinding bind(View view, Object component) {
        return (TemplateUserContactBinding) ViewDataBinding.bind(component, view, LayoutResources.template_user_contact);
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the new tree to root, and false uses root
     * only for layout parameters.
     */
    public static TemplateUserContactBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateUserContactBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (TemplateUserContactBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_user_contact, root, attachToRoot, component);
    }

    @Deprecated
    public static TemplateUserContactBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateUserContactBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_user_contact, null, false, component);
    }
}
