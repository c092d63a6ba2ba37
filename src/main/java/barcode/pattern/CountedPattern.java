/*
 * A checked value that also holds the finder pattern it came from and a match counter that starts
 * at zero.
 */
package barcode.pattern;

final class CountedPattern extends CheckedValue {
    private final ScannedPattern finderPattern;
    private int count;

    CountedPattern(int value, int checksumPortion, ScannedPattern finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }

    int getCount() {
        return this.count;
    }

    ScannedPattern getFinderPattern() {
        return this.finderPattern;
    }

    /**
     * The count is not part of equals or hashCode, so incrementing never changes equality.
     */
    void increment() {
        this.count++;
    }
}
