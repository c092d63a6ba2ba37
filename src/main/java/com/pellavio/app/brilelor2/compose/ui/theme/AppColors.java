package com.pellavio.app.brilelor2.compose.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Static holder for the app's Compose palette. It is abstract and has only static members, so it
 * is never instantiated. Every field is set once, when the class loads. Each field keeps the long
 * that ColorKt.Color returns. That long is the packed value Compose stores inside a Color, not the
 * ARGB literal passed in.
 */
public abstract class AppColors {
    /**
     * Each literal is an ARGB colour, 0xAARRGGBB, written in decimal. ColorKt.Color keeps only the
     * low 32 bits, so a literal above 4294967295 would silently lose its upper bits. ColorAccent
     * repeats this exact value. The two are separate constants, so editing one leaves the other
     * unchanged.
     */
    private static final long ColorPrimary = ColorKt.Color(4281507935L);
    /**
     * Same literal as Neutral40Color and Neutral40. Changing a colour here does not carry over to
     * its twins; each duplicate must be edited on its own.
     */
    private static final long ColorPrimaryDark = ColorKt.Color(4289967027L);
    private static final long ColorAccent = ColorKt.Color(4281507935L);
    /**
     * Same literal as TextGrey.
     */
    private static final long LightGrey = ColorKt.Color(4286743170L);
    /**
     * Has a different value from TextLightBlack and PrimaryTextColor, so swapping one for another
     * changes the rendered shade.
     */
    private static final long TextBlack = ColorKt.Color(4281545523L);
    private static final long BgColor = ColorKt.Color(4294506744L);
    private static final long BgGrey = ColorKt.Color(4293256677L);
    private static final long LightGreen = ColorKt.Color(4293722093L);
    private static final long LightRed = ColorKt.Color(4294928745L);
    private static final long VeryLightRed = ColorKt.Color(4294959842L);
    /**
     * Differs from BrilelorGreen by exactly one in the blue channel, 4280790624 here against
     * 4280790625. They look alike on screen but do not compare equal.
     */
    private static final long TextGreen = ColorKt.Color(4280790624L);
    private static final long TextPurple = ColorKt.Color(4288111322L);
    private static final long HintTextColor = ColorKt.Color(4290624957L);
    private static final long GreyColor = ColorKt.Color(4293717228L);
    private static final long DarkGreen = ColorKt.Color(4280391251L);
    private static final long ErrorRed = ColorKt.Color(4293613399L);
    private static final long TextLightBlack = ColorKt.Color(4283387727L);
    /**
     * 4294967295 is 0xFFFFFFFF, opaque white and the largest literal ColorKt.Color keeps whole.
     * Neutral0 and TextWhite hold the same value. Compose stores it shifted into the upper half as
     * 0xFFFFFFFF00000000, so the getter's result never equals this literal.
     */
    private static final long ColorWhite = ColorKt.Color(4294967295L);
    /**
     * Same literal as BorderColor and PosOutline.
     */
    private static final long LineColor = ColorKt.Color(4292927712L);
    private static final long ColorGreen = ColorKt.Color(4278606127L);
    /**
     * 4060086272 is 0xF2000000: black with alpha 0xF2 (242 of 255), so a little of what lies
     * behind still shows through.
     */
    private static final long SnackBarSurface = ColorKt.Color(4060086272L);
    private static final long SecondaryBodyColor = ColorKt.Color(4293656563L);
    private static final long Secondary10Color = ColorKt.Color(4294966245L);
    private static final long Secondary80Color = ColorKt.Color(4294958643L);
    private static final long Secondary100Color = ColorKt.Color(4294628101L);
    private static final long PrimaryTextColor = ColorKt.Color(4281612086L);
    private static final long SecondaryTextColor = ColorKt.Color(4284243036L);
    private static final long ContactNumberColor = ColorKt.Color(4282225114L);
    private static final long LightTextGreen = ColorKt.Color(4289522887L);
    /**
     * 2164260863 is 0x80FFFFFF: white with alpha 0x80, about half opacity. TransparentWhite holds
     * the same value.
     */
    private static final long ProgressBackground = ColorKt.Color(2164260863L);
    private static final long UnCheckedThumb = ColorKt.Color(4288782753L);
    private static final long CheckedTrack = ColorKt.Color(4291028942L);
    private static final long ColorF7F7F9 = ColorKt.Color(4294440953L);
    private static final long Color9E9E9E = ColorKt.Color(4288585374L);
    private static final long ColorYellow = ColorKt.Color(4294485253L);
    /**
     * Same literal as LightGrey.
     */
    private static final long TextGrey = ColorKt.Color(4286743170L);
    private static final long CornflowerBlue = ColorKt.Color(4284111747L);
    private static final long BorderColor = ColorKt.Color(4292927712L);
    private static final long VividPurple = ColorKt.Color(4294177789L);
    private static final long ProductTag = ColorKt.Color(4294627589L);
    private static final long ProductPrice = ColorKt.Color(4281018922L);
    private static final long OrangeColor = ColorKt.Color(4294089034L);
    private static final long LightBlue = ColorKt.Color(4294046712L);
    private static final long ManateeColor = ColorKt.Color(4287006362L);
    private static final long WaterLooColor = ColorKt.Color(4286217103L);
    private static final long LightTextColor = ColorKt.Color(4290164406L);
    private static final long Color0B8040 = ColorKt.Color(4278943808L);
    private static final long DarkBorderColor = ColorKt.Color(4293125091L);
    private static final long YellowP20Color = ColorKt.Color(4294965708L);
    private static final long YellowP100Color = ColorKt.Color(4294959360L);
    private static final long Neutral10Color = ColorKt.Color(4294111986L);
    /**
     * Not the same colour as Neutral100, 4279242768 here against 4279637526 there. The names
     * differ only by the Color suffix, so pick the getter deliberately.
     */
    private static final long Neutral100Color = ColorKt.Color(4279242768L);
    private static final long Neutral90Color = ColorKt.Color(4281282351L);
    private static final long Neutral60Color = ColorKt.Color(4286611584L);
    private static final long Neutral50Color = ColorKt.Color(4288256409L);
    private static final long Neutral70Color = ColorKt.Color(4284900966L);
    /**
     * Same literal as ColorPrimaryDark and Neutral40.
     */
    private static final long Neutral40Color = ColorKt.Color(4289967027L);
    private static final long Neutral20Color = ColorKt.Color(4293125091L);
    private static final long Color3C3C3B = ColorKt.Color(4282137659L);
    private static final long Primary70Color = ColorKt.Color(4281774444L);
    /**
     * Same literal as ColorEAFBF1, Primary10 and SeaGreen10. These four are independent fields
     * that happen to match.
     */
    private static final long Primary10Color = ColorKt.Color(4293590001L);
    /**
     * Same literal as Primary100 and SeaGreen100.
     */
    private static final long Primary100Color = ColorKt.Color(4279205952L);
    private static final long Primary110Color = ColorKt.Color(4278216236L);
    private static final long Error5Color = ColorKt.Color(4294962156L);
    /**
     * Not the same colour as Error10, 4294957532 here against 4294960616 there, even though the
     * names suggest a pair.
     */
    private static final long Error10Color = ColorKt.Color(4294957532L);
    private static final long Error30Color = ColorKt.Color(4294088350L);
    private static final long Error90Color = ColorKt.Color(4292417061L);
    /**
     * Same literal as Error100.
     */
    private static final long Error100Color = ColorKt.Color(4290707472L);
    private static final long Error110Color = ColorKt.Color(4289069070L);
    /**
     * Same literal as ColorE6FFCC.
     */
    private static final long Success10Color = ColorKt.Color(4293328844L);
    private static final long Success20Color = ColorKt.Color(4291752618L);
    private static final long Warning110Color = ColorKt.Color(4292902656L);
    private static final long Success80Color = ColorKt.Color(4286632238L);
    private static final long Success110Color = ColorKt.Color(4283672064L);
    private static final long Success100Color = ColorKt.Color(4284727301L);
    /**
     * Same literal as Color_1A3300.
     */
    private static final long Success180Color = ColorKt.Color(4279907072L);
    private static final long Olivine170Color = ColorKt.Color(4280562437L);
    private static final long Olivine20Color = ColorKt.Color(4293063362L);
    private static final long Olivine80Color = ColorKt.Color(4289645680L);
    /**
     * Same literal as Neutral60Color, COLOR808080, Neutral60 and TextLightGrey. 4286611584 is
     * 0xFF808080, opaque mid grey.
     */
    private static final long LightGreyText = ColorKt.Color(4286611584L);
    private static final long Primary80Color = ColorKt.Color(4280260948L);
    private static final long ColorE8E8E8 = ColorKt.Color(4293454056L);
    private static final long ColorEAFBF1 = ColorKt.Color(4293590001L);
    private static final long Color616161 = ColorKt.Color(4284572001L);
    private static final long ColorE6FFCC = ColorKt.Color(4293328844L);
    private static final long BlueGreen10Color = ColorKt.Color(4293262079L);
    private static final long FrenchBlue10Color = ColorKt.Color(4293260031L);
    /**
     * Same literal as FrenchBlue180 and Color001A33.
     */
    private static final long FrenchBlue180Color = ColorKt.Color(4278196787L);
    private static final long ColorF5F5F5 = ColorKt.Color(4294309365L);
    private static final long FrenchBlue20 = ColorKt.Color(4291618559L);
    private static final long FrenchBlue80 = ColorKt.Color(4283600844L);
    private static final long Primary20 = ColorKt.Color(4291620827L);
    private static final long ColorFFE9EA = ColorKt.Color(4294961642L);
    private static final long FrenchBlue10 = ColorKt.Color(4293260031L);
    private static final long Neutral30 = ColorKt.Color(4291611852L);
    private static final long FrenchBlue120 = ColorKt.Color(4280245401L);
    private static final long Secondary200 = ColorKt.Color(4293947690L);
    private static final long YellowP70 = ColorKt.Color(4294961741L);
    /**
     * Same literal as Secondary120.
     */
    private static final long SecondaryTwo120 = ColorKt.Color(4290726666L);
    /**
     * Same literal as Secondary110.
     */
    private static final long SecondaryTwo110 = ColorKt.Color(4293222679L);
    private static final long Neutral80Color = ColorKt.Color(4283256141L);
    private static final long FrenchBlue100 = ColorKt.Color(4281758898L);
    private static final long SecondaryColorAccent = ColorKt.Color(4293656563L);
    /**
     * One above TextGreen in the blue channel. Equality checks between the two fail even though
     * the colours look alike.
     */
    private static final long BrilelorGreen = ColorKt.Color(4280790625L);
    private static final long PosOutline = ColorKt.Color(4292927712L);
    /**
     * Duplicate of ProgressBackground, 0x80FFFFFF, which is half-opacity white.
     */
    private static final long TransparentWhite = ColorKt.Color(2164260863L);
    private static final long PaleGreen = ColorKt.Color(4293260254L);
    /**
     * 2162879210 is 0x80EAEAEA: a light grey at alpha 0x80, so about half of the background shows
     * through.
     */
    private static final long TranslucentGrey = ColorKt.Color(2162879210L);
    private static final long FarmerCardContent = ColorKt.Color(4294441976L);
    private static final long SellToFarmerSurfaceColor = ColorKt.Color(4294375158L);
    private static final long Color_7E7E7E = ColorKt.Color(4286479998L);
    private static final long Secondary20 = ColorKt.Color(4294757553L);
    /**
     * Differs from Error10Color. Only Error100 and Error100Color share a value in this pair of
     * families.
     */
    private static final long Error10 = ColorKt.Color(4294960616L);
    private static final long Error100 = ColorKt.Color(4290707472L);
    /**
     * Same literal as Color3C3C3B, so both getters return equal values.
     */
    private static final long COLOR3C3C3B = ColorKt.Color(4282137659L);
    private static final long COLOR808080 = ColorKt.Color(4286611584L);
    private static final long COLOR2F2F2F = ColorKt.Color(4281282351L);
    private static final long TangoColor = ColorKt.Color(4293288215L);
    private static final long Color_661A02 = ColorKt.Color(4284881410L);
    private static final long Color_F15A24 = ColorKt.Color(4294007332L);
    private static final long Color_0525AA = ColorKt.Color(4278527402L);
    /**
     * Same literal as Color0B8040. 4278943808 is 0xFF0B8040.
     */
    private static final long Color_0B8040 = ColorKt.Color(4278943808L);
    private static final long Color_FDF2F2 = ColorKt.Color(4294832882L);
    private static final long Color_EEF9F2 = ColorKt.Color(4293851634L);
    private static final long Primary10 = ColorKt.Color(4293590001L);
    private static final long Primary100 = ColorKt.Color(4279205952L);
    private static final long FrenchBlue180 = ColorKt.Color(4278196787L);
    private static final long Secondary110 = ColorKt.Color(4293222679L);
    private static final long ColorEFEFEF = ColorKt.Color(4293914607L);
    private static final long Tertiary100 = ColorKt.Color(4279407282L);
    /**
     * Same literal as YellowP180.
     */
    private static final long Color_524800 = ColorKt.Color(4283582464L);
    private static final long Color_1A3300 = ColorKt.Color(4279907072L);
    private static final long ERROR180 = ColorKt.Color(4282384389L);
    private static final long Warning20 = ColorKt.Color(4294959026L);
    private static final long Warning10 = ColorKt.Color(4294964453L);
    private static final long Warning80 = ColorKt.Color(4294943007L);
    private static final long Warning100 = ColorKt.Color(4294414336L);
    private static final long Warning180 = ColorKt.Color(4283247360L);
    private static final long YellowP180 = ColorKt.Color(4283582464L);
    private static final long Verdigris100 = ColorKt.Color(4281383615L);
    private static final long Color002312 = ColorKt.Color(4278199058L);
    private static final long Color01A451 = ColorKt.Color(4278297681L);
    /**
     * Passed as an int because the value fits below 2^31. The int overload packs the same 32 ARGB
     * bits as the long one. 169827481 is 0x0A1F5C99: the RGB of FrenchBlue120 (4280245401,
     * 0xFF1F5C99) with alpha lowered from 0xFF to 0x0A. Changing FrenchBlue120 does not update
     * this field.
     */
    private static final long FrenchBlue120Alpha = ColorKt.Color(169827481);
    /**
     * 3204448256 is 0xBF000000: black at alpha 0xBF (191 of 255), roughly three quarters opaque.
     */
    private static final long Overlay = ColorKt.Color(3204448256L);
    /**
     * 4278190080 is 0xFF000000, opaque black. It is the base every opaque entry adds its RGB to.
     * For example, ColorF7F7F9 is 4278190080 + 0xF7F7F9 = 4294440953.
     */
    private static final long ColorBlack = ColorKt.Color(4278190080L);
    /**
     * Same literal as ColorWhite and TextWhite.
     */
    private static final long Neutral0 = ColorKt.Color(4294967295L);
    private static final long Secondary30Color = ColorKt.Color(4294964146L);
    private static final long ColorE8F8EF = ColorKt.Color(4293458159L);
    private static final long ColorF3F6F6 = ColorKt.Color(4294178550L);
    private static final long ColorLightYellow = ColorKt.Color(4294963623L);
    private static final long ColorDarkYellow = ColorKt.Color(4294234161L);
    private static final long ColorLightBrown = ColorKt.Color(4291594539L);
    private static final long ColorDarkBrown = ColorKt.Color(4291056404L);
    private static final long ColorEEC340 = ColorKt.Color(4293837632L);
    private static final long ColorFFFA8A = ColorKt.Color(4294965898L);
    private static final long ColorDEAC17 = ColorKt.Color(4292783127L);
    private static final long ColorFEFE94 = ColorKt.Color(4294901396L);
    /**
     * 4278533407 is 0xFF053D1F. The getter for this field is named getColor53D1F, without the
     * leading zero.
     */
    private static final long Color053D1F = ColorKt.Color(4278533407L);
    private static final long ColorCED8E0 = ColorKt.Color(4291746016L);
    private static final long ColorE6EBF0 = ColorKt.Color(4293323760L);
    private static final long Color171B1F = ColorKt.Color(4279704351L);
    private static final long Color5A6066 = ColorKt.Color(4284112998L);
    private static final long Color33393D = ColorKt.Color(4281547069L);
    private static final long DarkOutlinePurple = ColorKt.Color(4283966348L);
    private static final long BlueGreen110 = ColorKt.Color(4278221465L);
    private static final long FillError = ColorKt.Color(4291566356L);
    private static final long BgSuccess = ColorKt.Color(4292214720L);
    private static final long DarkOutlineSuccess = ColorKt.Color(4281243968L);
    private static final long NeutralTextBody = ColorKt.Color(4282009931L);
    private static final long ColorF4E5FF = ColorKt.Color(4294239743L);
    private static final long Pumpkin10 = ColorKt.Color(4294962917L);
    /**
     * Same literal as ColorF3F6F6.
     */
    private static final long BgLight2 = ColorKt.Color(4294178550L);
    private static final long BgLight1 = ColorKt.Color(4293126891L);
    private static final long BgAccent = ColorKt.Color(4294961369L);
    private static final long DarkOutlineAccent = ColorKt.Color(4293024020L);
    private static final long BgPurple = ColorKt.Color(4293577983L);
    private static final long ColorECE2FB = ColorKt.Color(4293714683L);
    private static final long ColorFFF8E7 = ColorKt.Color(4294965479L);
    private static final long Color452770 = ColorKt.Color(4282722160L);
    private static final long TertiaryYellowP10 = ColorKt.Color(4294966501L);
    private static final long ColorF5F8FA = ColorKt.Color(4294310138L);
    private static final long Color4C2C7A = ColorKt.Color(4283182202L);
    private static final long Color653BA3 = ColorKt.Color(4284824483L);
    /**
     * Same literal as NeutralTextBody and TextBody.
     */
    private static final long Color3A494B = ColorKt.Color(4282009931L);
    /**
     * Differs from Neutral100Color. Code that moves between the two families must not assume equal
     * colours.
     */
    private static final long Neutral100 = ColorKt.Color(4279637526L);
    private static final long Color0E7A41 = ColorKt.Color(4279138881L);
    private static final long Color535A69 = ColorKt.Color(4283652713L);
    private static final long ColorB4BAC4 = ColorKt.Color(4290034372L);
    private static final long ColorCC293F = ColorKt.Color(4291569983L);
    private static final long ColorDC500A = ColorKt.Color(4292628490L);
    private static final long ColorF6F8FA = ColorKt.Color(4294375674L);
    private static final long ColorDAE6F4 = ColorKt.Color(4292536052L);
    private static final long Color337AB8 = ColorKt.Color(4281563832L);
    /**
     * Same literal as Color171B1F.
     */
    private static final long PrimaryText = ColorKt.Color(4279704351L);
    /**
     * Same literal as ColorC5CED6.
     */
    private static final long DisabledText = ColorKt.Color(4291153622L);
    /**
     * Same literal as Color43A314.
     */
    private static final long ColorSuccess = ColorKt.Color(4282622740L);
    private static final long SecondaryText = ColorKt.Color(4281547069L);
    /**
     * Same literal as Color4C2C7A.
     */
    private static final long ColorPurple = ColorKt.Color(4283182202L);
    private static final long ColorSecondaryPurple = ColorKt.Color(4293122037L);
    /**
     * Same literal as ColorF5F8FA.
     */
    private static final long GreyLight1 = ColorKt.Color(4294310138L);
    /**
     * Same literal as Color5A6066.
     */
    private static final long TextLight = ColorKt.Color(4284112998L);
    private static final long TextBody = ColorKt.Color(4282009931L);
    private static final long PurpleLight = ColorKt.Color(4288306889L);
    private static final long PurpleDark = ColorKt.Color(4283965572L);
    private static final long ColorEDF4FB = ColorKt.Color(4293784827L);
    private static final long ColorDAF2E2 = ColorKt.Color(4292539106L);
    private static final long ColorD7E7F5 = ColorKt.Color(4292339701L);
    private static final long Color0F487A = ColorKt.Color(4279191674L);
    private static final long ColorFACB47 = ColorKt.Color(4294626119L);
    private static final long ColorE05109 = ColorKt.Color(4292890889L);
    private static final long ColorFFF1EB = ColorKt.Color(4294963691L);
    private static final long ColorABCCBB = ColorKt.Color(4289449147L);
    private static final long ColorDAF5E6 = ColorKt.Color(4292539878L);
    private static final long ColorF8FFDD = ColorKt.Color(4294508509L);
    /**
     * 4287390976 is 0xFF8C6500.
     */
    private static final long Color8C650 = ColorKt.Color(4287390976L);
    private static final long ColorFFBB00 = ColorKt.Color(4294949632L);
    private static final long ColorFFF3C2 = ColorKt.Color(4294964162L);
    private static final long ColorFFFEEB = ColorKt.Color(4294967019L);
    private static final long ColorD4F5C4 = ColorKt.Color(4292146628L);
    private static final long Color43A314 = ColorKt.Color(4282622740L);
    private static final long ColorF9F5FF = ColorKt.Color(4294571519L);
    private static final long ColorF5FAFF = ColorKt.Color(4294310655L);
    private static final long ColorC5CED6 = ColorKt.Color(4291153622L);
    private static final long Color8F3000 = ColorKt.Color(4287574016L);
    private static final long ColorD5F1DF = ColorKt.Color(4292211167L);
    private static final long Color80868C = ColorKt.Color(4286613132L);
    private static final long ColorFAF5FF = ColorKt.Color(4294637055L);
    private static final long Color043872 = ColorKt.Color(4278466674L);
    private static final long Color0245B6 = ColorKt.Color(4278338998L);
    private static final long Color0053F1 = ColorKt.Color(4278211569L);
    private static final long ColorE3F5CE = ColorKt.Color(4293129678L);
    private static final long Color001A33 = ColorKt.Color(4278196787L);
    private static final long ColorECE1FD = ColorKt.Color(4293714429L);
    /**
     * Passed as an int. 1728053247 is 0x66FFFFFF: white at alpha 0x66, which is 102 of 255, or
     * 40%.
     */
    private static final long White40 = ColorKt.Color(1728053247);
    /**
     * Color(0) is 0x00000000: alpha zero, so fully transparent. The zero RGB has no visible
     * effect.
     */
    private static final long Black0Alpha = ColorKt.Color(0);
    /**
     * 436207616 is 0x1A000000: black at alpha 0x1A, which is 26 of 255, about 10%.
     */
    private static final long Black10Alpha = ColorKt.Color(436207616);
    /**
     * 3003121664 is 0xB3000000: black at alpha 0xB3, which is 179 of 255, about 70%.
     */
    private static final long Black70Alpha = ColorKt.Color(3003121664L);
    private static final long Color5D0F6F = ColorKt.Color(4284288879L);
    private static final long ColorCD4049 = ColorKt.Color(4291641417L);
    private static final long ColorFF7941 = ColorKt.Color(4294932801L);
    private static final long ButtonBlueActive = ColorKt.Color(4281414230L);
    /**
     * Same literal as Primary10Color, Primary10 and ColorEAFBF1.
     */
    private static final long SeaGreen10 = ColorKt.Color(4293590001L);
    /**
     * Same literal as Neutral40Color and ColorPrimaryDark.
     */
    private static final long Neutral40 = ColorKt.Color(4289967027L);
    private static final long Warning110 = ColorKt.Color(4292902656L);
    private static final long Secondary10 = ColorKt.Color(4294966245L);
    private static final long Secondary120 = ColorKt.Color(4290726666L);
    /**
     * Same literal as Neutral20Color and DarkBorderColor.
     */
    private static final long Neutral20 = ColorKt.Color(4293125091L);
    private static final long Neutral70 = ColorKt.Color(4284900966L);
    private static final long Neutral80 = ColorKt.Color(4283256141L);
    private static final long SeaGreen100 = ColorKt.Color(4279205952L);
    private static final long TextWhite = ColorKt.Color(4294967295L);
    /**
     * Same literal as Secondary10 and Secondary10Color.
     */
    private static final long Mustard10 = ColorKt.Color(4294966245L);
    /**
     * Same literal as Secondary30Color.
     */
    private static final long ColorFFF3B2 = ColorKt.Color(4294964146L);
    private static final long Neutral60 = ColorKt.Color(4286611584L);
    private static final long Neutral90 = ColorKt.Color(4281282351L);
    private static final long Neutral50 = ColorKt.Color(4288256409L);
    private static final long TextLightGrey = ColorKt.Color(4286611584L);
    private static final long Neutral10 = ColorKt.Color(4294111986L);
    private static final long Primary80 = ColorKt.Color(4280260948L);

