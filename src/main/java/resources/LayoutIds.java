package resources;

import com.pellavio.app.brilelor2.R;

/**
 * Layout ids of the base library, copied from R.layout; non-final like the other holders.
 */
public abstract class LayoutIds {

    public static int base_layout_recyclerview = R.layout.base_layout_recyclerview;
    public static int template_common_loading_dialog = R.layout.template_common_loading_dialog;
}
