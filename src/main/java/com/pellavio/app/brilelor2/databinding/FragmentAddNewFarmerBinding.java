/*
 * Exposes 21 views of the add new farmer layout as public final fields, among them two EditTexts,
 * a CheckBox, two RadioButtons, two LinearLayouts, a ProgressBar and several TextViews, together
 * with a binding variable of type AddNewFarmerPresenter. The views are fixed at construction,
 * while the presenter is handed in later through the abstract setPresenter, which each concrete
 * subclass implements, and read back through getPresenter. The static bind and inflate factories
 * all resolve through LayoutResources.fragment_add_new_farmer and cast the library's result to
 * this type, and the overloads without a component forward null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.AddNewFarmerPresenter;

public abstract class FragmentAddNewFarmerBinding extends ViewDataBinding {

    public final Button addFarmerButton;

    public final ConstraintLayout container;

    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    public final View disable;

    public final TextView enterPhoneNumberLabel;

    public final TextView error;

    public final EditText farmerName;

    public final CheckBox farmerRecommendCheckbox;

    public final RadioButton femaleRb;

    public final ImageView image;

    public final TextView initials;

    public final TextView isAdded;

    public final LinearLayout llFemale;

    public final LinearLayout llMale;

    public final RadioButton maleRb;

    public final TextView name;

    public final ImageView phoneBookIcon;

    public final EditText phoneNumber;

    public final ProgressBar progress;

    public final ConstraintLayout searchedFarmer;

    public final TextView searchedFarmerPhoneNumber;

    public final TextView searchingLabel;

    /**
     * Protected and never written in this class, so it stays null unless a subclass's setPresenter
     * stores the value here.
     */
    protected AddNewFarmerPresenter mPresenter;

    /**
     * Parameters follow the fields' alphabetical order, from addFarmerButton to searchingLabel.
     * Same-typed views, such as the EditTexts farmerName and phoneNumber or the RadioButtons
     * femaleRb and maleRb, compile in either order, so a subclass must keep each one matched to
     * the right view.
     */
    protected FragmentAddNewFarmerBinding(Object bindingComponent, View view, int bindingVariableCount,
                                          Button addFarmerButton, ConstraintLayout container, View disable, TextView enterPhoneNumberLabel,
                                          TextView error, EditText farmerName, CheckBox farmerRecommendCheckbox, RadioButton femaleRb,
                                          ImageView image, TextView initials, TextView isAdded, LinearLayout llFemale, LinearLayout llMale,
                                          RadioButton maleRb, TextView name, ImageView phoneBookIcon, EditText phoneNumber, ProgressBar progress,
                                          ConstraintLayout searchedFarmer, TextView searchedFarmerPhoneNumber, TextView searchingLabel) {
        super(bindingComponent, view, bindingVariableCount);
        this.addFarmerButton = addFarmerButton;
        this.container = container;
        this.disable = disable;
        this.enterPhoneNumberLabel = enterPhoneNumberLabel;
        this.error = error;
        this.farmerName = farmerName;
        this.farmerRecommendCheckbox = farmerRecommendCheckbox;
        this.femaleRb = femaleRb;
        this.image = image;
        this.initials = initials;
        this.isAdded = isAdded;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.maleRb = maleRb;
        this.name = name;
        this.phoneBookIcon = phoneBookIcon;
        this.phoneNumber = phoneNumber;
        this.progress = progress;
        this.searchedFarmer = searchedFarmer;
        this.searchedFarmerPhoneNumber = searchedFarmerPhoneNumber;
        this.searchingLabel = searchingLabel;
    }

    /**
     * Binds a view tree already inflated from this layout, using the given component.
     */
    public static FragmentAddNewFarmerBinding bindView(View view, Object bindingComponent) {
        return (FragmentAddNewFarmerBinding) ViewDataBinding.bind(
                bindingComponent, view, LayoutResources.fragment_add_new_farmer);
    }

    public static FragmentAddNewFarmerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * With attachToRoot false, the caller adds the returned binding's root view to a parent
     * itself.
     */
    public static FragmentAddNewFarmerBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentAddNewFarmerBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAddNewFarmerBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutResources.fragment_add_new_farmer, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentAddNewFarmerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * This deprecated form always inflates without a parent and without attaching.
     */
    @Deprecated
    public static FragmentAddNewFarmerBinding inflate(LayoutInflater inflater,
                                                      Object bindingComponent) {
        return (FragmentAddNewFarmerBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutResources.fragment_add_new_farmer, null, false, bindingComponent);
    }

    /**
     * Only declared here; each concrete subclass supplies the body, so what happens to the value
     * is decided there.
     */
    public abstract void setPresenter(AddNewFarmerPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public AddNewFarmerPresenter getPresenter() {
        return mPresenter;
    }

}