    /**
     * Every getter below returns its field unchanged, with no copying or lookup. The result is the
     * packed Compose Color value. Pass it where Compose expects a Color, not where an ARGB int is
     * expected.
     */
    public static final long getColor5A6066() {
        return Color5A6066;
    }

    public static final long getColor_1A3300() {
        return Color_1A3300;
    }

    public static final long getNeutral80Color() {
        return Neutral80Color;
    }

    public static final long getTextPurple() {
        return TextPurple;
    }

    public static final long getColor5D0F6F() {
        return Color5D0F6F;
    }

    public static final long getColor_524800() {
        return Color_524800;
    }

    /**
     * Same value as getNeutral90Color and getCOLOR2F2F2F.
     */
    public static final long getNeutral90() {
        return Neutral90;
    }

    public static final long getTextWhite() {
        return TextWhite;
    }

    public static final long getColor616161() {
        return Color616161;
    }

    public static final long getColor_661A02() {
        return Color_661A02;
    }

    /**
     * Same value as getNeutral90 and getCOLOR2F2F2F.
     */
    public static final long getNeutral90Color() {
        return Neutral90Color;
    }

    public static final long getUnCheckedThumb() {
        return UnCheckedThumb;
    }

    public static final long getColor653BA3() {
        return Color653BA3;
    }

