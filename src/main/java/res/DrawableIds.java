package res;

/**
 * Holds Android drawable resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class DrawableIds {
    public static int ic_back_black  = R.drawable.ic_back_black;
}
