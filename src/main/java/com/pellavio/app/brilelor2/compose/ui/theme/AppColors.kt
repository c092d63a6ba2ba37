/*
 * Holds the app's Compose colours as fields of one object that screens read directly. Base entries
 * are vals built from ARGB literals. Below them, many alias names return a base entry through a
 * getter or a function, so an alias follows any edit to its base, while a second entry that only
 * repeats a literal does not. Kotlin compiles a property named x to a JVM getter getX, and two
 * such names can differ only in case. Where two names would produce the same JVM signature,
 * @JvmName gives one of them a Value or Of suffix. Every base val is a plain literal, so the order
 * of declaration does not affect their values.
 */
package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose palette. Each value is an ARGB colour written 0xAARRGGBB; the top byte is
 * alpha.
 */
object AppColors {
    /**
     * ColorAccent repeats this exact value. The two are separate constants, so editing one
     * leaves the other unchanged.
     */
    val colorPrimary = Color(0xFF32A05F)
    /**
     * Same literal as Neutral40Color and Neutral40. Changing a colour here does not carry over to
     * its twins; each duplicate must be edited on its own.
     */
    val colorPrimaryDark = Color(0xFFB3B3B3)
    /**
     * Within this object, accentColor and AccentColor read this field, not colorPrimary, so an
     * edit here changes them only.
     */
    val colorAccent = Color(0xFF32A05F)
    /**
     * Same literal as TextGrey.
     */
    val lightGrey = Color(0xFF828282)
    /**
     * Has a different value from TextLightBlack and PrimaryTextColor, so swapping one for another
     * changes the rendered shade.
     */
    val textBlack = Color(0xFF333333)
    /**
     * background, BgColor, scaffoldBackground, the screenBackground properties and the
     * background(), backgroundColor(), getBgColor() and screenBackground() functions all return
     * this field.
     */
    val bgColor = Color(0xFFF8F8F8)
    private val bgGrey = Color(0xFFE5E5E5)
    val lightGreen = Color(0xFFECFFED)
    /**
     * getLightRed() returns this field.
     */
    val lightRed = Color(0xFFFF6969)
    /**
     * getVeryLightRed() returns this field.
     */
    val veryLightRed = Color(0xFFFFE2E2)
    /**
     * Differs from BrilelorGreen by exactly one in the blue channel, 4280790624 here against
     * 4280790625. They look alike on screen but do not compare equal.
     */
    val textGreen = Color(0xFF27AE60)
    val textPurple = Color(0xFF9762DA)
    /**
     * colorHint, hintColor and getHintTextColor() read this field.
     */
    val hintTextColor = Color(0xFFBDBDBD)
    val greyColor = Color(0xFFECECEC)
    val darkGreen = Color(0xFF219653)
    /**
     * colorError, error, ErrorColor, ErrorRed, errorText, error() and getError() style callers get
     * this value, which is not the same as error100 or error90Color.
     */
    val errorRed = Color(0xFFEB5757)
    /**
     * 0xFF4F4F4F, a grey lighter than textBlack's 0xFF333333.
     */
    val textLightBlack = Color(0xFF4F4F4F)
    /**
     * Neutral0 and TextWhite hold the same value.
     */
    val colorWhite = Color(0xFFFFFFFF)
    /**
     * Same literal as BorderColor and PosOutline.
     */
    val lineColor = Color(0xFFE0E0E0)
    private val colorGreen = Color(0xFF06592F)
    /**
     * 4060086272 is 0xF2000000: black with alpha 0xF2 (242 of 255), so a little of what lies behind
     * still shows through.
     */
    val snackBarSurface = Color(0xF2000000)
    /**
     * Same literal as secondaryColorAccent, held in a separate field.
     */
    val secondaryBodyColor = Color(0xFFEBFFF3)
    /**
     * usageDetailsBackground() returns this field. Its twins secondary10 and mustard10 are
     * separate fields.
     */
    val secondary10Color = Color(0xFFFFFBE5)
    /**
     * getSecondary80Color() returns this field.
     */
    val secondary80Color = Color(0xFFFFDE33)
    /**
     * secondaryColor() and getSecondary100Color() return this yellow. colorSecondary does not; it
     * returns a green.
     */
    val secondary100Color = Color(0xFFFAD305)
    /**
     * The main body-text colour. Most text aliases read it: bodyText, headingTextColor, textColor,
     * the TextPrimary/textPrimary and title* names, textPrimary() and others. primaryText() and
     * PrimaryText read the different field primaryText, 0xFF171B1F.
     */
    val primaryTextColor = Color(0xFF343736)
    /**
     * subtitle, labelText, greyTextColor, the TextSecondary/textSecondary names and
     * textSecondary() read this field. secondaryText() instead returns the field secondaryText,
     * 0xFF33393D.
     */
    val secondaryTextColor = Color(0xFF5C5C5C)
    /**
     * 0xFF3D91DA, a mid blue.
     */
    val contactNumberColor = Color(0xFF3D91DA)
    val lightTextGreen = Color(0xFFACECC7)
    /**
     * 2164260863 is 0x80FFFFFF: white with alpha 0x80, about half opacity. TransparentWhite holds
     * the same value.
     */
    val progressBackground = Color(0x80FFFFFF)
    val unCheckedThumb = Color(0xFFA1A1A1)
    val checkedTrack = Color(0xFFC3E7CE)
    /**
     * Serves as the worked example in colorBlack's note.
     */
    val colorF7F7F9 = Color(0xFFF7F7F9)
    val color9E9E9E = Color(0xFF9E9E9E)
    /**
     * getColorYellow() returns this field.
     */
    val colorYellow = Color(0xFFF8A505)
    /**
     * Same literal as LightGrey.
     */
    val textGrey = Color(0xFF828282)
    private val cornflowerBlue = Color(0xFF5A5B83)
    /**
     * border, BorderColor, OutlineColor, the card and filter border aliases, buttonBorderColor,
     * border(), borderColor(), getBorderColor() and getColorActionLabel() read this field.
     * DividerColor and separatorColor read lineColor instead, which has the same value.
     */
    val borderColor = Color(0xFFE0E0E0)
    private val vividPurple = Color(0xFFF3F3FD)
    private val productTag = Color(0xFFFAD105)
    private val productPrice = Color(0xFF2B2A2A)
    val orangeColor = Color(0xFFF2994A)
    val lightBlue = Color(0xFFF1F3F8)
    private val manateeColor = Color(0xFF86869A)
    private val waterLooColor = Color(0xFF7A7B8F)
    private val lightTextColor = Color(0xFFB6B6B6)
    /**
     * getColor_0B8040() returns color_0B8040, not this field, even though the two hold the same
     * value.
     */
    val color0B8040 = Color(0xFF0B8040)
    /**
     * dark_border_color reads this field.
     */
    val darkBorderColor = Color(0xFFE3E3E3)
    /**
     * getYellowP20Color() returns this field.
     */
    val yellowP20Color = Color(0xFFFFF9CC)
    val yellowP100Color = Color(0xFFFFE100)
    /**
     * Neutral10Color, transactionBackgroundColor and getNeutral10Color() read this field.
     * neutral10, colorF2F2F2 and colorFFF2F2F2 repeat 0xFFF2F2F2 as separate fields.
     */
    val neutral10Color = Color(0xFFF2F2F2)
    /**
     * Not the same colour as Neutral100, 4279242768 here against 4279637526 there.
     */
    val neutral100Color = Color(0xFF101010)
    /**
     * Neutral90Color, tooltipTextColor, closeIconTint() and questionText() read this field.
     * Neutral90 and getNeutral90() read neutral90, a separate field with the same value.
     */
    val neutral90Color = Color(0xFF2F2F2F)
    /**
     * inactiveTint(), axisLabelColor, colorUnselected and getNeutral60Color() read this mid grey.
     */
    val neutral60Color = Color(0xFF808080)
    /**
     * neutal50Color, whose spelling differs, and getNeutral50Color() read this field. neutral50
     * repeats the value.
     */
    val neutral50Color = Color(0xFF999999)
    /**
     * Neutral70Color, answerText(), noteTextColor() and getNeutral70Color() read this field.
     * neutral70, color_666666 and colorFF666666 hold the same 0xFF666666.
     */
    val neutral70Color = Color(0xFF666666)
    /**
     * Same literal as ColorPrimaryDark and Neutral40.
     */
    val neutral40Color = Color(0xFFB3B3B3)
    /**
     * disabled, disabledBackground, disabled() and getNeutral20Color() read this field.
     */
    val neutral20Color = Color(0xFFE3E3E3)
    /**
     * getColor3C3C3B() returns this field, while the property Color3C3C3B reads COLOR3C3C3B. Both
     * hold 0xFF3C3C3B.
     */
    val color3C3C3B = Color(0xFF3C3C3B)
    /**
     * primary70 and getPrimary70Color() read this field.
     */
    val primary70Color = Color(0xFF36B16C)
    /**
     * Same literal as ColorEAFBF1, Primary10 and SeaGreen10. These four are independent fields that
     * happen to match.
     */
    val primary10Color = Color(0xFFEAFBF1)
    /**
     * Same literal as Primary100 and SeaGreen100.
     */
    val primary100Color = Color(0xFF0F8040)
    /**
     * primary110 reads this field.
     */
    val primary110Color = Color(0xFF00662C)
    /**
     * Differs by one in the blue channel from colorFFEBED (0xFFFFEBED), so the two do not compare
     * equal.
     */
    val error5Color = Color(0xFFFFEBEC)
    /**
     * Not the same colour as Error10, 4294957532 here against 4294960616 there, even though the
     * names suggest a pair.
     */
    val error10Color = Color(0xFFFFD9DC)
    private val error30Color = Color(0xFFF2969E)
    val error90Color = Color(0xFFD91625)
    /**
     * Same literal as Error100.
     */
    val error100Color = Color(0xFFBF0010)
    /**
     * 0xFFA6000E, darker than error100Color's 0xFFBF0010.
     */
    val error110Color = Color(0xFFA6000E)
    /**
     * Same literal as ColorE6FFCC.
     */
    val success10Color = Color(0xFFE6FFCC)
    val success20Color = Color(0xFFCEF2AA)
    /**
     * Same literal as the private warning110 and colorFFE07F00.
     */
    val warning110Color = Color(0xFFE07F00)
    val success80Color = Color(0xFF80D12E)
    /**
     * Success110Color, successText and getSuccess110Color() read this field. successColor instead
     * reads colorSuccess, 0xFF43A314.
     */
    val success110Color = Color(0xFF53A600)
    val success100Color = Color(0xFF63C005)
    /**
     * Same literal as Color_1A3300.
     */
    val success180Color = Color(0xFF1A3300)
    val olivine170Color = Color(0xFF243305)
    /**
     * getOlivine20Color() returns this field.
     */
    val olivine20Color = Color(0xFFE2F2C2)
    val olivine80Color = Color(0xFFAECC70)
    /**
     * Same literal as Neutral60Color, COLOR808080, Neutral60 and TextLightGrey. 4286611584 is
     * 0xFF808080, opaque mid grey.
     */
    val lightGreyText = Color(0xFF808080)
    /**
     * getAppBarColor(), colorLight and getPrimary80Color() read this field. primary80 repeats
     * 0xFF1F9954 in a separate field.
     */
    val primary80Color = Color(0xFF1F9954)
    /**
     * getColorE8E8E8() returns this field.
     */
    val colorE8E8E8 = Color(0xFFE8E8E8)
    /**
     * getColorEAFBF1() returns this field.
     */
    val colorEAFBF1 = Color(0xFFEAFBF1)
    val color616161 = Color(0xFF616161)
    val colorE6FFCC = Color(0xFFE6FFCC)
    val blueGreen10Color = Color(0xFFE5FAFF)
    /**
     * infoBackgroundColor and getFrenchBlue10Color() read this field. frenchBlue10 repeats the
     * value in a separate field.
     */
    val frenchBlue10Color = Color(0xFFE5F2FF)
    /**
     * Same literal as FrenchBlue180 and Color001A33.
     */
    val frenchBlue180Color = Color(0xFF001A33)
    val colorF5F5F5 = Color(0xFFF5F5F5)
    /**
     * getFrenchBlue20() returns this field.
     */
    val frenchBlue20 = Color(0xFFCCE6FF)
    private val frenchBlue80 = Color(0xFF528FCC)
    val primary20 = Color(0xFFCCEFDB)
    val colorFFE9EA = Color(0xFFFFE9EA)
    val frenchBlue10 = Color(0xFFE5F2FF)
    /**
     * defaultTimeLineOption() uses this grey for unselected timeline markers, and colorPrimary for
     * selected ones.
     */
    val neutral30 = Color(0xFFCCCCCC)
    /**
     * getFrenchBlue120() returns this field.
     */
    val frenchBlue120 = Color(0xFF1F5C99)
    private val secondary200 = Color(0xFFF0712A)
    val yellowP70 = Color(0xFFFFEA4D)
    /**
     * Same literal as Secondary120.
     */
    val secondaryTwo120 = Color(0xFFBF4B0A)
    /**
     * Same literal as Secondary110.
     */
    val secondaryTwo110 = Color(0xFFE56117)
    /**
     * getNeutral80Color() returns this field. Neutral80 and getNeutral80() read neutral80 instead,
     * with the same 0xFF4D4D4D.
     */
    val neutral80Color = Color(0xFF4D4D4D)
    val frenchBlue100 = Color(0xFF3674B2)
    /**
     * Same literal as secondaryBodyColor.
     */
    val secondaryColorAccent = Color(0xFFEBFFF3)
    /**
     * One above TextGreen in the blue channel. Equality checks between the two fail even though the
     * colours look alike.
     */
    val brilelorGreen = Color(0xFF27AE61)
    val posOutline = Color(0xFFE0E0E0)
    /**
     * Duplicate of ProgressBackground, 0x80FFFFFF, which is half-opacity white.
     */
    private val transparentWhite = Color(0x80FFFFFF)
    /**
     * getPaleGreen() returns this field.
     */
    val paleGreen = Color(0xFFE5F3DE)
    /**
     * 2162879210 is 0x80EAEAEA: a light grey at alpha 0x80, so about half of the background shows
     * through.
     */
    private val translucentGrey = Color(0x80EAEAEA)
    val farmerCardContent = Color(0xFFF7FBF8)
    val sellToFarmerSurfaceColor = Color(0xFFF6F6F6)
    val color_7E7E7E = Color(0xFF7E7E7E)
    val secondary20 = Color(0xFFFCCCB1)
    /**
     * Differs from Error10Color. Only Error100 and Error100Color share a value in this pair of
     * families.
     */
    val error10 = Color(0xFFFFE5E8)
    /**
     * Error100 and getError100() read this field. getColorBF0010() builds the same literal without
     * reading it.
     */
    val error100 = Color(0xFFBF0010)
    /**
     * The property Color3C3C3B reads this field.
     */
    val COLOR3C3C3B = Color(0xFF3C3C3B)
    val COLOR808080 = Color(0xFF808080)
    /**
     * cOLOR2F2F2F and getColor2F2F2F() read this field.
     */
    val COLOR2F2F2F = Color(0xFF2F2F2F)
    private val tangoColor = Color(0xFFE66117)
    val color_661A02 = Color(0xFF661A02)
    val color_F15A24 = Color(0xFFF15A24)
    val color_0525AA = Color(0xFF0525AA)
    /**
     * Same literal as Color0B8040. 4278943808 is 0xFF0B8040.
     */
    val color_0B8040 = Color(0xFF0B8040)
    private val color_FDF2F2 = Color(0xFFFDF2F2)
    private val color_EEF9F2 = Color(0xFFEEF9F2)
    /**
     * Primary10 and getPrimary10() read this field.
     */
    val primary10 = Color(0xFFEAFBF1)
    /**
     * Primary100, highlight and getPrimary100() read this field. The button, graph and selection
     * aliases read primary100Color, which has the same value.
     */
    val primary100 = Color(0xFF0F8040)
    /**
     * FrenchBlue180 and getFrenchBlue180() read this field.
     */
    val frenchBlue180 = Color(0xFF001A33)
    val secondary110 = Color(0xFFE56117)
    private val colorEFEFEF = Color(0xFFEFEFEF)
    private val tertiary100 = Color(0xFF1292B2)
    /**
     * Same literal as YellowP180.
     */
    val color_524800 = Color(0xFF524800)
    val color_1A3300 = Color(0xFF1A3300)
    val ERROR180 = Color(0xFF400005)
    val warning20 = Color(0xFFFFDFB2)
    val warning10 = Color(0xFFFFF4E5)
    val warning80 = Color(0xFFFFA11F)
    /**
     * getWarning100() returns this field.
     */
    val warning100 = Color(0xFFF79000)
    val warning180 = Color(0xFF4D2B00)
    /**
     * getYellowP180() returns this field.
     */
    val yellowP180 = Color(0xFF524800)
    val verdigris100 = Color(0xFF30BABF)
    val verdigris10 = Color(0xFFEAF8F9)
    val verdigris20 = Color(0xFFD6F1F2)
    private val color002312 = Color(0xFF002312)
    private val color01A451 = Color(0xFF01A451)
    /**
     * Passed as an int because the value fits below 2^31. 169827481 is 0x0A1F5C99: the RGB of
     * FrenchBlue120 (4280245401, 0xFF1F5C99) with alpha lowered from 0xFF to 0x0A. Changing
     * FrenchBlue120 does not update this field.
     */
    val frenchBlue120Alpha = Color(0x0A1F5C99)
    /**
     * 3204448256 is 0xBF000000: black at alpha 0xBF (191 of 255), roughly three quarters opaque.
     */
    private val overlay = Color(0xBF000000)
    /**
     * 4278190080 is 0xFF000000, opaque black. It is the base every opaque entry adds its RGB to.
     * For example, ColorF7F7F9 is 4278190080 + 0xF7F7F9 = 4294440953.
     */
    val colorBlack = Color(0xFF000000)
    /**
     * Same literal as ColorWhite and TextWhite.
     */
    private val neutral0 = Color(0xFFFFFFFF)
    val secondary30Color = Color(0xFFFFF3B2)
    private val colorE8F8EF = Color(0xFFE8F8EF)
    private val colorF3F6F6 = Color(0xFFF3F6F6)
    private val colorLightYellow = Color(0xFFFFF1A7)
    private val colorDarkYellow = Color(0xFFF4D031)
    private val colorLightBrown = Color(0xFFCC892B)
    private val colorDarkBrown = Color(0xFFC45314)
    /**
     * getColorEEC340() returns this field.
     */
    val colorEEC340 = Color(0xFFEEC340)
    val colorFFFA8A = Color(0xFFFFFA8A)
    val colorDEAC17 = Color(0xFFDEAC17)
    val colorFEFE94 = Color(0xFFFEFE94)
    /**
     * 4278533407 is 0xFF053D1F.
     */
    val color53D1F = Color(0xFF053D1F)
    /**
     * ColorCED8E0 and getColorCED8E0() read this field.
     */
    val colorCED8E0 = Color(0xFFCED8E0)
    /**
     * ColorE6EBF0 reads this field. getColorFFE6EBF0() reads colorFFE6EBF0 instead, with the same
     * value.
     */
    val colorE6EBF0 = Color(0xFFE6EBF0)
    /**
     * getColor171B1F() and getColor171b1f() both return this field. Only the first needs a
     * JvmName, because its name matches this property's getter exactly.
     */
    val color171B1F = Color(0xFF171B1F)
    /**
     * getColor5A6066() returns this field.
     */
    val color5A6066 = Color(0xFF5A6066)
    /**
     * Color33393D and getColor33393D() read this field. secondaryText holds the same value
     * separately.
     */
    val color33393D = Color(0xFF33393D)
    private val darkOutlinePurple = Color(0xFF58238C)
    private val blueGreen110 = Color(0xFF007A99)
    private val fillError = Color(0xFFCC1B14)
    private val bgSuccess = Color(0xFFD5FFC0)
    private val darkOutlineSuccess = Color(0xFF2E9940)
    private val neutralTextBody = Color(0xFF3A494B)
    private val colorF4E5FF = Color(0xFFF4E5FF)
    val pumpkin10 = Color(0xFFFFEEE5)
    /**
     * Same literal as ColorF3F6F6.
     */
    private val bgLight2 = Color(0xFFF3F6F6)
    val bgLight1 = Color(0xFFE3EAEB)
    private val bgAccent = Color(0xFFFFE8D9)
    private val darkOutlineAccent = Color(0xFFE25914)
    private val bgPurple = Color(0xFFEACCFF)
    private val colorECE2FB = Color(0xFFECE2FB)
    private val colorFFF8E7 = Color(0xFFFFF8E7)
    private val color452770 = Color(0xFF452770)
    private val tertiaryYellowP10 = Color(0xFFFFFCE5)
    /**
     * getColorF5F8FA() returns this field.
     */
    val colorF5F8FA = Color(0xFFF5F8FA)
    /**
     * Color4C2C7A and getColor4C2C7A() read this field.
     */
    val color4C2C7A = Color(0xFF4C2C7A)
    val color653BA3 = Color(0xFF653BA3)
    /**
     * Same literal as NeutralTextBody and TextBody.
     */
    private val color3A494B = Color(0xFF3A494B)
    /**
     * Differs from Neutral100Color. Code that moves between the two families must not assume equal
     * colours.
     */
    val neutral100 = Color(0xFF161616)
    /**
     * Color0E7A41 and getColor0E7A41() read this field. colorFF0E7A41 repeats the value.
     */
    val color0E7A41 = Color(0xFF0E7A41)
    private val color535A69 = Color(0xFF535A69)
    private val colorB4BAC4 = Color(0xFFB4BAC4)
    /**
     * ColorCC293F and getColorCC293F() read this field. COLOR_CC293F repeats it.
     */
    val colorCC293F = Color(0xFFCC293F)
    private val colorDC500A = Color(0xFFDC500A)
    private val colorF6F8FA = Color(0xFFF6F8FA)
    private val colorDAE6F4 = Color(0xFFDAE6F4)
    /**
     * Color337AB8 and getColor337AB8() read this field. colorB2337AB8 has the same RGB at alpha
     * 0xB2.
     */
    val color337AB8 = Color(0xFF337AB8)
    /**
     * Same literal as Color171B1F.
     */
    val primaryText = Color(0xFF171B1F)
    /**
     * Same literal as ColorC5CED6.
     */
    val disabledText = Color(0xFFC5CED6)
    /**
     * Same literal as Color43A314.
     */
    val colorSuccess = Color(0xFF43A314)
    /**
     * secondaryText() returns this field, not secondaryTextColor.
     */
    val secondaryText = Color(0xFF33393D)
    /**
     * Same literal as Color4C2C7A.
     */
    private val colorPurple = Color(0xFF4C2C7A)
    /**
     * getColorSecondaryPurple() returns this field.
     */
    val colorSecondaryPurple = Color(0xFFE3D7F5)
    /**
     * Same literal as ColorF5F8FA.
     */
    val greyLight1 = Color(0xFFF5F8FA)
    /**
     * Same literal as Color5A6066.
     */
    val textLight = Color(0xFF5A6066)
    private val textBody = Color(0xFF3A494B)
    private val purpleLight = Color(0xFF9A5EC9)
    private val purpleDark = Color(0xFF582084)
    private val colorEDF4FB = Color(0xFFEDF4FB)
    private val colorDAF2E2 = Color(0xFFDAF2E2)
    val colorD7E7F5 = Color(0xFFD7E7F5)
    /**
     * getColor0F487A() returns this field. color_0F487A repeats the value.
     */
    val color0F487A = Color(0xFF0F487A)
    private val colorFACB47 = Color(0xFFFACB47)
    val colorE05109 = Color(0xFFE05109)
    val colorFFF1EB = Color(0xFFFFF1EB)
    /**
     * getColorABCCBB() returns this field.
     */
    val colorABCCBB = Color(0xFFABCCBB)
    val colorDAF5E6 = Color(0xFFDAF5E6)
    val colorF8FFDD = Color(0xFFF8FFDD)
    /**
     * 4287390976 is 0xFF8C6500.
     */
    val color8C650 = Color(0xFF8C6500)
    val colorFFBB00 = Color(0xFFFFBB00)
    val colorFFF3C2 = Color(0xFFFFF3C2)
    val colorFFFEEB = Color(0xFFFFFEEB)
    /**
     * getColorD4F5C4() returns this field.
     */
    val colorD4F5C4 = Color(0xFFD4F5C4)
    val color43A314 = Color(0xFF43A314)
    /**
     * ColorF9F5FF and getColorF9F5FF() read this field.
     */
    val colorF9F5FF = Color(0xFFF9F5FF)
    /**
     * ColorF5FAFF reads this field. colorFFF5FAFF repeats the value.
     */
    val colorF5FAFF = Color(0xFFF5FAFF)
    val colorC5CED6 = Color(0xFFC5CED6)
    val color8F3000 = Color(0xFF8F3000)
    val colorD5F1DF = Color(0xFFD5F1DF)
    val color80868C = Color(0xFF80868C)
    val colorFAF5FF = Color(0xFFFAF5FF)
    val color043872 = Color(0xFF043872)
    val color0245B6 = Color(0xFF0245B6)
    val color0053F1 = Color(0xFF0053F1)
    /**
     * ColorE3F5CE and getColorE3F5CE() read this field.
     */
    val colorE3F5CE = Color(0xFFE3F5CE)
    val color001A33 = Color(0xFF001A33)
    val colorECE1FD = Color(0xFFECE1FD)
    /**
     * Passed as an int. 1728053247 is 0x66FFFFFF: white at alpha 0x66, which is 102 of 255, or 40%.
     */
    val white40 = Color(0x66FFFFFF)
    /**
     * Color(0) is 0x00000000: alpha zero, so fully transparent. The zero RGB has no visible effect.
     */
    val black0Alpha = Color(0x00000000)
    /**
     * 436207616 is 0x1A000000: black at alpha 0x1A, which is 26 of 255, about 10%.
     */
    val black10Alpha = Color(0x1A000000)
    /**
     * 3003121664 is 0xB3000000: black at alpha 0xB3, which is 179 of 255, about 70%.
     */
    val black70Alpha = Color(0xB3000000)
    val color5D0F6F = Color(0xFF5D0F6F)
    val colorCD4049 = Color(0xFFCD4049)
    val colorFF7941 = Color(0xFFFF7941)
    val buttonBlueActive = Color(0xFF313256)
    /**
     * Same literal as Primary10Color, Primary10 and ColorEAFBF1.
     */
    val seaGreen10 = Color(0xFFEAFBF1)
    /**
     * Same literal as Neutral40Color and ColorPrimaryDark.
     */
    val neutral40 = Color(0xFFB3B3B3)
    private val warning110 = Color(0xFFE07F00)
    val secondary10 = Color(0xFFFFFBE5)
    val secondary120 = Color(0xFFBF4B0A)
    /**
     * Same literal as Neutral20Color and DarkBorderColor.
     */
    val neutral20 = Color(0xFFE3E3E3)
    val neutral70 = Color(0xFF666666)
    /**
     * Neutral80 and getNeutral80() read this field.
     */
    val neutral80 = Color(0xFF4D4D4D)
    val seaGreen100 = Color(0xFF0F8040)
    val textWhite = Color(0xFFFFFFFF)
    /**
     * Same literal as Secondary10 and Secondary10Color.
     */
    val mustard10 = Color(0xFFFFFBE5)
    /**
     * Same literal as Secondary30Color.
     */
    val colorFFF3B2 = Color(0xFFFFF3B2)
    val neutral60 = Color(0xFF808080)
    /**
     * Neutral90 and getNeutral90() read this field.
     */
    val neutral90 = Color(0xFF2F2F2F)
    val neutral50 = Color(0xFF999999)
    val textLightGrey = Color(0xFF808080)
    val neutral10 = Color(0xFFF2F2F2)
    val primary80 = Color(0xFF1F9954)

