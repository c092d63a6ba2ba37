/*
 * Maps 34 names to int ids through public static fields, with no methods, so callers read each id
 * straight off the class name. The fields are not final, so they are not compile-time constants:
 * they cannot be switch case labels, and a reassignment anywhere is seen by every later read.
 * Every integer from 2130837505 to 2130837538 is used exactly once, and the values rise in the
 * alphabetical order of the names, not in declaration order.
 */
package app.resource.ids;

/**
 * Wrapper class for Animation Resource Ids.
 */
public abstract class AnimationIds {
    
    /**
     * Declaration order does not follow value order: this first field holds 2130837528, while
     * design_appbar_state_list_animator, declared far below, holds the smallest value, 2130837505.
     */
    public static int mtrl_card_state_list_anim = 2130837528;
    
    public static int mtrl_chip_state_list_anim = 2130837529;
    
    public static int m3_btn_state_list_anim = 2130837516;
    
    public static int mtrl_fab_show_motion_spec = 2130837536;
    
    public static int mtrl_extended_fab_show_motion_spec = 2130837533;
    
    public static int mtrl_fab_hide_motion_spec = 2130837535;
    
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837538;
    
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837537;
    
    public static int mtrl_extended_fab_hide_motion_spec = 2130837532;
    
    public static int design_fab_show_motion_spec = 2130837507;
    
    public static int design_fab_hide_motion_spec = 2130837506;
    
    public static int mtrl_btn_state_list_anim = 2130837526;
    
    /**
     * The six fragment_ fields take 2130837508 through 2130837513 in name order, close_enter
     * lowest and open_exit highest, though they are declared shuffled.
     */
    public static int fragment_fade_enter = 2130837510;
    
    public static int fragment_close_exit = 2130837509;
    
    public static int fragment_open_enter = 2130837512;
    
    public static int fragment_open_exit = 2130837513;
    
    public static int fragment_close_enter = 2130837508;
    
    public static int fragment_fade_exit = 2130837511;
    
    public static int design_appbar_state_list_animator = 2130837505;
    
    public static int m3_appbar_state_list_animator = 2130837514;
    
    public static int m3_btn_elevated_btn_state_list_anim = 2130837515;
    
    public static int m3_card_elevated_state_list_anim = 2130837517;
    
    public static int m3_card_state_list_anim = 2130837518;
    
    public static int m3_chip_state_list_anim = 2130837519;
    
    public static int m3_elevated_chip_state_list_anim = 2130837520;
    
    public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837521;
    
    public static int m3_extended_fab_change_size_expand_motion_spec = 2130837522;
    
    public static int m3_extended_fab_hide_motion_spec = 2130837523;
    
    public static int m3_extended_fab_show_motion_spec = 2130837524;
    
    public static int m3_extended_fab_state_list_animator = 2130837525;
    
    public static int mtrl_btn_unelevated_state_list_anim = 2130837527;
    
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837530;
    
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837531;
    
    public static int mtrl_extended_fab_state_list_animator = 2130837534;
    
}
