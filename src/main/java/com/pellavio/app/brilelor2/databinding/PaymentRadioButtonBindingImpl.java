/*
 * Binds the payment_radio_button layout, whose only bound content is the nested calculation
 * binding. mapBindings supplies the container root at slot 0 and the seven other slots.
 * invalidateAll and executeBindings pass on to the nested binding, and hasPendingBindings checks
 * both, so the two stay in step. Bit 0x1 marks a change reported by the nested binding, and bit
 * 0x2 marks a full rebind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class PaymentRadioButtonBindingImpl extends PaymentRadioButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the container root and 1 the nested binding. Then come the radio
        // button at 2, card 3, title 4, amount 5, and the two error texts at 6 and 7. The include
        // sits directly under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"available_credit_limit_calculation"}, new int[]{1},
                new int[]{LayoutResources.available_credit_limit_calculation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.radio_button, 2);
        sViewsWithIds.put(ResourceIds.card_view, 3);
        sViewsWithIds.put(ResourceIds.title, 4);
        sViewsWithIds.put(ResourceIds.amount, 5);
        sViewsWithIds.put(ResourceIds.outStandingError, 6);
        sViewsWithIds.put(ResourceIds.error, 7);
    }

    private long mDirtyFlags = -1;

    public PaymentRadioButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes,
                sViewsWithIds));
    }

    private PaymentRadioButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // There is one observed local field: the nested binding, which is id 0 in onFieldChange.
        super(bindingComponent, view, 1, objects[5] == null ? null : (EditText)objects[5],
                objects[1] == null ? null : (AvailableCreditLimitCalculationBinding)objects[1],
                objects[3] == null ? null : (CardView)objects[3],
                objects[0] == null ? null : (ConstraintLayout)objects[0],
                objects[7] == null ? null : (TextView)objects[7],
                objects[6] == null ? null : (TextView)objects[6],
                objects[2] == null ? null : (RadioButton)objects[2],
                objects[4] == null ? null : (TextView)objects[4]);
        // Ties the nested binding to this one, so its rebind requests go through here.
        this.setContainedBinding(this.calculation);
        // Only the root's tag is cleared. There is no separate root field because the container
        // reference already is the root.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested binding also counts as pending here.
        if (this.calculation.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the nested binding too; without this, a full rebind here would leave its
        // views unrefreshed.
        this.calculation.invalidateAll();
        this.requestRebind();
    }

    private boolean onCalculationChanged(AvailableCreditLimitCalculationBinding binding, int Id) {
        if (Id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object methodInvocation, int methodId) {
        if (localFieldId == 0) {
            // Any id but 0 makes onCalculationChanged return false, so only id 0 sets bit 0x1.
            return this.onCalculationChanged((AvailableCreditLimitCalculationBinding) methodInvocation, methodId);
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.calculation);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
