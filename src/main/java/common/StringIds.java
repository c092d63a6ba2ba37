package common;

import com.pellavio.app.brilelor2.R;

/**
 * Holds Android string resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class StringIds {
    public static int previous_screen  = R.string.previous_screen;
}