    // Names the screens use: each stands for the colour above it is named after, or for the
    // value written in its name.
    val _8C6500 = Color(0xFF8C6500)
    /**
     * Same literal as colorFFF3C2. The underscore name is a separate field, so the two can drift
     * apart.
     */
    val _FFF3C2 = Color(0xFFFFF3C2)
    /**
     * Same literal as colorFFFEEB.
     */
    val _FFFEEB = Color(0xFFFFFEEB)
    val accentColor: Color get() = colorAccent
    /**
     * Without the JvmName, AccentColor and accentColor would both compile to getAccentColor.
     * Renaming the JvmName string changes only what Java callers see.
     */
    @get:JvmName("getAccentColorValue")
    val AccentColor: Color get() = colorAccent
    /**
     * Reads brilelorGreen (0xFF27AE61), not textGreen or colorPrimary.
     */
    val AccentGreen: Color get() = brilelorGreen
    val background: Color get() = bgColor
    /**
     * BgColor's getter would clash with bgColor's getAccentColor-style getter, getBgColor, so it
     * is given its own JVM name.
     */
    @get:JvmName("getBgColorValue")
    val BgColor: Color get() = bgColor
    val black: Color get() = colorBlack
    @get:JvmName("getBlack0AlphaValue")
    val Black0Alpha: Color get() = black0Alpha
    @get:JvmName("getBlack10AlphaValue")
    val Black10Alpha: Color get() = black10Alpha
    @get:JvmName("getBlack70AlphaValue")
    val Black70Alpha: Color get() = black70Alpha
    /**
     * bodyText, BodyTextColor and colorBodyText all read primaryTextColor, so they change
     * together.
     */
    val bodyText: Color get() = primaryTextColor
    val BodyTextColor: Color get() = primaryTextColor
    val border: Color get() = borderColor
    @get:JvmName("getBorderColorValue")
    val BorderColor: Color get() = borderColor
    /**
     * brandGreen reads brilelorGreen, while BrandPrimary and brandPrimary read the different green
     * colorPrimary.
     */
    val brandGreen: Color get() = brilelorGreen
    val BrandPrimary: Color get() = colorPrimary
    @get:JvmName("getBrandPrimaryValue")
    val brandPrimary: Color get() = colorPrimary
    val brilelorWhite: Color get() = colorWhite
    /**
     * getButtonBorder() reaches borderColor through this alias, two steps away.
     */
    val buttonBorderColor: Color get() = borderColor
    val cardBackground: Color get() = colorWhite
    val CardBackgroundColor: Color get() = colorWhite
    @get:JvmName("getCardBackgroundColorValue")
    val cardBackgroundColor: Color get() = colorWhite
    val cardBorder: Color get() = borderColor
    val cardBorderColor: Color get() = borderColor
    /**
     * A literal placed among the aliases; no other entry here shares its value.
     */
    val color0D2B6F = Color(0xFF0D2B6F)
    @get:JvmName("getColor0E7A41Value")
    val Color0E7A41: Color get() = color0E7A41
    /**
     * Same literal as brilelorGreen and colorFF27AE61, held in a separate field.
     */
    val color27AE61 = Color(0xFF27AE61)
    /**
     * cOLOR2F2F2F and COLOR2F2F2F would both compile to getCOLOR2F2F2F, hence the JvmName.
     */
    @get:JvmName("getCOLOR2F2F2FValue")
    val cOLOR2F2F2F: Color get() = COLOR2F2F2F
    @get:JvmName("getColor33393DValue")
    val Color33393D: Color get() = color33393D
    @get:JvmName("getColor337AB8Value")
    val Color337AB8: Color get() = color337AB8
    /**
     * Reads COLOR3C3C3B, not color3C3C3B.
     */
    @get:JvmName("getColor3C3C3BValue")
    val Color3C3C3B: Color get() = COLOR3C3C3B
    @get:JvmName("getColor4C2C7AValue")
    val Color4C2C7A: Color get() = color4C2C7A
    val color5590C4 = Color(0xFF5590C4)
    val color7A0515 = Color(0xFF7A0515)
    val color_0F487A = Color(0xFF0F487A)
    val color_0F8040 = Color(0xFF0F8040)
    val color_211ABA = Color(0xFF211ABA)
    val color_666666 = Color(0xFF666666)
    val color_A6B0BE = Color(0xFFA6B0BE)
    val COLOR_CC293F = Color(0xFFCC293F)
    val color_FFE6EBF0 = Color(0xFFE6EBF0)
    val COLOR_FFFFFF = Color(0xFFFFFFFF)
    val color_items_header_6C3CFF = Color(0xFF6C3CFF)
    /**
     * The RGB of color337AB8 at alpha 0xB2, 178 of 255, about 70% opaque.
     */
    val colorB2337AB8 = Color(0xB2337AB8)
    val colorB5B5B5 = Color(0xFFB5B5B5)
    /**
     * getColorBodyText() also returns primaryTextColor, but directly rather than through this
     * alias.
     */
    val colorBodyText: Color get() = primaryTextColor
    val colorBorder: Color get() = borderColor
    val colorC6C6C6 = Color(0xFFC6C6C6)
    @get:JvmName("getColorCC293FValue")
    val ColorCC293F: Color get() = colorCC293F
    @get:JvmName("getColorCED8E0Value")
    val ColorCED8E0: Color get() = colorCED8E0
    @get:JvmName("getColorE3F5CEValue")
    val ColorE3F5CE: Color get() = colorE3F5CE
    @get:JvmName("getColorE6EBF0Value")
    val ColorE6EBF0: Color get() = colorE6EBF0
    /**
     * colorError, error and error() all return errorRed.
     */
    val colorError: Color get() = errorRed
    val colorF2F2F2 = Color(0xFFF2F2F2)
    val colorF5CED3 = Color(0xFFF5CED3)
    @get:JvmName("getColorF5FAFFValue")
    val ColorF5FAFF: Color get() = colorF5FAFF
    @get:JvmName("getColorF9F5FFValue")
    val ColorF9F5FF: Color get() = colorF9F5FF
    /**
     * The colorFF… literals below mostly repeat other fields' values: colorFF101010 matches
     * neutral100Color, colorFF27AE61 matches brilelorGreen and colorFF333333 matches textBlack. As
     * separate fields, they do not follow edits to those fields.
     */
    val colorFF0E7A41 = Color(0xFF0E7A41)
    val colorFF0F8040 = Color(0xFF0F8040)
    val colorFF101010 = Color(0xFF101010)
    val colorFF171B1F = Color(0xFF171B1F)
    val colorFF27AE61 = Color(0xFF27AE61)
    val colorFF2F2F2F = Color(0xFF2F2F2F)
    val colorFF333333 = Color(0xFF333333)
    val colorFF4D4D4D = Color(0xFF4D4D4D)
    val colorFF666666 = Color(0xFF666666)
    val colorFFB3B3B3 = Color(0xFFB3B3B3)
    val colorFFDBDBDB = Color(0xFFDBDBDB)
    val colorFFE07F00 = Color(0xFFE07F00)
    val colorFFE6EBF0 = Color(0xFFE6EBF0)
    /**
     * One above error5Color in the blue channel.
     */
    val colorFFEBED = Color(0xFFFFEBED)
    val colorFFF2F2F2 = Color(0xFFF2F2F2)
    @get:JvmName("getColorFFF3B2Value")
    val ColorFFF3B2: Color get() = colorFFF3B2
    val colorFFF5FAFF = Color(0xFFF5FAFF)
    val colorFFF9F9F9 = Color(0xFFF9F9F9)
    val colorFFFFF4E5 = Color(0xFFFFF4E5)
    val colorFFFFFF = Color(0xFFFFFFFF)
    val colorHint: Color get() = hintTextColor
    @get:JvmName("getColorWhiteValue")
    val ColorWhite: Color get() = colorWhite
    val dark_border_color: Color get() = darkBorderColor
    /**
     * getDefaultTextColor() reads textBlack through this alias.
     */
    val defaultTextColor: Color get() = textBlack
    /**
     * The property disabled and the function disabled() compile to different JVM names,
     * getDisabled and disabled, so they need no JvmName.
     */
    val disabled: Color get() = neutral20Color
    val disabledBackground: Color get() = neutral20Color
    val DividerColor: Color get() = lineColor
    @get:JvmName("getDividerColorValue")
    val dividerColor: Color get() = lineColor
    val error: Color get() = errorRed
    @get:JvmName("getError100Value")
    val Error100: Color get() = error100
    /**
     * Reads error10Color (0xFFFFD9DC), not error10 (0xFFFFE5E8).
     */
    val errorBackground: Color get() = error10Color
    val ErrorColor: Color get() = errorRed
    @get:JvmName("getErrorRedValue")
    val ErrorRed: Color get() = errorRed
    val errorText: Color get() = errorRed
    @get:JvmName("getFrenchBlue180Value")
    val FrenchBlue180: Color get() = frenchBlue180
    val greyTextColor: Color get() = secondaryTextColor
    val headingTextColor: Color get() = primaryTextColor
    /**
     * Reads primary100, not primary100Color, although both hold the same value.
     */
    val highlight: Color get() = primary100
    /**
     * A getter, not a field, unlike primary10 and primary100 beside it.
     */
    val primary70: Color get() = primary70Color
    val primary110: Color get() = primary110Color
    val hintColor: Color get() = hintTextColor
    val labelColor: Color get() = secondaryTextColor
    val labelText: Color get() = secondaryTextColor
    val labelTextColor: Color get() = secondaryTextColor
    @get:JvmName("getLightGreyValue")
    val LightGrey: Color get() = lightGrey
    @get:JvmName("getLineColorValue")
    val LineColor: Color get() = lineColor
    /**
     * Reads neutral50Color.
     */
    val neutal50Color: Color get() = neutral50Color
    @get:JvmName("getNeutral10ColorValue")
    val Neutral10Color: Color get() = neutral10Color
    @get:JvmName("getNeutral70ColorValue")
    val Neutral70Color: Color get() = neutral70Color
    /**
     * Neutral80 and neutral80 would both compile to getNeutral80.
     */
    @get:JvmName("getNeutral80Value")
    val Neutral80: Color get() = neutral80
    @get:JvmName("getNeutral90Value")
    val Neutral90: Color get() = neutral90
    @get:JvmName("getNeutral90ColorValue")
    val Neutral90Color: Color get() = neutral90Color
    val orangeEE5000 = Color(0xFFEE5000)
    val OutlineColor: Color get() = borderColor
    @get:JvmName("getOutlineColorValue")
    val outlineColor: Color get() = borderColor
    /**
     * The property primary and the function primary() both return colorPrimary.
     */
    val primary: Color get() = colorPrimary
    @get:JvmName("getPrimary10Value")
    val Primary10: Color get() = primary10
    @get:JvmName("getPrimary100Value")
    val Primary100: Color get() = primary100
    @get:JvmName("getPrimary100ColorValue")
    val Primary100Color: Color get() = primary100Color
    val primaryColor: Color get() = colorPrimary
    @get:JvmName("getPrimaryColorValue")
    val PrimaryColor: Color get() = colorPrimary
    /**
     * Reads brilelorGreen, so it differs from primary and primaryColor, which read colorPrimary
     * (0xFF32A05F).
     */
    val primaryGreen: Color get() = brilelorGreen
    /**
     * PrimaryText reads primaryText (0xFF171B1F), while TextPrimary and textPrimary read
     * primaryTextColor (0xFF343736). The names look alike, but the colours differ.
     */
    @get:JvmName("getPrimaryTextValue")
    val PrimaryText: Color get() = primaryText
    @get:JvmName("getPrimaryTextColorValue")
    val PrimaryTextColor: Color get() = primaryTextColor
    /**
     * scaffoldBackground and the three screenBackground properties all read bgColor.
     */
    val scaffoldBackground: Color get() = bgColor
    val screenBackground: Color get() = bgColor
    val screenBackgroundColor: Color get() = bgColor
    @get:JvmName("getScreenBackgroundColorValue")
    val ScreenBackgroundColor: Color get() = bgColor
    @get:JvmName("getSecondaryTextColorValue")
    val SecondaryTextColor: Color get() = secondaryTextColor
    val sectionBackground: Color get() = colorWhite
    val separatorColor: Color get() = lineColor
    val subtitle: Color get() = secondaryTextColor
    val subtitleTextColor: Color get() = secondaryTextColor
    @get:JvmName("getSuccess110ColorValue")
    val Success110Color: Color get() = success110Color
    val successBackground: Color get() = success10Color
    /**
     * successColor reads colorSuccess, while successText reads success110Color and
     * successBackground reads success10Color.
     */
    val successColor: Color get() = colorSuccess
    val successText: Color get() = success110Color
    val surface: Color get() = colorWhite
    val SurfaceColor: Color get() = colorWhite
    /**
     * TextBlack and textBlack would clash as getTextBlack; getTextBlack() gets its own name too.
     */
    @get:JvmName("getTextBlackValue")
    val TextBlack: Color get() = textBlack
    val textCaption: Color get() = secondaryTextColor
    val textColor: Color get() = primaryTextColor
    val textColorPrimary: Color get() = primaryTextColor
    val textColorSecondary: Color get() = secondaryTextColor
    /**
     * TextLight reads textLight, which holds the same value as color5A6066.
     */
    @get:JvmName("getTextLightValue")
    val TextLight: Color get() = textLight
    val TextPrimary: Color get() = primaryTextColor
    @get:JvmName("getTextPrimaryValue")
    val textPrimary: Color get() = primaryTextColor
    val textRegularPrimaryColor: Color get() = primaryTextColor
    val textRegularSecondaryColor: Color get() = secondaryTextColor
    val TextSecondary: Color get() = secondaryTextColor
    @get:JvmName("getTextSecondaryValue")
    val textSecondary: Color get() = secondaryTextColor
    val titleColor: Color get() = primaryTextColor
    val titleText: Color get() = primaryTextColor
    val titleTextColor: Color get() = primaryTextColor
    @get:JvmName("getTitleTextColorValue")
    val TitleTextColor: Color get() = primaryTextColor
    val valueText: Color get() = primaryTextColor
    val white: Color get() = colorWhite
    /**
     * White40 and white40 would both compile to getWhite40.
     */
    @get:JvmName("getWhite40Value")
    val White40: Color get() = white40
    val whiteColor: Color get() = colorWhite

