/*
 * Defines the app's fixed palette: each private static final long holds a Compose color that
 * ColorKt.Color builds from a 32-bit ARGB number, and a public static getter exposes it. The
 * fields are filled in declaration order when the class initializes. The class is abstract and has
 * only static members, so callers use it through its getters and never as an instance.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colors are stored as primitive longs, each computed once by ColorKt.Color during class initialization.
 * The getters return the stored value without recomputing it. Because the values are primitives,
 * callers get their own copy and cannot change the constants.
 */
public abstract class AppColors {
    /**
     * The argument is the ARGB value 0xFFF9F9F9. That is the opaque alpha 0xFF000000 (4278190080)
     * plus 0xF9F9F9 (16382457), which gives 4294572537.
     */
    private static final long ColorFFF9F9F9 = ColorKt.Color(4294572537L);

    private static final long ColorFFF2F2F2 = ColorKt.Color(4294111986L);

    private static final long ColorFFF2CC24 = ColorKt.Color(4294102052L);

    /**
     * This field is built from the same argument as ColorFF2F2F2F, 4281282351 or 0xFF2F2F2F. Both
     * fields therefore hold equal values, and getColorF2F2F2 and getColorFF2F2F2F return the same
     * color.
     */
    private static final long ColorF2F2F2 = ColorKt.Color(4281282351L);

    /**
     * A name without an alpha prefix can still be opaque: 4279138881 equals 0xFF000000
     * (4278190080) plus 0x0E7A41 (948801).
     */
    private static final long Color0E7A41 = ColorKt.Color(4279138881L);

    private static final long ColorBF0010 = ColorKt.Color(4290707472L);

    private static final long ColorF5F8FA = ColorKt.Color(4294310138L);

    private static final long Color171B1F = ColorKt.Color(4279704351L);

    private static final long Color33393D = ColorKt.Color(4281547069L);

    private static final long ColorFFEFEFEF = ColorKt.Color(4293914607L);

    private static final long Color337AB8 = ColorKt.Color(4281563832L);

    private static final long Color517A22 = ColorKt.Color(4283529762L);

    private static final long ColorFFFFF4E5 = ColorKt.Color(4294964453L);

    private static final long ColorFFFFF3B2 = ColorKt.Color(4294964146L);

    private static final long ColorFF101010 = ColorKt.Color(4279242768L);

    private static final long ColorF5FAFF = ColorKt.Color(4294310655L);

    private static final long ColorD7E7F5 = ColorKt.Color(4292339701L);

    private static final long ColorE6EBF0 = ColorKt.Color(4293323760L);

    private static final long Color80868C = ColorKt.Color(4286613132L);

    private static final long ColorFF666666 = ColorKt.Color(4284900966L);

    private static final long ColorFF333333 = ColorKt.Color(4281545523L);

    private static final long Color722F0E = ColorKt.Color(4285673230L);

    private static final long ColorFFE56117 = ColorKt.Color(4293222679L);

    private static final long ColorFFE0E0E0 = ColorKt.Color(4292927712L);

    private static final long ColorFFDBDBDB = ColorKt.Color(4292598747L);

    private static final long ColorFFB3B3B3 = ColorKt.Color(4289967027L);

    private static final long ColorFF808080 = ColorKt.Color(4286611584L);

    private static final long ColorFF4D4D4D = ColorKt.Color(4283256141L);

    private static final long ColorFF4F4F4F = ColorKt.Color(4283387727L);

    private static final long ColorFF2F2F2F = ColorKt.Color(4281282351L);

    /**
     * 4294967295 is 2^32 − 1, which sets every ARGB bit and gives opaque white. Its getter is
     * getColorFFFFFF.
     */
    private static final long ColorFFFFFF = ColorKt.Color(4294967295L);

    private static final long ColorFF27AE61 = ColorKt.Color(4280790625L);

    private static final long ColorFF0F8040 = ColorKt.Color(4279205952L);

    private static final long ColorFF1F5C99 = ColorKt.Color(4280245401L);

    private static final long ColorFF007A99 = ColorKt.Color(4278221465L);

    private static final long ColorFF29ABCC = ColorKt.Color(4280921036L);

    private static final long ColorFF828282 = ColorKt.Color(4286743170L);

    private static final long ColorFFE07F00 = ColorKt.Color(4292902656L);

    /**
     * Each getter returns the packed long that ColorKt.Color produced, not the ARGB number passed
     * in. Compare results with other Color values rather than with literals such as 4294572537.
     */
    public static final long getColorFFF9F9F9() {
        return ColorFFF9F9F9;
    }

    public static final long getColorFFF2F2F2() {
        return ColorFFF2F2F2;
    }

    public static final long getColorFFF2CC24() {
        return ColorFFF2CC24;
    }

    public static final long getColorF2F2F2() {
        return ColorF2F2F2;
    }

    public static final long getColor0E7A41() {
        return Color0E7A41;
    }

    public static final long getColorBF0010() {
        return ColorBF0010;
    }

    public static final long getColorF5F8FA() {
        return ColorF5F8FA;
    }

    public static final long getColor171B1F() {
        return Color171B1F;
    }

    public static final long getColor33393D() {
        return Color33393D;
    }

    public static final long getColorFFEFEFEF() {
        return ColorFFEFEFEF;
    }

    public static final long getColor337AB8() {
        return Color337AB8;
    }

    public static final long getColor517A22() {
        return Color517A22;
    }

    /**
     * The getter's name has one FF fewer than its field ColorFFFFF4E5. Callers reach that color
     * through getColorFFF4E5.
     */
    public static final long getColorFFF4E5() {
        return ColorFFFFF4E5;
    }

    public static final long getColorFFFFF3B2() {
        return ColorFFFFF3B2;
    }

    /**
     * 4279242768 equals 0xFF000000 (4278190080) plus 0x101010 (1052688), so this is an opaque
     * color with three equal channels.
     */
    public static final long getColorFF101010() {
        return ColorFF101010;
    }

    public static final long getColorF5FAFF() {
        return ColorF5FAFF;
    }

    public static final long getColorD7E7F5() {
        return ColorD7E7F5;
    }

    public static final long getColorE6EBF0() {
        return ColorE6EBF0;
    }

    public static final long getColor80868C() {
        return Color80868C;
    }

    public static final long getColorFF666666() {
        return ColorFF666666;
    }

    public static final long getColorFF333333() {
        return ColorFF333333;
    }

    public static final long getColorFFE56117() {
        return ColorFFE56117;
    }

    public static final long getColorFFDBDBDB() {
        return ColorFFDBDBDB;
    }

    public static final long getColorFFB3B3B3() {
        return ColorFFB3B3B3;
    }

    public static final long getColorFF808080() {
        return ColorFF808080;
    }

    public static final long getColorFF4D4D4D() {
        return ColorFF4D4D4D;
    }

    public static final long getColorFF2F2F2F() {
        return ColorFF2F2F2F;
    }

    public static final long getColorFFFFFF() {
        return ColorFFFFFF;
    }

    public static final long getColorFF27AE61() {
        return ColorFF27AE61;
    }

    public static final long getColorFF0F8040() {
        return ColorFF0F8040;
    }

    public static final long getColorFF29ABCC() {
        return ColorFF29ABCC;
    }

    public static final long getColorFF828282() {
        return ColorFF828282;
    }

    /**
     * To add a color, declare a private field built with ColorKt.Color and a matching static
     * getter, following the pairs above.
     */
    public static final long getColorFFE07F00() {
        return ColorFFE07F00;
    }
}
