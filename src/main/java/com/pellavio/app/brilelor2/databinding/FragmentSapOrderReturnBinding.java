/*
 * Gives typed access to the views of the fragment_sap_order_return layout and builds that access
 * by inflating the layout or by binding an existing tree. The factories end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id, and the library's
 * concrete subclass fills the final fields through the protected constructor. No variable setter
 * or getter is declared, so this binding only holds view references, including the nested binding
 * of an included add-photo template.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Abstract, so instances come from the static factories, which cast the library's result for
 * fragment_sap_order_return to this type.
 */
public abstract class FragmentSapOrderReturnBinding extends ViewDataBinding {

    public final TextView addPhotoLabel;

    /**
     * A ConstraintLayout Barrier: it draws nothing, and it positions views against the furthest
     * edge of the views it references, so it moves when their sizes change.
     */
    public final Barrier barrier;

    public final View bg;

    public final View bottomDivider;

    public final TextView brandName;

    /**
     * bundlesWarningView and relatedOrderView are ComposeViews, and each shows only the composable
     * content the caller gives it.
     */
    public final ComposeView bundlesWarningView;

    /**
     * A Material linear indicator, paired with compressionProgressBarText for a text readout of
     * the same progress.
     */
    public final LinearProgressIndicator compressionProgressBar;

    public final TextView compressionProgressBarText;

    /**
     * Holds the binding of an included template layout rather than a View; the template's own
     * views are reached through this object.
     */
    public final TemplateAddPhotoBinding containerAddPhoto;

    public final Button createRequest;

    /**
     * descriptionIssue and quantityET are separate editable fields, so reading one never reflects
     * input typed in the other.
     */
    public final AppCompatEditText descriptionIssue;

    public final TextView disclaimer;

    public final TextView disclaimerHeading;

    public final View divider;

    public final View divider2;

    public final TextView itemToReturn;

    /**
     * minus and plus are plain ImageViews placed next to quantityET; this class wires no click
     * behavior to them, so the caller must.
     */
    public final ImageView minus;

    public final TextView noDataMsg;

    /**
     * A LinearLayout container rather than a single TextView, so showing or hiding it affects all
     * of its children together.
     */
    public final LinearLayout noReturnableText;

    public final ImageView plus;

    public final TextView price;

    public final ImageView productImage;

    public final TextView productName;

    public final ProgressBar progressBar;

    public final EditText quantityET;

    public final ComposeView relatedOrderView;

    public final ConstraintLayout returnList;

    public final TextView returnText;

    public final ImageView returnableImage;

    /**
     * A RecyclerView for photo attachments that stays empty until the caller sets an adapter.
     */
    public final RecyclerView rvPhotoAttachment;

    public final TextView selectIssue;

    /**
     * A separate TextView for the issue error, so the caller shows or hides it itself rather than
     * through a TextInputLayout error.
     */
    public final TextView selectIssueError;

    public final LinearLayout selectIssueLayout;

    /**
     * A Material TextInputLayout that wraps a text field and can show a hint, helper text or error
     * around it.
     */
    public final TextInputLayout textInputLayout;

    public final TextView tnc;

    public final TextView totalQty;


    //--------- FIELDS END ----------

