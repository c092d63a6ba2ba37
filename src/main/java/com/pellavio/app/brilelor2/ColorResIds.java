/*
 * Holds one public static int per color resource, each copied from the matching R.color entry when
 * the class is first initialized, so callers can name colors through this holder instead of
 * through R. The values are resource IDs, not packed ARGB colors, and a caller turns an ID into a
 * color by looking it up through a Context or Resources. The fields are not final, so any code can
 * reassign one, and every later reader in the process then sees the new ID.
 */
package com.pellavio.app.brilelor2;

/**
 * Abstract and without a constructor of its own, so it is never instantiated and serves only as a
 * namespace for the static fields. The fields follow ASCII order of their names. That puts
 * upper-case names such as Error_Fill_Dark_120 and System_Error ahead of every lower-case name,
 * and puts an underscore after digits and capitals, so a new entry belongs at its ASCII position.
 */
public abstract class ColorResIds {
    /**
     * Each initializer reads its R.color field once, during class initialization, which runs on
     * the first access to any member of this class. The value is a plain int copy, so reassigning
     * a field here does not change R.color, and the reverse also holds.
     */
    public static int Error_Fill_Dark_120                                       = R.color.Error_Fill_Dark_120;
    public static int System_Error                                              = R.color.System_Error;
    /**
     * These fields are not compile-time constants, so they cannot appear as case labels in a
     * switch; compare them with if/else, or look the resource up directly.
     */
    public static int arrowColor                                                = R.color.arrowColor;
    /**
     * A worked use: ContextCompat.getColor(context, ColorResIds.black) returns the color value
     * stored under the black entry for the current configuration. Passing ColorResIds.black
     * straight to setBackgroundColor would instead treat the ID number itself as an ARGB value.
     */
    public static int black                                                     = R.color.black;
    public static int blue5                                                     = R.color.blue5;
    public static int bluePack                                                  = R.color.bluePack;
    /**
     * Names that describe a purpose, such as bottom_nav_text or boxOutlineColor, and names that
     * read as plain colors, such as blue5 or cyanBlue, are handled the same way here. The field
     * name fixes nothing about the value, which comes only from the resource definition.
     */
    public static int bottom_nav_text                                           = R.color.bottom_nav_text;
    public static int boxOutlineColor                                           = R.color.boxOutlineColor;
    public static int boxcolor                                                  = R.color.boxcolor;
    public static int button_dark                                               = R.color.button_dark;
    public static int button_main                                               = R.color.button_main;
    public static int cod_gray                                                  = R.color.cod_gray;
    /**
     * colorAccent, colorAccentAlpha, colorGrey, colorPrimary and colorPrimaryDark are separate
     * resource entries, and each field holds its own ID, so changing one definition leaves the
     * others untouched.
     */
    public static int colorAccent                                               = R.color.colorAccent;
    public static int colorAccentAlpha                                          = R.color.colorAccentAlpha;
    public static int colorGrey                                                 = R.color.colorGrey;
    public static int colorPrimary                                              = R.color.colorPrimary;
    public static int colorPrimaryDark                                          = R.color.colorPrimaryDark;
    /**
     * The color_ names carry a hexadecimal-looking suffix, but that suffix is only part of the
     * identifier; the color returned at runtime comes from the resource lookup. Upper-case
     * suffixes sort before lower-case ones, which is why color_e7fff1 follows color_FFFEEB.
     */
    public static int color_0B8040                                              = R.color.color_0B8040;
    public static int color_0F8040                                              = R.color.color_0F8040;
    public static int color_43A314                                              = R.color.color_43A314;
    public static int color_4C2C7A                                              = R.color.color_4C2C7A;
    public static int color_5A6066                                              = R.color.color_5A6066;
    public static int color_653BA3                                              = R.color.color_653BA3;
    public static int color_8C6500                                              = R.color.color_8C6500;
    public static int color_CC293F                                              = R.color.color_CC293F;
    public static int color_D4F5C4                                              = R.color.color_D4F5C4;
    public static int color_E05109                                              = R.color.color_E05109;
    public static int color_E3D7F5                                              = R.color.color_E3D7F5;
    public static int color_E56117                                              = R.color.color_E56117;
    public static int color_F0712A                                              = R.color.color_F0712A;
    public static int color_FFBB00                                              = R.color.color_FFBB00;
    public static int color_FFFEEB                                              = R.color.color_FFFEEB;
    public static int color_e7fff1                                              = R.color.color_e7fff1;
    public static int color_eb5757                                              = R.color.color_eb5757;
    public static int color_f2f2f2                                              = R.color.color_f2f2f2;
    public static int color_f6f6f6                                              = R.color.color_f6f6f6;
    public static int color_fafafa                                              = R.color.color_fafafa;
    public static int color_fd3333                                              = R.color.color_fd3333;
    public static int color_ffe2e2                                              = R.color.color_ffe2e2;
    /**
     * An ID stays the same across configuration changes such as a switch between light and dark
     * mode. The value it resolves to is chosen at lookup time from whichever resource variant
     * matches the current configuration, so cached color values, not these IDs, need refreshing
     * after such a change.
     */
    public static int concrete                                                  = R.color.concrete;
    public static int cream                                                     = R.color.cream;
    public static int cross_yellow                                              = R.color.cross_yellow;
    public static int custom_category_text                                      = R.color.custom_category_text;
    public static int custom_tab_text                                           = R.color.custom_tab_text;
    public static int cyanBlue                                                  = R.color.cyanBlue;
    public static int dark_blue                                                 = R.color.dark_blue;
    public static int dark_yellow                                               = R.color.dark_yellow;
    public static int disclaimerColor                                           = R.color.disclaimerColor;
    public static int discountColor                                             = R.color.discountColor;
    public static int dispatched                                                = R.color.dispatched;
    public static int dividerColor                                              = R.color.dividerColor;
    public static int down_river                                                = R.color.down_river;
    public static int earlyDown                                                 = R.color.earlyDown;
    public static int emperor                                                   = R.color.emperor;
    /**
     * error, error_10, Error_Fill_Dark_120 and System_Error are four distinct fields with four
     * distinct IDs even though their names overlap, so choosing one does not choose the others.
     */
    public static int error                                                     = R.color.error;
    public static int error_10                                                  = R.color.error_10;
    public static int grayFilter                                                = R.color.grayFilter;
    public static int green1                                                    = R.color.green1;
    public static int green_light                                               = R.color.green_light;
    /**
     * grey, grey1, grey2, grey3, greyHeading, grey_cream, greylight and greytext are separate
     * fields; the numeric suffixes are part of the names and carry no meaning in this code.
     */
    public static int grey                                                      = R.color.grey;
    public static int grey1                                                     = R.color.grey1;
    public static int grey2                                                     = R.color.grey2;
    public static int grey3                                                     = R.color.grey3;
    public static int greyHeading                                               = R.color.greyHeading;
    public static int grey_cream                                                = R.color.grey_cream;
    public static int greylight                                                 = R.color.greylight;
    public static int greytext                                                  = R.color.greytext;
    public static int highlight                                                 = R.color.highlight;
    public static int hintColor                                                 = R.color.hintColor;
    public static int homeDividerGrey                                           = R.color.homeDividerGrey;
    public static int hyperlink                                                 = R.color.hyperlink;
    /**
     * The ledger-prefixed fields are grouped only by name, and nothing in this class ties them to
     * a screen. If a resource is removed from the definitions, the matching R.color reference
     * disappears and this initializer fails to compile.
     */
    public static int ledgerCalenderGreen                                       = R.color.ledgerCalenderGreen;
    public static int ledgerHighlight                                           = R.color.ledgerHighlight;
    public static int ledgerOrange                                              = R.color.ledgerOrange;
    public static int ledgerPrimaryGreen                                        = R.color.ledgerPrimaryGreen;
    public static int ledgerTransactionBg                                       = R.color.ledgerTransactionBg;
    public static int lightBlueMagenta                                          = R.color.lightBlueMagenta;
    public static int lightCyanBlue                                             = R.color.lightCyanBlue;
    public static int lightGreen                                                = R.color.lightGreen;
    public static int lightGrey                                                 = R.color.lightGrey;
    public static int lightHighlight                                            = R.color.lightHighlight;
    public static int lightRed                                                  = R.color.lightRed;
    public static int lightRedOrange                                            = R.color.lightRedOrange;
    public static int lightText                                                 = R.color.lightText;
    public static int lightTextColor                                            = R.color.lightTextColor;
    public static int lightYellow                                               = R.color.lightYellow;
    /**
     * light_grey, lightgrey, lightgrey2 and lightGrey differ only by an underscore, case or a
     * digit, yet each reads a different R.color entry. A mistyped choice among them still
     * compiles, so check the exact name when editing a caller.
     */
    public static int light_grey                                                = R.color.light_grey;
    public static int lightgrey                                                 = R.color.lightgrey;
    public static int lightgrey2                                                = R.color.lightgrey2;
    public static int lily_white                                                = R.color.lily_white;
    public static int menuSecondary                                             = R.color.menuSecondary;
    public static int mine_shaft                                                = R.color.mine_shaft;
    public static int mine_shaft2                                               = R.color.mine_shaft2;
    /**
     * These two fields follow the same pattern as the rest: the field name matches the R.color
     * name exactly, so a caller can switch from R.color to this holder by changing only the class
     * qualifier.
     */
    public static int moe_rich_push_progress_bar_background_color               = R.color.moe_rich_push_progress_bar_background_color;
    public static int moe_rich_push_progress_bar_progress_color                 = R.color.moe_rich_push_progress_bar_progress_color;
    /**
     * neutral100, neutral80 and neutral90 sit before neutral_20 because digits sort ahead of the
     * underscore in ASCII. neutral90 and neutral_90 are two different entries.
     */
    public static int neutral100                                                = R.color.neutral100;
    public static int neutral80                                                 = R.color.neutral80;
    public static int neutral90                                                 = R.color.neutral90;
    public static int neutral_20                                                = R.color.neutral_20;
    public static int neutral_30                                                = R.color.neutral_30;
    public static int neutral_70                                                = R.color.neutral_70;
    public static int neutral_90                                                = R.color.neutral_90;
    public static int nobel                                                     = R.color.nobel;
    public static int offer_label_color                                         = R.color.offer_label_color;
    public static int orange                                                    = R.color.orange;
    public static int orderHistoryHeaderColor                                   = R.color.orderHistoryHeaderColor;
    public static int orderHistoryOutLineColor                                  = R.color.orderHistoryOutLineColor;
    public static int packText                                                  = R.color.packText;
    public static int paymentHistoryDivider                                     = R.color.paymentHistoryDivider;
    public static int paymentHistoryGrey                                        = R.color.paymentHistoryGrey;
    public static int peach                                                     = R.color.peach;
    public static int portage                                                   = R.color.portage;
    /**
     * The pos_ fields form a group by name only. As everywhere in this class, each holds one
     * resource ID and performs no lookup of its own.
     */
    public static int pos_contact_1                                             = R.color.pos_contact_1;
    public static int pos_contact_2                                             = R.color.pos_contact_2;
    public static int pos_dark_green                                            = R.color.pos_dark_green;
    public static int pos_error                                                 = R.color.pos_error;
    public static int pos_filter_bg                                             = R.color.pos_filter_bg;
    public static int pos_light_green                                           = R.color.pos_light_green;
    public static int pos_light_red                                             = R.color.pos_light_red;
    public static int pos_outline                                               = R.color.pos_outline;
    public static int pos_status_green                                          = R.color.pos_status_green;
    public static int primary100                                                = R.color.primary100;
    public static int primaryGreen                                              = R.color.primaryGreen;
    public static int primaryGreenLight                                         = R.color.primaryGreenLight;
    public static int primaryTextColor                                          = R.color.primaryTextColor;
    public static int primary_10                                                = R.color.primary_10;
    public static int primary_20                                                = R.color.primary_20;
    public static int productNameColor                                          = R.color.productNameColor;
    public static int purple_700                                                = R.color.purple_700;
    /**
     * red, redOrange and red_orange are three separate IDs; redOrange sorts before red_orange
     * because a capital O precedes the underscore in ASCII.
     */
    public static int red                                                       = R.color.red;
    public static int redOrange                                                 = R.color.redOrange;
    public static int red_orange                                                = R.color.red_orange;
    public static int rock_spray                                                = R.color.rock_spray;
    public static int secondaryBodyColor                                        = R.color.secondaryBodyColor;
    public static int secondaryTextColor                                        = R.color.secondaryTextColor;
    public static int secondary_110                                             = R.color.secondary_110;
    public static int secondary_80                                              = R.color.secondary_80;
    public static int secondary_two_100                                         = R.color.secondary_two_100;
    public static int serenade                                                  = R.color.serenade;
    public static int serenade2                                                 = R.color.serenade2;
    /**
     * Reading a field costs only a static load, because the lookup work happens later, when a
     * caller resolves the ID. Where a color is needed on every frame of a drawing path, cache the
     * resolved int instead of looking it up each time.
     */
    public static int snackbarColor                                             = R.color.snackbarColor;
    public static int snackbar_action_button                                    = R.color.snackbar_action_button;
    public static int solitude                                                  = R.color.solitude;
    public static int splash_background                                         = R.color.splash_background;
    public static int spring_sun                                                = R.color.spring_sun;
    public static int success110                                                = R.color.success110;
    public static int success_10                                                = R.color.success_10;
    public static int success_180                                               = R.color.success_180;
    public static int tagsColor                                                 = R.color.tagsColor;
    public static int teal_200                                                  = R.color.teal_200;
    public static int teal_700                                                  = R.color.teal_700;
    public static int textHead                                                  = R.color.textHead;
    public static int textHeading                                               = R.color.textHeading;
    public static int translucent_grey1                                         = R.color.translucent_grey1;
    public static int translucent_white                                         = R.color.translucent_white;
    /**
     * transparent and transparentGrey are ordinary color IDs like the rest. This class adds no
     * alpha handling, so any transparency comes entirely from the resource value.
     */
    public static int transparent                                               = R.color.transparent;
    public static int transparentGrey                                           = R.color.transparentGrey;
    public static int voice_search_1                                            = R.color.voice_search_1;
    public static int voice_search_2                                            = R.color.voice_search_2;
    public static int voice_search_3                                            = R.color.voice_search_3;
    public static int warning_red                                               = R.color.warning_red;
    /**
     * white, white_50 and white_ice are distinct entries. As with every field here, the suffix is
     * part of the identifier and is not a parameter applied to white.
     */
    public static int white                                                     = R.color.white;
    public static int white_50                                                  = R.color.white_50;
    public static int white_ice                                                 = R.color.white_ice;
    public static int yellow                                                    = R.color.yellow;
    /**
     * Last entry in ASCII order, so a new field belongs after yellowRequested only if its name
     * sorts later.
     */
    public static int yellowRequested                                           = R.color.yellowRequested;
}