    public static final long getColor_7E7E7E() {
        return Color_7E7E7E;
    }

    public static final long getOlivine170Color() {
        return Olivine170Color;
    }

    public static final long getVerdigris100() {
        return Verdigris100;
    }

    public static final long getColor80868C() {
        return Color80868C;
    }

    public static final long getColor_F15A24() {
        return Color_F15A24;
    }

    public static final long getOlivine20Color() {
        return Olivine20Color;
    }

    public static final long getVeryLightRed() {
        return VeryLightRed;
    }

    public static final long getColor8C650() {
        return Color8C650;
    }

    public static final long getContactNumberColor() {
        return ContactNumberColor;
    }

    public static final long getOlivine80Color() {
        return Olivine80Color;
    }

    public static final long getWarning10() {
        return Warning10;
    }

    public static final long getColor8F3000() {
        return Color8F3000;
    }

    public static final long getDarkBorderColor() {
        return DarkBorderColor;
    }

    public static final long getOrangeColor() {
        return OrangeColor;
    }

    public static final long getWarning100() {
        return Warning100;
    }

    public static final long getColor9E9E9E() {
        return Color9E9E9E;
    }

    public static final long getDarkGreen() {
        return DarkGreen;
    }

    public static final long getPaleGreen() {
        return PaleGreen;
    }

