/*
 * Top-level properties whose getters read AppColors on every access, with no backing field, so a
 * screen gets whatever AppColors holds at that moment and nothing is cached here. The first block
 * mostly forwards each name to the AppColors member of the same spelling; a few names, such as
 * colorCallButton, borrow another member. appColors(), colors and colors() hand out the AppColors
 * object itself. After them come role names for buttons, headers, filters, ratings and the like,
 * each pointing at a shared palette member, so one change in AppColors recolours every role that
 * reads it.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.graphics.Color

// Colour names the screens import one by one. Each is a colour of AppColors, so every screen
// shows the same palette; a colour named for its value (color5A6066) is that value.

val accentColor: Color get() = AppColors.accentColor

val bgColor: Color get() = AppColors.bgColor

val bgLight1: Color get() = AppColors.bgLight1

val Black0Alpha: Color get() = AppColors.Black0Alpha

val Black10Alpha: Color get() = AppColors.Black10Alpha

val Black70Alpha: Color get() = AppColors.Black70Alpha

/**
 * bodyText, BodyTextColor and colorBodyText forward to three separately named AppColors members.
 * colorMessageText and TextBody further down reuse bodyText itself, so they change with it and not
 * with the other two.
 */
val bodyText: Color get() = AppColors.bodyText

val BodyTextColor: Color get() = AppColors.BodyTextColor

val BorderColor: Color get() = AppColors.BorderColor

val BrandPrimary: Color get() = AppColors.BrandPrimary

val brilelorGreen: Color get() = AppColors.brilelorGreen

val buttonBorderColor: Color get() = AppColors.buttonBorderColor

val cardBackground: Color get() = AppColors.cardBackground

val cardBackgroundColor: Color get() = AppColors.cardBackgroundColor

val cardBorder: Color get() = AppColors.cardBorder

val cardBorderColor: Color get() = AppColors.cardBorderColor

val color0D2B6F: Color get() = AppColors.color0D2B6F

val color0E7A41: Color get() = AppColors.color0E7A41

val color171B1F: Color get() = AppColors.color171B1F

val cOLOR2F2F2F: Color get() = AppColors.cOLOR2F2F2F

val color33393D: Color get() = AppColors.color33393D

val Color337AB8: Color get() = AppColors.Color337AB8

val color3C3C3B: Color get() = AppColors.color3C3C3B

val color43A314: Color get() = AppColors.color43A314

val color5A6066: Color get() = AppColors.color5A6066

val color5D0F6F: Color get() = AppColors.color5D0F6F

val color616161: Color get() = AppColors.color616161

val color653BA3: Color get() = AppColors.color653BA3

val color8C650: Color get() = AppColors.color8C650

val color8F3000: Color get() = AppColors.color8F3000

val color_0F487A: Color get() = AppColors.color_0F487A

val COLOR_CC293F: Color get() = AppColors.COLOR_CC293F

val COLOR_FFFFFF: Color get() = AppColors.COLOR_FFFFFF

val colorAccent: Color get() = AppColors.colorAccent

val colorBlack: Color get() = AppColors.colorBlack

val colorBodyText: Color get() = AppColors.colorBodyText

val colorBorder: Color get() = AppColors.colorBorder

/**
 * colorCallButton and colorOkayButton both read brilelorGreen rather than members of their own
 * names, so the two buttons always share the colour that brilelorGreen above forwards.
 * colorMessageText between them reads bodyText.
 */
val colorCallButton: Color get() = AppColors.brilelorGreen

val colorMessageText: Color get() = AppColors.bodyText

val colorOkayButton: Color get() = AppColors.brilelorGreen

val colorC6C6C6: Color get() = AppColors.colorC6C6C6

val colorCC293F: Color get() = AppColors.colorCC293F

val colorCD4049: Color get() = AppColors.colorCD4049

val ColorCED8E0: Color get() = AppColors.ColorCED8E0

val colorD4F5C4: Color get() = AppColors.colorD4F5C4

val colorD5F1DF: Color get() = AppColors.colorD5F1DF

val colorDAF5E6: Color get() = AppColors.colorDAF5E6

val colorE05109: Color get() = AppColors.colorE05109

val ColorE6EBF0: Color get() = AppColors.ColorE6EBF0

val colorE6FFCC: Color get() = AppColors.colorE6FFCC

val colorE8E8E8: Color get() = AppColors.colorE8E8E8

val colorError: Color get() = AppColors.colorError

val colorF5F5F5: Color get() = AppColors.colorF5F5F5

val colorF5F8FA: Color get() = AppColors.colorF5F8FA

