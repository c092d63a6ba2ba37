/*
 * Binds a ProductsInvoice to the invoice layout. The bound views are the discount label and value,
 * GST, item total, item count and total amount. A set invoice or a full invalidation marks bits in
 * mDirtyFlags, and requestRebind then schedules executeBindings. That pass snapshots and clears
 * the flags, reads the invoice once and formats the amounts with AppUtils.formatAmount. It
 * prefixes the item count with a string resource and shows the discount row only when the invoice
 * has a discount. The constructor calls invalidateAll, so the first pass fills every view even if
 * no invoice is ever set.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.model.ProductsInvoice;
import com.pellavio.app.brilelor2.utilities.AppUtils;

public class ViewProductsInvoiceBindingImpl extends ViewProductsInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry sends a view id to a fixed slot (7–11) of the 12-slot bindings array that the
        // private constructor reads; slots 0–6 are filled by mapBindings from the layout's bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.product_details_label, 7);
        sViewsWithIds.put(ResourceIds.products_list_recycler_view, 8);
        sViewsWithIds.put(ResourceIds.item_total_label, 9);
        sViewsWithIds.put(ResourceIds.gst_label, 10);
        sViewsWithIds.put(ResourceIds.divider, 11);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true during construction. Afterwards bit
     * 1 means the invoice changed and bit 2 means a full invalidation; executeBindings tests both
     * through mask 3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public ViewProductsInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, slots 0 through 11, and must cover every index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewProductsInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false. The casts must follow the parameter order of the
        // ViewProductsInvoiceBinding constructor.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
        );
        // Bound views have their tags cleared once mapped, and setRootTag then tags the root with
        // this binding.
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.gstValue.setTag(null);
        this.itemTotalValue.setTag(null);
        this.itemsCountValue.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProductsInvoice(@Nullable ProductsInvoice productsInvoice) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit sees
        // the new invoice.
        this.mProductsInvoice = productsInvoice;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any nonzero value passes the mask-3 test, so this forces
            // every view to refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double totalAmountUtil = 0;
        double gstUtil = 0;
        double itemTotalUtil = 0;
        int itemsCountUtil = 0;
        Double itemDiscountUtil = null;
        java.lang.String stringValueOfItemsCountUtil = null;
        java.lang.String discountStrUtil = null;
        java.lang.String totalAmountStr = null;
        java.lang.String gstStr = null;
        java.lang.String itemTotalStr = null;
        com.pellavio.app.brilelor2.model.ProductsInvoice productsInvoice = mProductsInvoice;
        int productsInvoiceItemDiscountDisplayVisibility = 0;
        java.lang.String concatStrUtil = null;
        double doubleValueOfItemDiscountUtil = 0;
        android.content.res.Resources resourcesUtil = null;
        java.lang.String stringValueUtil = null;

        if ((dirtyFlags & 3L) != 0) {
            // A null invoice keeps the defaults: amounts of 0.0 are still formatted, the count
            // shows "0" and the discount stays null, so its row is hidden.
            if (productsInvoice != null) {
                totalAmountUtil = productsInvoice.getTotalAmount();
                gstUtil = productsInvoice.getGst();
                itemTotalUtil = productsInvoice.getItemTotal();
                itemsCountUtil = productsInvoice.getItemsCount();
                itemDiscountUtil = productsInvoice.getDiscount();
            }

            totalAmountStr = AppUtils.formatAmount(getRoot().getContext(), totalAmountUtil);
            gstStr = AppUtils.formatAmount(getRoot().getContext(), gstUtil);
            itemTotalStr = AppUtils.formatAmount(getRoot().getContext(), itemTotalUtil);
            stringValueOfItemsCountUtil = Integer.toString(itemsCountUtil);
            // safeUnbox turns a null discount into 0.0, so discountStrUtil is always a formatted
            // amount even when the row will be hidden.
            doubleValueOfItemDiscountUtil = safeUnbox(itemDiscountUtil);
            // 1 when the invoice carries a discount, 0 when getDiscount returned null; this drives
            // both visibility values below.
            productsInvoiceItemDiscountDisplayVisibility = itemDiscountUtil == null ? 0 : 1;

            if ((dirtyFlags & 3L) != 0) {
                if (productsInvoiceItemDiscountDisplayVisibility != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            resourcesUtil = itemsCountValue.getResources();
            stringValueUtil = resourcesUtil.getString(AppStringResources.total_items);
            // The total_items string and the count are joined with one space; a count of 3 makes
            // the text end in " 3".
            concatStrUtil = stringValueUtil + " " + stringValueOfItemsCountUtil;
            discountStrUtil = AppUtils.formatAmount(getRoot().getContext(), doubleValueOfItemDiscountUtil);
        }
        int discountLabelVisibilityUtil = 0;
        int discountValueVisibilityUtil = 0;

        if ((dirtyFlags & 3L) != 0) {
            // GONE rather than INVISIBLE, so a missing discount takes no space in the layout;
            // label and value always share the same visibility.
            discountLabelVisibilityUtil = productsInvoiceItemDiscountDisplayVisibility != 0 ? View.VISIBLE : View.GONE;
            discountValueVisibilityUtil = productsInvoiceItemDiscountDisplayVisibility != 0 ? View.VISIBLE : View.GONE;
        }

        // The same mask as the computation above, so views are written only in passes where their
        // values were recomputed.
        if ((dirtyFlags & 3L) != 0) {
            this.discountLabel.setVisibility(discountLabelVisibilityUtil);
            TextViewBindingAdapter.setText(discountValue, discountStrUtil);
            this.discountValue.setVisibility(discountValueVisibilityUtil);
            TextViewBindingAdapter.setText(gstValue, gstStr);
            TextViewBindingAdapter.setText(itemTotalValue, itemTotalStr);
            TextViewBindingAdapter.setText(itemsCountValue, concatStrUtil);
            TextViewBindingAdapter.setText(totalAmount, totalAmountStr);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.productsInvoice == variableId) {
            // A variable of another type fails this cast. Unknown ids return false, so the caller
            // can tell that the variable does not belong to this layout.
            setProductsInvoice((ProductsInvoice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
