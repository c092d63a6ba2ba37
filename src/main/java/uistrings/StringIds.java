package uistrings;

import com.pellavio.app.brilelor2.R;

/**
 * Holds Android string resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class StringIds {
    public static int whatsapp_not_installed  = R.string.whatsapp_not_installed;
}
