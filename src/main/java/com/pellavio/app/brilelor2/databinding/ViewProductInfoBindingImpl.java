/*
 * Shows a ProductInfo: product name, pack label, an optional combo name, and a quantity line built
 * from the localized qty string plus the number. Slots 1 to 4 are tagged text views and slots 5 to
 * 7 are found by id; only the four text views are written. setProductInfo sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the model, resolves
 * the qty string from the quantity view's resources, formats the line, and hides comboName when it
 * is null. Bits 0x4 and 0x8 record the visibility branch only in the pass's local copy of the
 * flags.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.compoundviews.PriceView;

public class ViewProductInfoBindingImpl extends ViewProductInfoBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views fill slots 5, 6 and 7, located by resource id rather than by binding
        // tag.
        sViewsWithIds.put( ResourceIds.product_image, 5);
        sViewsWithIds.put( ResourceIds.price, 6);
        sViewsWithIds.put( ResourceIds.view3, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0, comboName 1, productName 2, packLabel 3, quantity 4, productImage
        // 5, price 6 and view3 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (PriceView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        // Tags are cleared only on the root and the four tagged text views.
        this.comboName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packLabel.setTag(null);
        this.productName.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, which hides comboName and shows a quantity of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProductInfo(com.pellavio.app.brilelor2.model.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the productInfo variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // productInfo
        com.pellavio.app.brilelor2.model.ProductInfo productInfo = mProductInfo;
        // productInfo.comboName
        java.lang.String productInfoComboName = null;
        // productInfo.quantity
        int productInfoQuantity = 0;
        // String.format(
        //                quantity.getResources().getString(AppStringResources.qty) + " %d",
        //                productInfo.quantity
        //        )
        java.lang.String stringFormatQuantityGetResourcesGetStringAppStringResourcesQtyProductInfoQuantity = null;
        // quantity.getResources()
        android.content.res.Resources quantityGetResources = null;
        // productInfo.productName
        java.lang.String productInfoProductName = null;
        // quantity.getResources().getString(AppStringResources.qty)
        java.lang.String quantityGetResourcesGetStringAppStringResourcesQty = null;
        // AppStringResources.qty
        int appStringResourcesQty = 0;
        // productInfo.packLabel
        java.lang.String productInfoPackLabel = null;
        // productInfo.comboName != null
        boolean productInfoComboNameJavaLangObjectNull = false;

        int productInfoComboNameJavaLangObjectNullViewVISIBLEViewGONE = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the strings stay null and the quantity stays 0, so the quantity
                // line still renders with the number 0.
                if (productInfo != null) {
                    // read productInfo.comboName
                    productInfoComboName = productInfo.getComboName();
                    // read productInfo.quantity
                    productInfoQuantity = productInfo.getQuantity();
                    // read productInfo.productName
                    productInfoProductName = productInfo.getProductName();
                    // read productInfo.packLabel
                    productInfoPackLabel = productInfo.getPackLabel();
                }


                // read productInfo.comboName != null
                productInfoComboNameJavaLangObjectNull = (productInfoComboName) != (null);


                // read quantity.getResources()
                quantityGetResources = quantity.getResources();
                // read AppStringResources.qty
                appStringResourcesQty = AppStringResources.qty;


                // read quantity.getResources().getString(AppStringResources.qty)
                quantityGetResourcesGetStringAppStringResourcesQty = quantityGetResources.getString(appStringResourcesQty);


                // read String.format(
                //                quantity.getResources().getString(AppStringResources.qty) + " %d",
                //                productInfo.quantity
                //        )
                stringFormatQuantityGetResourcesGetStringAppStringResourcesQtyProductInfoQuantity = String.format(
                        quantityGetResourcesGetStringAppStringResourcesQty + " %d",
                        productInfoQuantity
                );
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoComboNameJavaLangObjectNull) {
                        // 0x8 records the visible branch and 0x4 the gone branch, and only in the
                        // local dirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read productInfo.comboName != null ? View.VISIBLE : View.GONE
                productInfoComboNameJavaLangObjectNullViewVISIBLEViewGONE = ((productInfoComboNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.comboName, productInfoComboName);
            // Text and visibility are set in the same pass, so a hidden comboName also holds null
            // text.
            this.comboName.setVisibility(productInfoComboNameJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.packLabel, productInfoPackLabel);
            TextViewBindingAdapter.setText(this.productName, productInfoProductName);
            TextViewBindingAdapter.setText(this.quantity, stringFormatQuantityGetResourcesGetStringAppStringResourcesQtyProductInfoQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): productInfo.comboName != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): productInfo.comboName != null ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the productInfo id is accepted; an object of another type throws ClassCastException
        // at this cast.
        if (com.pellavio.app.brilelor2.BR.productInfo == variableId) {
            setProductInfo((com.pellavio.app.brilelor2.model.ProductInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
