/*
 * Declares the view fields of the coupon success dialog and the static entry points that create
 * its binding. bind attaches to an existing view, and inflate builds the layout; both resolve to
 * LayoutResources.dialog_coupon_success and cast the result. A subclass fills the four TextView
 * fields once in the constructor, and none is reassigned.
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

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogCouponSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponAmount;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView okay;

    @NonNull
    public final TextView title;

    /**
     * Views arrive in parameter order, so a subclass must pass them in the order these names give.
     */
    protected DialogCouponSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView couponAmount, TextView desc, TextView okay, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponAmount = couponAmount;
        this.desc = desc;
        this.okay = okay;
        this.title = title;
    }


    @NonNull
    public static DialogCouponSuccessBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout id is of this type.
        return ((DialogCouponSuccessBinding)bind(component, view, LayoutResources.dialog_coupon_success));
    }

    @NonNull
    public static DialogCouponSuccessBinding bind(@NonNull View root) {
        // The default component is fetched but discarded; the null passed to bindView is what
        // reaches bind.
        DataBindingUtil.getDefaultComponent();
        return bindView(root, null);
    }

    @NonNull
    public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ((DialogCouponSuccessBinding)inflateInternal(inflater,  LayoutResources.dialog_coupon_success, viewGroup, attachToRoot, component));
    }

    @NonNull
    public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the view is inflated with attachToRoot false and the caller must
        // add it to a hierarchy.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCouponSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DialogCouponSuccessBinding) inflateInternal(inflater, LayoutResources.dialog_coupon_success, null, false, component));
    }
}