val ColorF5FAFF: Color get() = AppColors.ColorF5FAFF

val colorF7F7F9: Color get() = AppColors.colorF7F7F9

val colorFF7941: Color get() = AppColors.colorFF7941

val colorFFF1EB: Color get() = AppColors.colorFFF1EB

val ColorFFF3B2: Color get() = AppColors.ColorFFF3B2

val colorFFFEEB: Color get() = AppColors.colorFFFEEB

val colorHint: Color get() = AppColors.colorHint

/**
 * colorPrimary forwards to AppColors.colorPrimary, the member that many role names from
 * AccentTextColor onward read. primary, PrimaryColor, Primary100Color and primary100 below each
 * forward to a different member of their own spelling.
 */
val colorPrimary: Color get() = AppColors.colorPrimary

val colorPrimaryDark: Color get() = AppColors.colorPrimaryDark

val colorSecondaryPurple: Color get() = AppColors.colorSecondaryPurple

val colorWhite: Color get() = AppColors.colorWhite

val darkBorderColor: Color get() = AppColors.darkBorderColor

/**
 * DefaultBorderColor reads the capitalised AppColors.BorderColor, the same member BorderColor
 * above forwards. It does not read borderColor or colorBorder, which are separate members because
 * Kotlin names are case-sensitive.
 */
val DefaultBorderColor: Color get() = AppColors.BorderColor

val darkGreen: Color get() = AppColors.darkGreen

val disabledText: Color get() = AppColors.disabledText

val DividerColor: Color get() = AppColors.DividerColor

val error10: Color get() = AppColors.error10

val error100: Color get() = AppColors.error100

val error100Color: Color get() = AppColors.error100Color

val error10Color: Color get() = AppColors.error10Color

val error110Color: Color get() = AppColors.error110Color

val error5Color: Color get() = AppColors.error5Color

val ErrorColor: Color get() = AppColors.ErrorColor

val errorRed: Color get() = AppColors.errorRed

val farmerCardContent: Color get() = AppColors.farmerCardContent

val frenchBlue10: Color get() = AppColors.frenchBlue10

val frenchBlue10Color: Color get() = AppColors.frenchBlue10Color

val frenchBlue120: Color get() = AppColors.frenchBlue120

val frenchBlue120Alpha: Color get() = AppColors.frenchBlue120Alpha

val frenchBlue180: Color get() = AppColors.frenchBlue180

val headingTextColor: Color get() = AppColors.headingTextColor

/**
 * hintColor, hintTextColor and colorHint forward to three separately named members.
 * colorPlaceholder further down reads hintTextColor, as does getHintTextColor() in
 * AppColorsGetters.kt.
 */
val hintColor: Color get() = AppColors.hintColor

val hintTextColor: Color get() = AppColors.hintTextColor

val labelText: Color get() = AppColors.labelText

val labelTextColor: Color get() = AppColors.labelTextColor

val lightGrey: Color get() = AppColors.lightGrey

val lightGreyText: Color get() = AppColors.lightGreyText

val lineColor: Color get() = AppColors.lineColor

val neutral100: Color get() = AppColors.neutral100

val neutral100Color: Color get() = AppColors.neutral100Color

val neutral10Color: Color get() = AppColors.neutral10Color

val neutral20Color: Color get() = AppColors.neutral20Color

val neutral30: Color get() = AppColors.neutral30

val neutral40: Color get() = AppColors.neutral40

val neutral40Color: Color get() = AppColors.neutral40Color

val neutral50Color: Color get() = AppColors.neutral50Color

val neutral60: Color get() = AppColors.neutral60

val neutral60Color: Color get() = AppColors.neutral60Color

val neutral70: Color get() = AppColors.neutral70

val Neutral70Color: Color get() = AppColors.Neutral70Color

val neutral80: Color get() = AppColors.neutral80

val neutral80Color: Color get() = AppColors.neutral80Color

val neutral90: Color get() = AppColors.neutral90

val Neutral90Color: Color get() = AppColors.Neutral90Color

val olivine20Color: Color get() = AppColors.olivine20Color

val outlineColor: Color get() = AppColors.outlineColor

val primary: Color get() = AppColors.primary

val primary10: Color get() = AppColors.primary10

val primary100: Color get() = AppColors.primary100

val Primary100Color: Color get() = AppColors.Primary100Color

val primary10Color: Color get() = AppColors.primary10Color

val primary110Color: Color get() = AppColors.primary110Color

val primary20: Color get() = AppColors.primary20

val primary70Color: Color get() = AppColors.primary70Color

val primary80Color: Color get() = AppColors.primary80Color

