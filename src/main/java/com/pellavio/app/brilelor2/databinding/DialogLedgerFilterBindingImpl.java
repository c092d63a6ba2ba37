/*
 * Binds the ledger filter layout's one variable, the filter string, to the text colour of its four
 * period options. setFilter (also reached through setVariable) stores the string and sets bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings then copies and clears the
 * flags, compares the string with four keys, and paints the matching option primaryGreen and the
 * rest primaryTextColor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.ColorResIds;

public class DialogLedgerFilterBindingImpl extends DialogLedgerFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only these two views are found by id; slots 1 to 4, the four options, are filled by
    // mapBindings from the binding tags the layout gives them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.dismiss_button, 5);
    sViewsWithIds.put(ResourceIds.filterLabel, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogLedgerFilterBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLedgerFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags mapBindings used to find the four option views.
    this.all.setTag(null);
    this.lastMonth.setTag(null);
    this.lastThreeMonths.setTag(null);
    this.lastWeek.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, separate from the filter bit 0x1, so either one alone
        // makes executeBindings recompute the colours.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the property id of filter
    if (8 == variableId) {
      setFilter((String) variable);
    }
    else {
      // Any id other than the filter's is left alone and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(@Nullable String Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      // Sets the filter bit under the lock, so a pass copying the flags at the same moment either
      // sees the bit or leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    // requestRebind schedules executeBindings instead of running it now, so several calls before
    // the next frame collapse into one pass.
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
      // Copy and clear happen in one locked step; a bit set after this point survives for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean filterIsAll = false;
    boolean filterIsLastMonth = false;
    boolean filterIsLastWeek = false;
    boolean filterIsLastThreeMonths = false;
    int allTextColor = 0;
    int lastMonthTextColor = 0;
    int lastWeekTextColor = 0;
    int lastThreeMonthsTextColor = 0;
    // Reads the field once into a local, so all four comparisons below see the same value.
    String mFilter = this.mFilter;

    // 0x3 covers both the filter bit and the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {
        // filter keys are compared by value
        filterIsAll = "all".equals(mFilter);
        // Calling equals on the literal means a null mFilter gives false instead of throwing, so
        // null leaves all four flags false.
        filterIsLastMonth = "last_month".equals(mFilter);
        filterIsLastWeek = "last_week".equals(mFilter);
        filterIsLastThreeMonths = "last_3_months".equals(mFilter);
        if((dirtyFlags & 0x3L) != 0) {
            if(filterIsAll) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterIsLastMonth) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterIsLastWeek) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(filterIsLastThreeMonths) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // the selected option is shown in primaryGreen, the others in primaryTextColor
        allTextColor = ViewDataBinding.getColorFromResource(this.all, filterIsAll ? ColorResIds.primaryGreen : ColorResIds.primaryTextColor);
        // Worked case: filter "last_month" makes only filterIsLastMonth true, so lastMonth gets
        // primaryGreen and the other three primaryTextColor; a null or unknown filter gives all
        // four primaryTextColor.
        lastMonthTextColor = ViewDataBinding.getColorFromResource(this.lastMonth, filterIsLastMonth ? ColorResIds.primaryGreen : ColorResIds.primaryTextColor);
        lastWeekTextColor = ViewDataBinding.getColorFromResource(this.lastWeek, filterIsLastWeek ? ColorResIds.primaryGreen : ColorResIds.primaryTextColor);
        lastThreeMonthsTextColor = ViewDataBinding.getColorFromResource(this.lastThreeMonths, filterIsLastThreeMonths ? ColorResIds.primaryGreen : ColorResIds.primaryTextColor);
    }
    // Uses the same mask as above, so colours are applied only in a pass where they were just
    // computed and the zero defaults are never written.
    if ((dirtyFlags & 0x3L) != 0) {
        this.all.setTextColor(allTextColor);
        this.lastMonth.setTextColor(lastMonthTextColor);
        this.lastThreeMonths.setTextColor(lastThreeMonthsTextColor);
        this.lastWeek.setTextColor(lastWeekTextColor);
    }
  }
}
