/*
 * View identifiers as non-final public static int fields, read through the class name.
 */
package barcode.resources;

public abstract class IdResources {
    /**
     * Values rise with the alphabetical order of the names, so no two fields share a value.
     */
    public static int bottom_prompt_chip = 2131362160;
    public static int camera_preview = 2131362235;
    public static int camera_preview_graphic_overlay = 2131362236;
    public static int close_button = 2131362338;
    public static int scrollScanBottom = 2131363697;
    public static int search_progress_bar = 2131363715;
    public static int static_overlay_container = 2131363845;
}