val PrimaryColor: Color get() = AppColors.PrimaryColor

val primaryGreen: Color get() = AppColors.primaryGreen

val primaryText: Color get() = AppColors.primaryText

val primaryTextColor: Color get() = AppColors.primaryTextColor

val screenBackgroundColor: Color get() = AppColors.screenBackgroundColor

val secondary100Color: Color get() = AppColors.secondary100Color

val secondary10Color: Color get() = AppColors.secondary10Color

val secondary110: Color get() = AppColors.secondary110

val secondary20: Color get() = AppColors.secondary20

val secondary30Color: Color get() = AppColors.secondary30Color

val secondary80Color: Color get() = AppColors.secondary80Color

val secondaryText: Color get() = AppColors.secondaryText

val secondaryTextColor: Color get() = AppColors.secondaryTextColor

val secondaryTwo110: Color get() = AppColors.secondaryTwo110

val secondaryTwo120: Color get() = AppColors.secondaryTwo120

val subtitleTextColor: Color get() = AppColors.subtitleTextColor

val success100Color: Color get() = AppColors.success100Color

val success10Color: Color get() = AppColors.success10Color

val success110Color: Color get() = AppColors.success110Color

val success180Color: Color get() = AppColors.success180Color

val successColor: Color get() = AppColors.successColor

val SurfaceColor: Color get() = AppColors.SurfaceColor

/**
 * SurfaceBackground repeats SurfaceColor under a second name. SectionTitle, FreeTagText and
 * ButtonIconTint below likewise read primaryText, primary100Color and white instead of members of
 * their own names.
 */
val SurfaceBackground: Color get() = AppColors.SurfaceColor

val SectionTitle: Color get() = AppColors.primaryText

val FreeTagText: Color get() = AppColors.primary100Color

val ButtonIconTint: Color get() = AppColors.white

val TextBlack: Color get() = AppColors.TextBlack

val textColor: Color get() = AppColors.textColor

val textColorPrimary: Color get() = AppColors.textColorPrimary

val textGreen: Color get() = AppColors.textGreen

val textGrey: Color get() = AppColors.textGrey

val TextLight: Color get() = AppColors.TextLight

val textLightBlack: Color get() = AppColors.textLightBlack

val textLightGrey: Color get() = AppColors.textLightGrey

val textPrimary: Color get() = AppColors.textPrimary

val textRegularPrimaryColor: Color get() = AppColors.textRegularPrimaryColor

val textRegularSecondaryColor: Color get() = AppColors.textRegularSecondaryColor

val TextSecondary: Color get() = AppColors.TextSecondary

val textWhite: Color get() = AppColors.textWhite

val titleColor: Color get() = AppColors.titleColor

val titleText: Color get() = AppColors.titleText

val TitleTextColor: Color get() = AppColors.TitleTextColor

val warning10: Color get() = AppColors.warning10

val warning100: Color get() = AppColors.warning100

val warning180: Color get() = AppColors.warning180

/**
 * white, whiteColor, colorWhite, textWhite and COLOR_FFFFFF each forward to a separately named
 * AppColors member, so swapping one for another changes nothing only when AppColors gives them the
 * same value. Role names below mostly use colorWhite, while ButtonIconTint uses white.
 */
val white: Color get() = AppColors.white

val White40: Color get() = AppColors.White40

val whiteColor: Color get() = AppColors.whiteColor

val yellowP100Color: Color get() = AppColors.yellowP100Color

/**
 * appColors(), the colors property and colors() all return the AppColors object itself, so a
 * screen can write colors.textBlack, colors().textBlack or appColors().textBlack and reach the
 * same member. A property and a function may both be named colors because Kotlin tells them apart
 * by call syntax and they compile to different JVM names, getColors and colors.
 */
fun appColors(): AppColors = AppColors

val colors: AppColors get() = AppColors

fun colors(): AppColors = AppColors

/**
 * AccentTextColor, AppBarColor, ButtonColor, FocusedBorderColor, HeaderBackground,
 * SelectedBorderColor and submitButtonColor are among the role names that read colorPrimary, so
 * changing AppColors.colorPrimary recolours all of them together.
 */
val AccentTextColor: Color get() = AppColors.colorPrimary

val amountTextColor: Color get() = AppColors.primaryTextColor

val appBarBackgroundColor: Color get() = AppColors.colorPrimary

val AppBarColor: Color get() = AppColors.colorPrimary

/**
 * Role names paired with those colorPrimary surfaces, such as appBarTitleColor, buttonTextColor
 * and submitTextColor, read colorWhite.
 */
val appBarTitleColor: Color get() = AppColors.colorWhite

