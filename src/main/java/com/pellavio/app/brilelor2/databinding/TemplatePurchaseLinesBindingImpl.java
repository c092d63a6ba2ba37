/*
 * Concrete binding for one purchase line card. Four tagged text views sit in slots 1 to 4, the
 * CardView root in slot 0, and seventeen more are found by resource id into slots 5 to 21.
 * executeBindings reads the current mOrderLine once per pass. It writes the brand, bundle and
 * product names, a total-units line and the bundle label's visibility, and the other views are
 * only stored.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.StockMoveViewData;

public class TemplatePurchaseLinesBindingImpl extends TemplatePurchaseLinesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills only slots 5 to 21. Slots 1 to 4 (comboName, productName, brandName, productQty)
        // are absent from the table because those views are matched by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.productImage, 5);
        sViewsWithIds.put(ResourceIds.priceLayout, 6);
        sViewsWithIds.put(ResourceIds.unit_label, 7);
        sViewsWithIds.put(ResourceIds.divider, 8);
        sViewsWithIds.put(ResourceIds.pack_lines_view, 9);
        sViewsWithIds.put(ResourceIds.product_expiry, 10);
        sViewsWithIds.put(ResourceIds.returnable_image, 11);
        sViewsWithIds.put(ResourceIds.return_text, 12);
        sViewsWithIds.put(ResourceIds.tnc, 13);
        sViewsWithIds.put(ResourceIds.bottom_divider, 14);
        sViewsWithIds.put(ResourceIds.bottom_divider2, 15);
        sViewsWithIds.put(ResourceIds.return_item, 16);
        sViewsWithIds.put(ResourceIds.txt_tutorial, 17);
        sViewsWithIds.put(ResourceIds.img_arrow, 18);
        sViewsWithIds.put(ResourceIds.group_tutorial, 19);
        sViewsWithIds.put(ResourceIds.returnList, 20);
        sViewsWithIds.put(ResourceIds.group, 21);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplatePurchaseLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: 1 root, 4 tagged views and 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TemplatePurchaseLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 14 becomes
        // bottomDivider and slot 1 becomes comboName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pellavio.app.brilelor2.compoundviews.PriceView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the four tag-found views and the root; the id-mapped views had
        // none.
        this.brandName.setTag(null);
        this.comboName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.productQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and it lies inside the 0x3 mask that executeBindings
                // checks.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a request made during the pass sets
            // a fresh bit rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderLineBrandName = null;
        java.lang.String orderLineBundleName = null;
        java.lang.String orderLineProductName = null;
        int orderLineBundleNameComboNameVISIBLEGONE = 0;
        java.lang.String productNameQty = null;
        StockMoveViewData orderLine = mOrderLine;

        if ((dirtyFlags & 0x3L) != 0) {
                // Stays 0.0 when there is no order line, so the quantity text still shows a
                // number.
                double orderLineQuantity = 0.0;

                if (orderLine != null) {
                    orderLineQuantity = orderLine.getTotalQty();
                    orderLineBundleName = orderLine.getBundleName();
                    orderLineBrandName = orderLine.getProductBrand();
                    orderLineProductName = orderLine.getProductName();
                }

                // Double.toString gives 3 as "3.0" and 2.5 as "2.5". It also switches to
                // scientific notation for large values, e.g. 1.0E7.
                java.lang.String orderLineQuantityDoubleToString = java.lang.Double.toString(orderLineQuantity);

                // Only null hides the bundle label; an empty bundle name leaves comboName VISIBLE
                // with no text.
                boolean orderLineBundleNameNotNull = (orderLineBundleName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderLineBundleNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Joins the total_units string and the number with no separator, so any spacing
                // must come from the resource. The string is looked up through productQty's
                // Resources.
                productNameQty = productQty.getResources().getString(AppStringResources.total_units) + orderLineQuantityDoubleToString;
                orderLineBundleNameComboNameVISIBLEGONE = ((orderLineBundleNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All five writes share the 0x3 mask, so a full invalidation refreshes every bound text at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brandName, orderLineBrandName);
            TextViewBindingAdapter.setText(this.comboName, orderLineBundleName);
            this.comboName.setVisibility(orderLineBundleNameComboNameVISIBLEGONE);
            TextViewBindingAdapter.setText(this.productName, orderLineProductName);
            TextViewBindingAdapter.setText(this.productQty, productNameQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so mOrderLine is not assigned through this method.
        return false;
    }
}