    // --------- CONSTRUCTOR ----------
    protected FragmentSapOrderReturnBinding(Object dataBindingComponent,
                                            View root,
                                            int localFieldCount,
                                            TextView _addPhotoLabel,
                                            Barrier _barrier,
                                            View _bg,
                                            View _bottomDivider,
                                            TextView _brandName,
                                            ComposeView _bundlesWarningView,
                                            LinearProgressIndicator _compressionProgressBar,
                                            TextView _compressionProgressBarText,
                                            TemplateAddPhotoBinding _containerAddPhoto,
                                            Button _createRequest,
                                            AppCompatEditText _descriptionIssue,
                                            TextView _disclaimer,
                                            TextView _disclaimerHeading,
                                            View _divider,
                                            View _divider2,
                                            TextView _itemToReturn,
                                            ImageView _minus,
                                            TextView _noDataMsg,
                                            LinearLayout _noReturnableText,
                                            ImageView _plus,
                                            TextView _price,
                                            ImageView _productImage,
                                            TextView _productName,
                                            ProgressBar _progressBar,
                                            EditText _quantityET,
                                            ComposeView _relatedOrderView,
                                            ConstraintLayout _returnList,
                                            TextView _returnText,
                                            ImageView _returnableImage,
                                            RecyclerView _rvPhotoAttachment,
                                            TextView _selectIssue,
                                            TextView _selectIssueError,
                                            LinearLayout _selectIssueLayout,
                                            TextInputLayout _textInputLayout,
                                            TextView _tnc,
                                            TextView _totalQty) {
        // Passes localFieldCount to the base class, where it sizes the table of observed local
        // fields; the underscore-prefixed parameters are then copied into the same-named fields.
        super(dataBindingComponent, root, localFieldCount);

        this.addPhotoLabel = _addPhotoLabel;

        this.barrier = _barrier;

        this.bg = _bg;

        this.bottomDivider = _bottomDivider;

        this.brandName = _brandName;

        this.bundlesWarningView = _bundlesWarningView;

        this.compressionProgressBar = _compressionProgressBar;

        this.compressionProgressBarText = _compressionProgressBarText;

        // The included template's binding is stored as given; its lifetime follows this binding's.
        this.containerAddPhoto = _containerAddPhoto;

        this.createRequest = _createRequest;

        this.descriptionIssue = _descriptionIssue;

        this.disclaimer = _disclaimer;

        this.disclaimerHeading = _disclaimerHeading;

        this.divider = _divider;

        this.divider2 = _divider2;

        this.itemToReturn = _itemToReturn;

        this.minus = _minus;

        this.noDataMsg = _noDataMsg;

        this.noReturnableText = _noReturnableText;

        this.plus = _plus;

        this.price = _price;

        this.productImage = _productImage;

        this.productName = _productName;

        this.progressBar = _progressBar;

        this.quantityET = _quantityET;

        this.relatedOrderView = _relatedOrderView;

        this.returnList = _returnList;

        this.returnText = _returnText;

        this.returnableImage = _returnableImage;

        this.rvPhotoAttachment = _rvPhotoAttachment;

        this.selectIssue = _selectIssue;

        this.selectIssueError = _selectIssueError;

        this.selectIssueLayout = _selectIssueLayout;

        this.textInputLayout = _textInputLayout;

        this.tnc = _tnc;

        this.totalQty = _totalQty;

    }

    // --------- CONSTRUCTOR END ----------

    // --------- BINDING METHODS ----------
    public static FragmentSapOrderReturnBinding bindView(View view,
                                                         Object component) {
        // Binds an already inflated tree to fragment_sap_order_return; the library builds the
        // concrete class for that layout id, and the cast assumes it extends this class.
        return (FragmentSapOrderReturnBinding) ViewDataBinding.bind(component, view,
          LayoutResources.fragment_sap_order_return);
    }

    // --------- BINDING METHODS END ----------

    public static FragmentSapOrderReturnBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Hands off to bindView with a null component, so no custom DataBindingComponent reaches
        // the library on this path.
        return FragmentSapOrderReturnBinding.bindView(view, null);
    }

    //--------- LAYOUT INFLATERS ----------
    public static FragmentSapOrderReturnBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean forAttach) {
        // Inflates against parent as LayoutInflater.inflate does: parent supplies layout params,
        // and forAttach decides whether the tree is also added to parent.
        DataBindingUtil.getDefaultComponent();
        // The trailing null selects the four-argument overload, which passes it on as the
        // component.
        return FragmentSapOrderReturnBinding.inflate(inflater, parent, forAttach, null);
    }

    /**
     * Detached inflate; the null argument selects the two-argument overload, which uses no parent
     * and false.
     */
    public static FragmentSapOrderReturnBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return FragmentSapOrderReturnBinding.inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSapOrderReturnBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean forAttach,
                                                        Object dataBindingComponent) {
        // The library inflates the layout and binds it in one step, passing the caller's component
        // through unchanged.
        return (FragmentSapOrderReturnBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutResources.fragment_sap_order_return, parent, forAttach, dataBindingComponent);
    }

    @Deprecated
    public static FragmentSapOrderReturnBinding inflate(LayoutInflater inflater,
                                                        Object dataBindingComponent) {
        // A null parent and false mean the returned root is unattached and its layout_ attributes
        // are not resolved against a parent until the caller adds it somewhere.
        return (FragmentSapOrderReturnBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutResources.fragment_sap_order_return, null, false, dataBindingComponent);
    }

    //--------- LAYOUT INFLATERS END ----------

}