    // The same colours for screens that call them as functions (getColorWhite(), textPrimary()).
    fun background(): Color = bgColor
    /**
     * backgroundColor() and the properties background and BgColor all return bgColor.
     */
    fun backgroundColor(): Color = bgColor
    fun border(): Color = borderColor
    fun borderColor(): Color = borderColor
    fun cardBackgroundColor(): Color = colorWhite
    fun disabled(): Color = neutral20Color
    fun error(): Color = errorRed
    /**
     * The function getBgColor() has the same JVM name as the property bgColor's getter, so the
     * function takes the Of suffix.
     */
    @JvmName("getBgColorOf")
    fun getBgColor(): Color = bgColor
    @JvmName("getBlack70AlphaOf")
    fun getBlack70Alpha(): Color = black70Alpha
    @JvmName("getBorderColorOf")
    fun getBorderColor(): Color = borderColor

    /**
     * Returns buttonBorderColor, which returns borderColor.
     */
    fun getButtonBorder(): Color = buttonBorderColor

    // The track behind a progress bar, in the light border grey.
    fun getColorActionLabel(): Color = borderColor
    /**
     * Returns brilelorGreen; getTextGreen() returns textGreen, one blue step lower.
     */
    @JvmName("getBrilelorGreenOf")
    fun getBrilelorGreen(): Color = brilelorGreen
    @JvmName("getCardBackgroundOf")
    fun getCardBackground(): Color = colorWhite
    @JvmName("getCardBackgroundColorOf")
    fun getCardBackgroundColor(): Color = colorWhite
    @JvmName("getColor0E7A41Of")
    fun getColor0E7A41(): Color = color0E7A41
    @JvmName("getColor0F487AOf")
    fun getColor0F487A(): Color = color0F487A
    /**
     * No JvmName is needed here: getColor171b1f differs in case from color171B1F's getter, and JVM
     * names are case-sensitive.
     */
    fun getColor171b1f(): Color = color171B1F
    @JvmName("getColor171B1FOf")
    fun getColor171B1F(): Color = color171B1F
    /**
     * No field stores this literal, so each call builds the colour from the literal here.
     */
    fun getColor274703(): Color = Color(0xFF274703)
    /**
     * Returns COLOR2F2F2F; no property named color2F2F2F exists, so no JvmName is needed.
     */
    fun getColor2F2F2F(): Color = COLOR2F2F2F
    @JvmName("getColor33393DOf")
    fun getColor33393D(): Color = color33393D
    @JvmName("getColor337AB8Of")
    fun getColor337AB8(): Color = color337AB8
    @JvmName("getColor3C3C3BOf")
    fun getColor3C3C3B(): Color = color3C3C3B
    @JvmName("getColor4C2C7AOf")
    fun getColor4C2C7A(): Color = color4C2C7A
    @JvmName("getColor5A6066Of")
    fun getColor5A6066(): Color = color5A6066
    /**
     * Built from a literal that no field holds.
     */
    fun getColor667085(): Color = Color(0xFF667085)
    @JvmName("getColor7A0515Of")
    fun getColor7A0515(): Color = color7A0515
    @JvmName("getColor_0B8040Of")
    fun getColor_0B8040(): Color = color_0B8040
    /**
     * Built from a literal that no field holds.
     */
    fun getColorA6A6A6(): Color = Color(0xFFA6A6A6)
    @JvmName("getColorABCCBBOf")
    fun getColorABCCBB(): Color = colorABCCBB
    /**
     * Builds the same value as error100 without reading it, so an edit to error100 does not reach
     * this function.
     */
    fun getColorBF0010(): Color = Color(0xFFBF0010)
    @JvmName("getColorBlackOf")
    fun getColorBlack(): Color = colorBlack
    @JvmName("getColorBodyTextOf")
    fun getColorBodyText(): Color = primaryTextColor
    @JvmName("getColorCC293FOf")
    fun getColorCC293F(): Color = colorCC293F
    @JvmName("getColorCED8E0Of")
    fun getColorCED8E0(): Color = colorCED8E0
    @JvmName("getColorD4F5C4Of")
    fun getColorD4F5C4(): Color = colorD4F5C4
    @JvmName("getColorE3F5CEOf")
    fun getColorE3F5CE(): Color = colorE3F5CE
    @JvmName("getColorE8E8E8Of")
    fun getColorE8E8E8(): Color = colorE8E8E8
    @JvmName("getColorEAFBF1Of")
    fun getColorEAFBF1(): Color = colorEAFBF1
    @JvmName("getColorEEC340Of")
    fun getColorEEC340(): Color = colorEEC340
    @JvmName("getColorF2F2F2Of")
    fun getColorF2F2F2(): Color = colorF2F2F2
    @JvmName("getColorF5F8FAOf")
    fun getColorF5F8FA(): Color = colorF5F8FA
    @JvmName("getColorF9F5FFOf")
    fun getColorF9F5FF(): Color = colorF9F5FF
    @JvmName("getColorFF0F8040Of")
    fun getColorFF0F8040(): Color = colorFF0F8040
    @JvmName("getColorFF2F2F2FOf")
    fun getColorFF2F2F2F(): Color = colorFF2F2F2F
    @JvmName("getColorFF4D4D4DOf")
    fun getColorFF4D4D4D(): Color = colorFF4D4D4D
    @JvmName("getColorFFB3B3B3Of")
    fun getColorFFB3B3B3(): Color = colorFFB3B3B3
    @JvmName("getColorFFE6EBF0Of")
    fun getColorFFE6EBF0(): Color = colorFFE6EBF0
    @JvmName("getColorFFEBEDOf")
    fun getColorFFEBED(): Color = colorFFEBED
    /**
     * Builds the same value as the private colorEFEFEF without reading it.
     */
    fun getColorFFEFEFEF(): Color = Color(0xFFEFEFEF)
    @JvmName("getColorFFF2F2F2Of")
    fun getColorFFF2F2F2(): Color = colorFFF2F2F2
    @JvmName("getColorPrimaryOf")
    fun getColorPrimary(): Color = colorPrimary
    /**
     * getColorPrimaryText(), getColorTextPrimary(), getTextColor(), getPrimaryTextColor() and
     * getTitleTextColor() all return primaryTextColor.
     */
    fun getColorPrimaryText(): Color = primaryTextColor
    @JvmName("getColorSecondaryPurpleOf")
    fun getColorSecondaryPurple(): Color = colorSecondaryPurple
    fun getColorSecondaryText(): Color = secondaryTextColor
    @JvmName("getColorSuccessOf")
    fun getColorSuccess(): Color = colorSuccess
    fun getColorTextPrimary(): Color = primaryTextColor
    @JvmName("getColorWhiteOf")
    fun getColorWhite(): Color = colorWhite
    @JvmName("getColorYellowOf")
    fun getColorYellow(): Color = colorYellow
    /**
     * Returns lineColor, like DividerColor and separatorColor.
     */
    @JvmName("getDividerColorOf")
    fun getDividerColor(): Color = lineColor
    @JvmName("getError100Of")
    fun getError100(): Color = error100
    /**
     * Returns error100Color, while getError100() returns error100; the two fields hold the same
     * value.
     */
    @JvmName("getError100ColorOf")
    fun getError100Color(): Color = error100Color
    @JvmName("getFrenchBlue10ColorOf")
    fun getFrenchBlue10Color(): Color = frenchBlue10Color
    @JvmName("getFrenchBlue120Of")
    fun getFrenchBlue120(): Color = frenchBlue120
    @JvmName("getFrenchBlue180ColorOf")
    fun getFrenchBlue180Color(): Color = frenchBlue180Color
    @JvmName("getFrenchBlue20Of")
    fun getFrenchBlue20(): Color = frenchBlue20
    @JvmName("getHintTextColorOf")
    fun getHintTextColor(): Color = hintTextColor
    @JvmName("getLightGreyOf")
    fun getLightGrey(): Color = lightGrey
    @JvmName("getLightRedOf")
    fun getLightRed(): Color = lightRed
    /**
     * getShowcaseBackground() returns this same field.
     */
    @JvmName("getNeutral100ColorOf")
    fun getNeutral100Color(): Color = neutral100Color
    @JvmName("getNeutral10ColorOf")
    fun getNeutral10Color(): Color = neutral10Color
    @JvmName("getNeutral20ColorOf")
    fun getNeutral20Color(): Color = neutral20Color
    @JvmName("getNeutral40ColorOf")
    fun getNeutral40Color(): Color = neutral40Color
    @JvmName("getNeutral50ColorOf")
    fun getNeutral50Color(): Color = neutral50Color
    @JvmName("getNeutral60ColorOf")
    fun getNeutral60Color(): Color = neutral60Color
    /**
     * Returns neutral70, while getNeutral70Color() returns neutral70Color; both hold 0xFF666666.
     */
    @JvmName("getNeutral70Of")
    fun getNeutral70(): Color = neutral70
    @JvmName("getNeutral70ColorOf")
    fun getNeutral70Color(): Color = neutral70Color
    @JvmName("getNeutral80Of")
    fun getNeutral80(): Color = neutral80
    @JvmName("getNeutral80ColorOf")
    fun getNeutral80Color(): Color = neutral80Color
    @JvmName("getNeutral90Of")
    fun getNeutral90(): Color = neutral90
    @JvmName("getNeutral90ColorOf")
    fun getNeutral90Color(): Color = neutral90Color
    @JvmName("getOlivine20ColorOf")
    fun getOlivine20Color(): Color = olivine20Color
    @JvmName("getPaleGreenOf")
    fun getPaleGreen(): Color = paleGreen
    @JvmName("getPrimary10Of")
    fun getPrimary10(): Color = primary10
    @JvmName("getPrimary100Of")
    fun getPrimary100(): Color = primary100
    @JvmName("getPrimary100ColorOf")
    fun getPrimary100Color(): Color = primary100Color
    @JvmName("getPrimary10ColorOf")
    fun getPrimary10Color(): Color = primary10Color
    @JvmName("getPrimary70ColorOf")
    fun getPrimary70Color(): Color = primary70Color
    @JvmName("getPrimary80ColorOf")
    fun getPrimary80Color(): Color = primary80Color
    @JvmName("getPrimaryColorOf")
    fun getPrimaryColor(): Color = colorPrimary
    @JvmName("getPrimaryTextColorOf")
    fun getPrimaryTextColor(): Color = primaryTextColor
    /**
     * Returns the half-opacity white progressBackground.
     */
    @JvmName("getProgressBackgroundOf")
    fun getProgressBackground(): Color = progressBackground
    @JvmName("getSecondary100ColorOf")
    fun getSecondary100Color(): Color = secondary100Color
    @JvmName("getSecondary80ColorOf")
    fun getSecondary80Color(): Color = secondary80Color
    @JvmName("getSecondaryTextColorOf")
    fun getSecondaryTextColor(): Color = secondaryTextColor
    @JvmName("getSecondaryTwo110Of")
    fun getSecondaryTwo110(): Color = secondaryTwo110
    /** Backdrop of the tutorial overlays, dimmed by each step's alpha. */
    fun getShowcaseBackground(): Color = neutral100Color
    @JvmName("getSuccess110ColorOf")
    fun getSuccess110Color(): Color = success110Color
    @JvmName("getSuccessColorOf")
    fun getSuccessColor(): Color = colorSuccess
    @JvmName("getSurfaceColorOf")
    fun getSurfaceColor(): Color = colorWhite
    @JvmName("getTextBlackOf")
    fun getTextBlack(): Color = textBlack
    @JvmName("getTextColorOf")
    fun getTextColor(): Color = primaryTextColor
    /**
     * Returns textGreen (0xFF27AE60), not brilelorGreen (0xFF27AE61).
     */
    @JvmName("getTextGreenOf")
    fun getTextGreen(): Color = textGreen
    @JvmName("getTextGreyOf")
    fun getTextGrey(): Color = textGrey
    @JvmName("getTitleTextColorOf")
    fun getTitleTextColor(): Color = primaryTextColor
    @JvmName("getVeryLightRedOf")
    fun getVeryLightRed(): Color = veryLightRed
    @JvmName("getWarning100Of")
    fun getWarning100(): Color = warning100
    @JvmName("getYellowP180Of")
    fun getYellowP180(): Color = yellowP180
    @JvmName("getYellowP20ColorOf")
    fun getYellowP20Color(): Color = yellowP20Color
    /**
     * Returns defaultTextColor, which returns textBlack.
     */
    @JvmName("getDefaultTextColorOf")
    fun getDefaultTextColor(): Color = defaultTextColor
    /**
     * activeTint(), disabledTint() and inactiveTint() return colorPrimary, neutral40Color and
     * neutral60Color.
     */
    fun activeTint(): Color = colorPrimary
    /**
     * buttonTextColor() and buttonText() both return colorWhite.
     */
    fun buttonTextColor(): Color = colorWhite
    fun disabledTint(): Color = neutral40Color
    fun inactiveTint(): Color = neutral60Color
    fun onSurfaceColor(): Color = textBlack
    fun primary(): Color = colorPrimary
    fun primaryColor(): Color = colorPrimary
    /**
     * The function primaryText() compiles to primaryText, and the property's getter compiles to
     * getPrimaryText, so both names can exist without a JvmName.
     */
    fun primaryText(): Color = primaryText
    fun screenBackground(): Color = bgColor
    /**
     * Returns the yellow secondary100Color.
     */
    fun secondaryColor(): Color = secondary100Color
    fun secondaryText(): Color = secondaryText
    fun successBackground(): Color = success10Color
    fun surface(): Color = colorWhite
    fun textColor(): Color = primaryTextColor
    fun textPrimary(): Color = primaryTextColor
    fun textSecondary(): Color = secondaryTextColor
    /**
     * Returns secondary10Color, a pale yellow; usageDetailsText() pairs it with secondaryTwo120.
     */
    fun usageDetailsBackground(): Color = secondary10Color
    fun usageDetailsText(): Color = secondaryTwo120
    fun titleColor(): Color = primaryTextColor
    fun titleText(): Color = primaryTextColor
    fun titleTextColor(): Color = primaryTextColor
    /**
     * answerText() returns neutral70Color and questionText() returns neutral90Color, so answers
     * sit lighter than questions.
     */
    fun answerText(): Color = neutral70Color
    /**
     * Returns primary100Color, the dark green.
     */
    fun buttonBackground(): Color = primary100Color
    fun buttonText(): Color = colorWhite
    fun closeIconTint(): Color = neutral90Color
    fun getAppBarColor(): Color = primary80Color
    fun questionText(): Color = neutral90Color
    /**
     * colorLight reads primary80Color and colorSecondary reads primary100Color, both greens
     * despite the names.
     */
    val colorLight: Color get() = primary80Color
    val colorSecondary: Color get() = primary100Color
    /**
     * Reads error100Color.
     */
    val rejectTextColor: Color get() = error100Color
    val tooltipTextColor: Color get() = neutral90Color
    val transactionBackgroundColor: Color get() = neutral10Color
    // The farmer-footfall screen: its filter button, line graph and axes
    val filterBorderColor: Color get() = borderColor
    val filterBackgroundColor: Color get() = colorWhite
    /**
     * selectedColor and graphColor both read primary100Color.
     */
    val selectedColor: Color get() = primary100Color
    val graphColor: Color get() = primary100Color
    val txtFarmerGraphLabel: Color get() = primaryTextColor
    /**
     * Reads the pale primary10Color, while graphColor reads the dark primary100Color.
     */
    val lineGraphColor: Color get() = primary10Color
    val green: Color get() = colorPrimary
    val axisLabelColor: Color get() = neutral60Color
    /**
     * Reads lineColor, while filterBorderColor reads borderColor with the same value.
     */
    val axisLineColor: Color get() = lineColor
    // The orange (target-based scheme) banner's gradient stops
    val pumpkin120 = Color(0xFFCC5214)
    /**
     * The second gradient stop, after pumpkin120.
     */
    val colorF1AD3C = Color(0xFFF1AD3C)
    // The advance-booking scheme screens: unselected slab label, "open" badge, notes, text buttons,
    // cashback text
    val colorUnselected: Color get() = neutral60Color
    /**
     * The badge fill is the pale primary10Color and its text is the dark primary100Color.
     */
    fun getOpenBadgeColor(): Color = primary10Color
    fun getOpenBadgeTextColor(): Color = primary100Color
    fun noteTextColor(): Color = neutral70Color
    fun textButtonColor(): Color = primary100Color
    /**
     * Reads primary100Color, like textButtonColor().
     */
    val colorCashback: Color get() = primary100Color
    /**
     * Returns secondaryTwo120, like usageDetailsText() and the interest aliases below.
     */
    fun getSecondaryTwo(): Color = secondaryTwo120
    // The home ledger widget's "save from interest" banner text and arrow
    val interestTextColor: Color get() = secondaryTwo120
    /**
     * The text and the arrow read the same field, so they change together.
     */
    val interestArrowTint: Color get() = secondaryTwo120
    // The home scheme widget's balance-info strip
    val infoBackgroundColor: Color get() = frenchBlue10Color
}
