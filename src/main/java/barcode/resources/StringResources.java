/*
 * String identifiers as non-final public static int fields; each value is larger than the one
 * before it.
 */
package barcode.resources;

public abstract class StringResources {
    public static int app_name = 2132017355;
    public static int low_storage_error = 2132018782;
    public static int prompt_move_camera_closer = 2132019657;
    public static int prompt_point_at_a_barcode = 2132019658;
    public static int prompt_searching = 2132019659;
}
