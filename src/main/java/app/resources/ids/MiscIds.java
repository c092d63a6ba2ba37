/*
 * Holds integer IDs for the attach-state listener, date-changed and text-watcher entries.
 */
package app.resources.ids;

public abstract class MiscIds {
    public static int onAttachStateChangeListener = 2131363304;
    public static int onDateChanged = 2131363306;
    public static int textWatcher = 2131363929;
}