val badgeBackground: Color get() = AppColors.secondary10Color

val badgeBorder: Color get() = AppColors.secondary80Color

val blueGreen10: Color get() = AppColors.blueGreen10Color

val BlueLightTheme: Color get() = AppColors.frenchBlue100

val ButtonBackground: Color get() = AppColors.colorPrimary

val buttonBackgroundColor: Color get() = AppColors.colorPrimary

val ButtonColor: Color get() = AppColors.colorPrimary

val buttonTextColor: Color get() = AppColors.colorWhite

/**
 * The three chip names take three steps of one palette: background frenchBlue10, border
 * frenchBlue20 and text frenchBlue120. InfoBorderColor also reads frenchBlue20.
 */
val ChipBackgroundColor: Color get() = AppColors.frenchBlue10

val ChipBorderColor: Color get() = AppColors.frenchBlue20

val ChipTextColor: Color get() = AppColors.frenchBlue120

val COLOR_YELLOW: Color get() = AppColors.colorYellow

val colorBrandText: Color get() = AppColors.secondaryTextColor

/**
 * colorCOLOR171B1F reads the same member as color171B1F above, so both names always give one
 * colour.
 */
val colorCOLOR171B1F: Color get() = AppColors.color171B1F

val colorFocusedLabel: Color get() = AppColors.colorPrimary

val colorFomoLabel: Color get() = AppColors.secondaryTwo110

val colorHighlight: Color get() = AppColors.secondary100Color

val colorLightGrey: Color get() = AppColors.lightGrey

val colorNeutral50: Color get() = AppColors.neutral50Color

val colorNeutral70: Color get() = AppColors.neutral70Color

val colorPlaceholder: Color get() = AppColors.hintTextColor

val colorPreviewText: Color get() = AppColors.primaryTextColor

val colorPrimary100: Color get() = AppColors.primary100Color

val colorScreenBackground: Color get() = AppColors.bgColor

val colorSecondary: Color get() = AppColors.secondary100Color

val colorTextLight: Color get() = AppColors.textLight

val colorTitleText: Color get() = AppColors.primaryText

val colorTopAttributeText: Color get() = AppColors.colorWhite

val colorViewButton: Color get() = AppColors.colorPrimary

val d_100: Color get() = AppColors.neutral10Color

val darkTextColor: Color get() = AppColors.textBlack

val DisabledContent: Color get() = AppColors.disabledText

val documentNameTextColor: Color get() = AppColors.primaryText

val Error110: Color get() = AppColors.error110Color

/**
 * ErrorIconColor, OverdueColor and PromotionStoppedTextColor read errorRed. They do not read
 * ErrorColor, colorError or error100, which forward to separately named members above.
 */
val ErrorIconColor: Color get() = AppColors.errorRed

val ExcludedFarmerCardColor: Color get() = AppColors.neutral10Color

val FarmerNameTextColor: Color get() = AppColors.primaryTextColor

val filterBackgroundColor: Color get() = AppColors.colorWhite

val filterBorderColor: Color get() = AppColors.borderColor

val filterContentColor: Color get() = AppColors.primaryTextColor

val FocusedBorderColor: Color get() = AppColors.colorPrimary

val FocusedLabelColor: Color get() = AppColors.colorPrimary

val footerBackgroundColor: Color get() = AppColors.colorPrimary

/**
 * freeAmountColor and freeIndicatorColor read textGreen, while FreeTagText above reads
 * primary100Color, so not every free-related name shares one source.
 */
val freeAmountColor: Color get() = AppColors.textGreen

val freeIndicatorColor: Color get() = AppColors.textGreen

val HeaderAmountColor: Color get() = AppColors.colorWhite

val HeaderBackground: Color get() = AppColors.colorPrimary

/**
 * HeaderText and HeaderTitleColor read colorWhite, but HeaderTextColor two names down reads
 * primaryTextColor. Choosing among these near-identical names therefore switches the header text
 * between the two members.
 */
val HeaderText: Color get() = AppColors.colorWhite

val HeaderTextColor: Color get() = AppColors.primaryTextColor

val HeaderTitleColor: Color get() = AppColors.colorWhite

val highlightColor: Color get() = AppColors.secondary100Color

/**
 * iconTint and iconTintColor both read neutral70Color, matching IconTint in ColorNames.kt. The
 * name neutral70 above forwards to a separate member.
 */
val iconTint: Color get() = AppColors.neutral70Color

val iconTintColor: Color get() = AppColors.neutral70Color

val inactiveTagTextColor: Color get() = AppColors.neutral50Color

