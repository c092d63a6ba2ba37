/*
 * Holds one animation identifier as a public static int field.
 */
package barcode.resources;

public abstract class AnimResources {
    public static int bottom_prompt_chip_enter = 2130837504;
}