    public static final long getWarning110Color() {
        return Warning110Color;
    }

    public static final long getColorABCCBB() {
        return ColorABCCBB;
    }

    public static final long getBrilelorGreen() {
        return BrilelorGreen;
    }

    public static final long getPosOutline() {
        return PosOutline;
    }

    public static final long getWarning180() {
        return Warning180;
    }

    public static final long getColorAccent() {
        return ColorAccent;
    }

    public static final long getDisabledText() {
        return DisabledText;
    }

    public static final long getPrimary10() {
        return Primary10;
    }

    public static final long getWarning20() {
        return Warning20;
    }

    public static final long getColorBlack() {
        return ColorBlack;
    }

    /**
     * The upper-case name is how callers reach this field; there is no mixed-case alias.
     */
    public static final long getERROR180() {
        return ERROR180;
    }

    public static final long getPrimary100() {
        return Primary100;
    }

    public static final long getWarning80() {
        return Warning80;
    }

    public static final long getColorC5CED6() {
        return ColorC5CED6;
    }

    /**
     * Returns Error10, which is a different colour from getError10Color.
     */
    public static final long getError10() {
        return Error10;
    }

    public static final long getPrimary100Color() {
        return Primary100Color;
    }

    public static final long getWhite40() {
        return White40;
    }

