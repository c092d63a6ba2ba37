/*
 * Immutable pair of a value and its checksum portion, compared, hashed and printed using both
 * numbers; the methods are final so subclasses keep the same equality.
 */
package barcode.pattern;

public class CheckedValue {
    private final int value;
    private final int checksumPortion;

    public CheckedValue(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }

    public final int getChecksumPortion() {
        return checksumPortion;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof test lets a subclass instance such as CountedPattern equal a plain
        // CheckedValue with the same two numbers, because extra subclass fields are ignored.
        if (!(o instanceof CheckedValue)) {
            return false;
        }
        CheckedValue that = (CheckedValue) o;
        return this.value == that.value && this.checksumPortion == that.checksumPortion;
    }

    @Override
    public final int hashCode() {
        // XOR of both fields keeps equal objects on equal hashes, e.g. value 5, checksum 3 gives
        // 6.
        return value ^ checksumPortion;
    }

    @Override
    public final String toString() {
        // Prints value 5 with checksum 3 as "5(3)".
        return value + "(" + checksumPortion + ')';
    }
}
