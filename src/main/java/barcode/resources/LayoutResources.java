/*
 * Three layout identifiers, held as non-final public static int fields.
 */
package barcode.resources;

public abstract class LayoutResources {
    public static int activity_live_barcode = 2131558435;
    public static int camera_preview_overlay = 2131558473;
    public static int top_action_bar_in_live_camera = 2131558953;
}
