package autopay;

/**
 * Holds Android drawable resource IDs; each field copies its R value once, when this class is first initialized.
 */
public abstract class AutopayDrawables {
    public static int autopay_ic_bank  = R.drawable.autopay_ic_bank;
}
