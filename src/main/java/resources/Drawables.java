package resources;

/**
 * Holds Android drawable resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class Drawables {
    public static int ic_call_dc_green     = R.drawable.ic_call_dc_green;
    public static int ic_close_sheet       = R.drawable.ic_close_sheet;
    public static int ic_user_placeholder  = R.drawable.ic_user_placeholder;
}