    public static final long getColorCC293F() {
        return ColorCC293F;
    }

    public static final long getError100() {
        return Error100;
    }

    public static final long getPrimary10Color() {
        return Primary10Color;
    }

    public static final long getYellowP100Color() {
        return YellowP100Color;
    }

    public static final long getColorCD4049() {
        return ColorCD4049;
    }

    public static final long getError100Color() {
        return Error100Color;
    }

    public static final long getPrimary110Color() {
        return Primary110Color;
    }

    public static final long getYellowP180() {
        return YellowP180;
    }

    public static final long getColorCED8E0() {
        return ColorCED8E0;
    }

    /**
     * Returns Error10Color, which is a different colour from getError10.
     */
    public static final long getError10Color() {
        return Error10Color;
    }

    public static final long getPrimary20() {
        return Primary20;
    }

    public static final long getYellowP20Color() {
        return YellowP20Color;
    }

    public static final long getColorD4F5C4() {
        return ColorD4F5C4;
    }

    public static final long getError110Color() {
        return Error110Color;
    }

    public static final long getPrimary70Color() {
        return Primary70Color;
    }

    public static final long getYellowP70() {
        return YellowP70;
    }

    public static final long getColorD5F1DF() {
        return ColorD5F1DF;
    }

    public static final long getError5Color() {
        return Error5Color;
    }

