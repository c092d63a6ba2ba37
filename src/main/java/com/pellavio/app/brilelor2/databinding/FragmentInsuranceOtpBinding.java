/*
 * Declares the typed view handles of the insurance OTP screen and the static entry points that
 * produce a binding for it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_insurance_otp layout, and the result is cast to this
 * type. The protected constructor only stores the sixteen views it receives. The subclass must
 * pass them in exactly this parameter order, because neighbouring parameters share a type and a
 * swap would still compile.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentInsuranceOtpBinding extends ViewDataBinding {

    public final TextView continueWithoutInsurance;

    public final FrameLayout flLoader;

    public final ImageView image;

    public final TextView label;

    /**
     * otp1 to otp4 are four separate input views, one per OTP position. The subclass fills them
     * from consecutive slots, otp1 first.
     */
    public final EditText otp1;

    public final EditText otp2;

    public final EditText otp3;

    public final EditText otp4;

    public final TextView otpMessage;

    public final TextView otpTimer;

    public final TextView otpValidation;

    public final ProgressBar progressBar;

    public final TextView resendOtp;

    public final ImageView successIcon;

    public final LinearLayout successLayout;

    public final Button verifyButton;

    /**
     * _localFieldCount tells the base how many observable fields to track. The subclass passes 0
     * because nothing on this screen is observed.
     */
    protected FragmentInsuranceOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView continueWithoutInsurance
            , FrameLayout flLoader
            , ImageView image
            , TextView label
            , EditText otp1
            , EditText otp2
            , EditText otp3
            , EditText otp4
            , TextView otpMessage
            , TextView otpTimer
            , TextView otpValidation
            , ProgressBar progressBar
            , TextView resendOtp
            , ImageView successIcon
            , LinearLayout successLayout
            , Button verifyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueWithoutInsurance = continueWithoutInsurance;
        this.flLoader = flLoader;
        this.image = image;
        this.label = label;
        this.otp1 = otp1;
        this.otp2 = otp2;
        this.otp3 = otp3;
        this.otp4 = otp4;
        this.otpMessage = otpMessage;
        this.otpTimer = otpTimer;
        this.otpValidation = otpValidation;
        this.progressBar = progressBar;
        this.resendOtp = resendOtp;
        this.successIcon = successIcon;
        this.successLayout = successLayout;
        this.verifyButton = verifyButton;
    }

    @NonNull
    public static FragmentInsuranceOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentInsuranceOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only and the new view is not
        // added to it. The cast holds because the layout id selects this binding type.
        return (FragmentInsuranceOtpBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_insurance_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInsuranceOtpBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentInsuranceOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root gets no layout parameters from a
        // container.
        return (FragmentInsuranceOtpBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_insurance_otp, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from fragment_insurance_otp instead of inflating a new
     * one.
     */
    public static FragmentInsuranceOtpBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentInsuranceOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the framework builds the binding class for that layout over
        // the existing view tree.
        return (FragmentInsuranceOtpBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_insurance_otp);
    }
}
