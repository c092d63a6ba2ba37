package resources;

import com.pellavio.app.brilelor2.R;

/**
 * View ids of the base library, copied from R.id; non-final like the other holders.
 */
public abstract class ViewIds {

    public static int llContainer = R.id.llContainer;
    public static int noRecordText = R.id.noRecordText;
    public static int progressBar = R.id.progressBar;
    public static int recyclerView = R.id.recyclerView;
    public static int tvContent = R.id.tvContent;
}
