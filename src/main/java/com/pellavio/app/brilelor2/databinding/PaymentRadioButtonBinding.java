/*
 * Exposes the views of the payment_radio_button layout and creates bindings for it. The views are
 * the radio button, card, container, title, amount field and two error texts, plus the nested
 * calculation binding. Each factory passes LayoutResources.payment_radio_button to the library and
 * casts the result to this type. The library either binds an inflated view or inflates the
 * resource. The subclass it builds fills the fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class PaymentRadioButtonBinding extends ViewDataBinding {
    @NonNull
    public final EditText amount;
    /**
     * A generated binding for an included layout, not a view; that layout's own views are reached
     * through it.
     */
    @NonNull
    public final AvailableCreditLimitCalculationBinding calculation;
    @NonNull
    public final CardView cardView;
    /**
     * This is the layout's root, since the subclass fills it from slot 0.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView outStandingError;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView title;

    /**
     * All eight references are final and set once here, in the order the subclass passes them from
     * its mapped slots.
     */
    protected PaymentRadioButtonBinding(Object component, View view, int localFieldCount, EditText amount,
            AvailableCreditLimitCalculationBinding calculation, CardView cardView, ConstraintLayout container,
            TextView error, TextView outStandingError, RadioButton radioButton, TextView title) {
        super(component, view, localFieldCount);
        this.amount = amount;
        this.calculation = calculation;
        this.cardView = cardView;
        this.container = container;
        this.error = error;
        this.outStandingError = outStandingError;
        this.radioButton = radioButton;
        this.title = title;
    }

    public static PaymentRadioButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static PaymentRadioButtonBinding bindWithComponent(@NonNull View view, Object component) {
        // The layout id decides which binding the library builds, and the cast holds only while it
        // matches this class.
        return (PaymentRadioButtonBinding)bind(component, view,
                LayoutResources.payment_radio_button);
    }

    @NonNull
    public static PaymentRadioButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PaymentRadioButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (PaymentRadioButtonBinding)inflateInternal(inflater, LayoutResources.payment_radio_button,
                root, attachToRoot, component);
    }

    @NonNull
    public static PaymentRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false gives an unattached root that the caller must add.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PaymentRadioButtonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (PaymentRadioButtonBinding)inflateInternal(inflater,
                LayoutResources.payment_radio_button, null, false, component);
    }
}