    public static final long getPrimary80() {
        return Primary80;
    }

    public static final long getColorD7E7F5() {
        return ColorD7E7F5;
    }

    public static final long getError90Color() {
        return Error90Color;
    }

    public static final long getPrimary80Color() {
        return Primary80Color;
    }

    public static final long getColorDAF5E6() {
        return ColorDAF5E6;
    }

    public static final long getErrorRed() {
        return ErrorRed;
    }

    public static final long getPrimaryText() {
        return PrimaryText;
    }

    public static final long getColorDEAC17() {
        return ColorDEAC17;
    }

    public static final long getFarmerCardContent() {
        return FarmerCardContent;
    }

    public static final long getPrimaryTextColor() {
        return PrimaryTextColor;
    }

    public static final long getColorE05109() {
        return ColorE05109;
    }

    public static final long getFrenchBlue100() {
        return FrenchBlue100;
    }

    public static final long getProgressBackground() {
        return ProgressBackground;
    }

    public static final long getColorE3F5CE() {
        return ColorE3F5CE;
    }

    public static final long getFrenchBlue10Color() {
        return FrenchBlue10Color;
    }

    public static final long getPumpkin10() {
        return Pumpkin10;
    }

    public static final long getColorE6EBF0() {
        return ColorE6EBF0;
    }

