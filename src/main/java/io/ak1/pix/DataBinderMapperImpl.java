package io.ak1.pix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends e_2 {
    /**
     * This class adds no entries, and get returns 0 for absent keys, so the tag checks below never
     * run from here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<e_2> a() {
      ArrayList<e_2> result = new ArrayList<e_2>(1);
      // The only mapper returned is the base-adapters one.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }

    @Override
    public ViewDataBinding b(f_2 component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive value marks a mapped layout, and only those need a tagged view.
        if (localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(f_2 component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
          final Object tag = view[0].getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        return null;
    }
}
