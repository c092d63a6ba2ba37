/*
 * Holds animation resource IDs as public static int fields; none is final, so any code may
 * reassign one, and every reader then sees the value stored last.
 */
package com.pellavio.app.brilelor2;

public abstract class AnimationResIds {

    public static int blinktext = 2130771999;
    public static int enter = 2130772022;
    public static int exit = 2130772023;
    public static int pop_in = 2130772050;
    public static int pop_out = 2130772051;
    public static int shake = 2130772079;
    public static int slide_down_from_top = 2130772080;
    public static int slide_in_left = 2130772083;
    public static int slide_in_right = 2130772084;
    public static int slide_out_down = 2130772087;
    public static int slide_out_left = 2130772088;
    public static int slide_out_right = 2130772089;
    public static int slide_up_dialog = 2130772092;
    public static int slide_up_to_top = 2130772095;
}