val InfoBorderColor: Color get() = AppColors.frenchBlue20

val InputTextColor: Color get() = AppColors.primaryTextColor

val L1: Color get() = AppColors.frenchBlue100

val l1Color: Color get() = AppColors.frenchBlue10

val LabelColor: Color get() = AppColors.secondaryTextColor

val lightColor: Color get() = AppColors.textLight

val LinkTextColor: Color get() = AppColors.frenchBlue100

val logoTint: Color get() = AppColors.colorPrimary

val neutralColor: Color get() = AppColors.neutral10Color

val NoteBorderColor: Color get() = AppColors.secondary80Color

val nudgeBackgroundColor: Color get() = AppColors.secondary10Color

val nudgeSubtitleColor: Color get() = AppColors.secondaryTextColor

val nudgeTitleColor: Color get() = AppColors.primaryTextColor

/**
 * Outline, filterBorderColor, ratingBorderColor, unselectedRatingBorderColor and
 * UnfocusedBorderColor all read borderColor. FocusedBorderColor and SelectedBorderColor read
 * colorPrimary, so a border moving between those states changes member.
 */
val Outline: Color get() = AppColors.borderColor

/**
 * outOfStockButtonColor and submitButtonDisabledColor both read neutral40Color, so the two buttons
 * share one member.
 */
val outOfStockButtonColor: Color get() = AppColors.neutral40Color

val OverdueColor: Color get() = AppColors.errorRed

val OverlayColor: Color get() = AppColors.colorBlack

val pagerBackgroundColor: Color get() = AppColors.bgColor

val paidIndicatorColor: Color get() = AppColors.frenchBlue100

val PartialCheckTint: Color get() = AppColors.colorPrimary

/**
 * pendingTextColor and warningDark both read warning110Color, a member that no name here forwards
 * under its own spelling. warning10, warning100 and warning180 above forward to members of their
 * own names.
 */
val pendingTextColor: Color get() = AppColors.warning110Color

val primary120Color: Color get() = AppColors.primary110Color

val PrimaryButtonColor: Color get() = AppColors.colorPrimary

val primaryGreyRevert: Color get() = AppColors.neutral60Color

val PromotionStoppedTextColor: Color get() = AppColors.errorRed

val ratingBackgroundColor: Color get() = AppColors.colorWhite

val ratingBorderColor: Color get() = AppColors.borderColor

val ratingLabelColor: Color get() = AppColors.secondaryTextColor

val S1: Color get() = AppColors.primaryText

val schemeTitleColor: Color get() = AppColors.primaryText

val ScreenBackground: Color get() = AppColors.bgColor

val searchIconColor: Color get() = AppColors.colorWhite

val SelectedBackgroundColor: Color get() = AppColors.primary10Color

val SelectedBorderColor: Color get() = AppColors.colorPrimary

val selectedRatingColor: Color get() = AppColors.colorPrimary

val SelectedTextColor: Color get() = AppColors.colorPrimary

val SheetBackground: Color get() = AppColors.colorWhite

val styleBaseColor: Color get() = AppColors.primaryText

val submitButtonColor: Color get() = AppColors.colorPrimary

val submitButtonDisabledColor: Color get() = AppColors.neutral40Color

val submitTextColor: Color get() = AppColors.colorWhite

/**
 * success10 and success100 repeat success10Color and success100Color under shorter names. By
 * contrast, error10 and error100 above forward to AppColors members of their own spelling.
 */
val success10: Color get() = AppColors.success10Color

val success100: Color get() = AppColors.success100Color

val tertiaryTextColor: Color get() = AppColors.neutral50Color

val TextBody: Color get() = AppColors.bodyText

val TextLabel: Color get() = AppColors.secondaryTextColor

val TextTitle: Color get() = AppColors.primaryTextColor

/**
 * TimerBackgroundColor reads black70Alpha with a lower-case b. That is a different member name
 * from the Black70Alpha that the name of that spelling above forwards to.
 */
val TimerBackgroundColor: Color get() = AppColors.black70Alpha

val totalValueLabelColor: Color get() = AppColors.secondaryTextColor

/**
 * unselectedBackgroundColor reads colorWhite and SelectedBackgroundColor reads primary10Color, so
 * selection changes the background member as well as the colorPrimary text and border names.
 */
val unselectedBackgroundColor: Color get() = AppColors.colorWhite

val unselectedRatingBorderColor: Color get() = AppColors.borderColor

val UnselectedTextColor: Color get() = AppColors.secondaryTextColor

val UnfocusedBorderColor: Color get() = AppColors.borderColor

val warningDark: Color get() = AppColors.warning110Color