    public static final long getFrenchBlue120() {
        return FrenchBlue120;
    }

    public static final long getSeaGreen10() {
        return SeaGreen10;
    }

    public static final long getColorE6FFCC() {
        return ColorE6FFCC;
    }

    /**
     * Carries alpha 0x0A, so on screen it shows mostly the surface underneath. Do not swap it for
     * getFrenchBlue120 where an opaque fill is needed.
     */
    public static final long getFrenchBlue120Alpha() {
        return FrenchBlue120Alpha;
    }

    public static final long getSeaGreen100() {
        return SeaGreen100;
    }

    public static final long getColorE8E8E8() {
        return ColorE8E8E8;
    }

    public static final long getFrenchBlue180() {
        return FrenchBlue180;
    }

    public static final long getSecondary10() {
        return Secondary10;
    }

    public static final long getColorEAFBF1() {
        return ColorEAFBF1;
    }

    public static final long getFrenchBlue180Color() {
        return FrenchBlue180Color;
    }

    public static final long getSecondary100Color() {
        return Secondary100Color;
    }

    public static final long getBgColor() {
        return BgColor;
    }

    public static final long getColorECE1FD() {
        return ColorECE1FD;
    }

    public static final long getFrenchBlue20() {
        return FrenchBlue20;
    }

    public static final long getSecondary10Color() {
        return Secondary10Color;
    }

    public static final long getBgLight1() {
        return BgLight1;
    }

    public static final long getColorEEC340() {
        return ColorEEC340;
    }

    public static final long getGreyColor() {
        return GreyColor;
    }

    public static final long getSecondary110() {
        return Secondary110;
    }

    public static final long getBlack0Alpha() {
        return Black0Alpha;
    }

    public static final long getColorF5F5F5() {
        return ColorF5F5F5;
    }

    public static final long getGreyLight1() {
        return GreyLight1;
    }

    public static final long getSecondary120() {
        return Secondary120;
    }

    public static final long getBlack10Alpha() {
        return Black10Alpha;
    }

    public static final long getColorF5F8FA() {
        return ColorF5F8FA;
    }

    public static final long getHintTextColor() {
        return HintTextColor;
    }

    public static final long getSecondary20() {
        return Secondary20;
    }

    public static final long getBlack70Alpha() {
        return Black70Alpha;
    }

    public static final long getColorF5FAFF() {
        return ColorF5FAFF;
    }

    public static final long getLightGreen() {
        return LightGreen;
    }

    public static final long getSecondary30Color() {
        return Secondary30Color;
    }

    public static final long getBlueGreen10Color() {
        return BlueGreen10Color;
    }

    public static final long getColorF7F7F9() {
        return ColorF7F7F9;
    }

    public static final long getLightGrey() {
        return LightGrey;
    }

    public static final long getSecondary80Color() {
        return Secondary80Color;
    }

    public static final long getBorderColor() {
        return BorderColor;
    }

    public static final long getColorF8FFDD() {
        return ColorF8FFDD;
    }

    public static final long getLightGreyText() {
        return LightGreyText;
    }

    public static final long getSecondaryBodyColor() {
        return SecondaryBodyColor;
    }

    public static final long getButtonBlueActive() {
        return ButtonBlueActive;
    }

    public static final long getColorF9F5FF() {
        return ColorF9F5FF;
    }

    public static final long getLightRed() {
        return LightRed;
    }

    public static final long getSecondaryColorAccent() {
        return SecondaryColorAccent;
    }

    public static final long getCOLOR2F2F2F() {
        return COLOR2F2F2F;
    }

    public static final long getColorFAF5FF() {
        return ColorFAF5FF;
    }

    public static final long getLightTextGreen() {
        return LightTextGreen;
    }

    public static final long getSecondaryText() {
        return SecondaryText;
    }

    public static final long getCOLOR3C3C3B() {
        return COLOR3C3C3B;
    }

    public static final long getColorFEFE94() {
        return ColorFEFE94;
    }

