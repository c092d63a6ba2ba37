package app.util.numeric;

/**
 * Public facade. Every conversion delegates to NumericConversionsBase, so rounding and
 * out-of-range results are decided there, not here.
 */
public abstract class NumericConversions extends NumericConversionsBase {
    /**
     * Represents the mathematical constant e (Euler's number).
     *
     * This is the base of the natural logarithm and approximately equals 2.718282.
     */
    public static final double E = Math.E;
    /**
     * Represents the mathematical constant π (pi).
     *
     * This is the ratio of the circumference of a circle to its diameter and 
     * approximately equals 3.141593.
     */
    public static final double PI = Math.PI;
    public static int toInt(int value) {
        return NumericConversionsBase.toInt(value);
    }

    /**
     * Narrowing from long, double or float can exceed int range; the base method defines the
     * result.
     */
    public static int toIntFromLong(long value) {
        return NumericConversionsBase.toIntFromLong(value);
    }

    public static int toIntFromDouble(double value) {
        return NumericConversionsBase.toIntFromDouble(value);
    }

    public static int toIntFromFloat(float value) {
        return NumericConversionsBase.toIntFromFloat(value);
    }

    /**
     * Same as above for long targets: large or non-finite doubles and floats depend on the base.
     */
    public static long toLongFromDouble(double value) {
        return NumericConversionsBase.toLongFromDouble(value);
    }

    public static long toLongFromFloat(float value) {
        return NumericConversionsBase.toLongFromFloat(value);
    }
}
