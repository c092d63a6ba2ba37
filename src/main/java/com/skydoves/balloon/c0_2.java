/*
 * Two named integer constants for the balloon body and overlay layouts.
 */
package com.skydoves.balloon;

public abstract class c0_2 {
    public static int balloon_layout_body = 2131558459;
    public static int balloon_layout_overlay = 2131558460;
}
