package barcode.pattern;

import com.google.zxing.ResultPoint;

/**
 * A finder pattern found in a row: its value, its start/end offsets and the two
 * result points marking its ends on that row.
 */
public final class ScannedPattern {
    private final int value;
    private final int[] startEnd;
    private final ResultPoint[] resultPoints;

    /**
     * Both points take their x from start or end and their y from rowNumber. The startEnd array is
     * kept and returned without copying.
     */
    public ScannedPattern(int value, int[] startEnd, int start, int end, int rowNumber) {
        this.value = value;
        this.startEnd = startEnd;
        this.resultPoints = new ResultPoint[]{new ResultPoint(start, rowNumber), new ResultPoint(end, rowNumber)};
    }

    public ResultPoint[] getResultPoints() {
        return this.resultPoints;
    }

    public int[] getStartEnd() {
        return this.startEnd;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScannedPattern)) {
            return false;
        }
        ScannedPattern that = (ScannedPattern) o;
        // Only value is compared. Patterns with the same value on different rows or offsets count
        // as equal.
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