    public static final long getLineColor() {
        return LineColor;
    }

    public static final long getSecondaryTextColor() {
        return SecondaryTextColor;
    }

    public static final long getCOLOR808080() {
        return COLOR808080;
    }

    public static final long getColorFF7941() {
        return ColorFF7941;
    }

    public static final long getMustard10() {
        return Mustard10;
    }

    public static final long getSecondaryTwo110() {
        return SecondaryTwo110;
    }

    public static final long getCheckedTrack() {
        return CheckedTrack;
    }

    public static final long getColorFFBB00() {
        return ColorFFBB00;
    }

    public static final long getNeutral10() {
        return Neutral10;
    }

    public static final long getSecondaryTwo120() {
        return SecondaryTwo120;
    }

    public static final long getColor001A33() {
        return Color001A33;
    }

    public static final long getColorFFE9EA() {
        return ColorFFE9EA;
    }

    /**
     * Returns Neutral100, which is a different colour from getNeutral100Color.
     */
    public static final long getNeutral100() {
        return Neutral100;
    }

    public static final long getSellToFarmerSurfaceColor() {
        return SellToFarmerSurfaceColor;
    }

    public static final long getColor0053F1() {
        return Color0053F1;
    }

    public static final long getColorFFF1EB() {
        return ColorFFF1EB;
    }

    /**
     * Returns Neutral100Color, which is a different colour from getNeutral100.
     */
    public static final long getNeutral100Color() {
        return Neutral100Color;
    }

    public static final long getSnackBarSurface() {
        return SnackBarSurface;
    }

    public static final long getColor0245B6() {
        return Color0245B6;
    }

    public static final long getColorFFF3B2() {
        return ColorFFF3B2;
    }

    public static final long getNeutral10Color() {
        return Neutral10Color;
    }

    public static final long getSuccess100Color() {
        return Success100Color;
    }

    public static final long getColor043872() {
        return Color043872;
    }

    public static final long getColorFFF3C2() {
        return ColorFFF3C2;
    }

    public static final long getNeutral20() {
        return Neutral20;
    }

    public static final long getSuccess10Color() {
        return Success10Color;
    }

    /**
     * Returns Color053D1F. The getter drops the zero that the field name has, so callers must use
     * this exact name.
     */
    public static final long getColor53D1F() {
        return Color053D1F;
    }

    public static final long getColorFFFA8A() {
        return ColorFFFA8A;
    }

    public static final long getNeutral20Color() {
        return Neutral20Color;
    }

    public static final long getSuccess110Color() {
        return Success110Color;
    }

    public static final long getColor0B8040() {
        return Color0B8040;
    }

    public static final long getColorFFFEEB() {
        return ColorFFFEEB;
    }

    public static final long getNeutral30() {
        return Neutral30;
    }

    public static final long getSuccess180Color() {
        return Success180Color;
    }

    public static final long getColor0E7A41() {
        return Color0E7A41;
    }

    public static final long getColorPrimary() {
        return ColorPrimary;
    }

    public static final long getNeutral40Color() {
        return Neutral40Color;
    }

    public static final long getSuccess20Color() {
        return Success20Color;
    }

    public static final long getColor0F487A() {
        return Color0F487A;
    }

    public static final long getColorPrimaryDark() {
        return ColorPrimaryDark;
    }

    public static final long getNeutral50() {
        return Neutral50;
    }

    public static final long getSuccess80Color() {
        return Success80Color;
    }

    public static final long getColor171B1F() {
        return Color171B1F;
    }

    public static final long getColorSecondaryPurple() {
        return ColorSecondaryPurple;
    }

    public static final long getNeutral50Color() {
        return Neutral50Color;
    }

    public static final long getTextBlack() {
        return TextBlack;
    }

    public static final long getColor33393D() {
        return Color33393D;
    }

    public static final long getColorSuccess() {
        return ColorSuccess;
    }

    public static final long getNeutral60() {
        return Neutral60;
    }

    public static final long getTextGreen() {
        return TextGreen;
    }

    public static final long getColor337AB8() {
        return Color337AB8;
    }

    public static final long getColorWhite() {
        return ColorWhite;
    }

    public static final long getNeutral60Color() {
        return Neutral60Color;
    }

    public static final long getTextGrey() {
        return TextGrey;
    }

    public static final long getColor3C3C3B() {
        return Color3C3C3B;
    }

    public static final long getColorYellow() {
        return ColorYellow;
    }

    public static final long getNeutral70() {
        return Neutral70;
    }

    public static final long getTextLight() {
        return TextLight;
    }

    public static final long getColor43A314() {
        return Color43A314;
    }

    public static final long getColor_0525AA() {
        return Color_0525AA;
    }

    public static final long getNeutral70Color() {
        return Neutral70Color;
    }

    public static final long getTextLightBlack() {
        return TextLightBlack;
    }

    public static final long getColor4C2C7A() {
        return Color4C2C7A;
    }

    public static final long getColor_0B8040() {
        return Color_0B8040;
    }

    public static final long getNeutral80() {
        return Neutral80;
    }

    public static final long getTextLightGrey() {
        return TextLightGrey;
    }
}
