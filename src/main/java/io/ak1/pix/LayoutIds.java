/*
 * Holds integer IDs of the pix module's layouts. controls_layout, grid_layout, permissions_layout
 * and video_counter_layout share names with view IDs in ResourceIds but hold different values.
 */
package io.ak1.pix;

public abstract class LayoutIds {
    public static int controls_layout = 2131558488;
    public static int fragment_pix = 2131558607;
    public static int grid_layout = 2131558635;
    public static int header_row = 2131558637;
    public static int inital_image = 2131558643;
    public static int main_image = 2131558683;
    public static int permissions_layout = 2131558861;
    public static int video_counter_layout = 2131558961;
}
