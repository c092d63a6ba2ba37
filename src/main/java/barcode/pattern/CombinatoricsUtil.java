/*
 * Stars-and-bars counting over a sequence of element widths, built on an integer binomial
 * coefficient, with caps on element size and an extra exclusion in finder mode.
 */
package barcode.pattern;

public abstract class CombinatoricsUtil {
    // Number of combinations of k out of n, dividing as it multiplies to keep the values small.
    private static int binomial(int n, int k) {
        // Puts the larger of k and n-k in maxDenom so the product runs over the fewest factors and
        // only the smaller factorial is divided out.
        int maxDenom = n - k;
        int minDenom = k;
        if (maxDenom <= minDenom) {
            maxDenom = k;
            minDenom = n - k;
        }
        int accum = 1;
        int j = 1;
        for (int i = n; i > maxDenom; i--) {
            accum *= i;
            if (j <= minDenom) {
                // Dividing right after each multiply stays exact, since a product of j consecutive
                // integers is divisible by j!; e.g. binomial(5,2): 5/1=5, then 5*4=20, 20/2=10.
                accum /= j;
                j++;
            }
        }
        // Any divisors not used inside the product loop are applied here.
        for (; j <= minDenom; j++) {
            accum /= j;
        }
        return accum;
    }

    public static int countCodewords(int[] pcounters, int possibleWordsMax, boolean finder) {
        int totalSum = 0;
        for (int pcounter : pcounters) {
            totalSum += pcounter;
        }
        int count = 0;
        int countedMask = 0;
        // For each element but the last, counts sequences with the same total that match the
        // earlier elements and hold a smaller value c here; an empty array gives 0.
        for (int index = 0; index < pcounters.length - 1; ++index) {
            // A bit is set per index and cleared after its first c, so countedMask is zero only
            // for later values of c, and only if every earlier index also ran its inner loop.
            int onBit = 1 << index;
            countedMask |= onBit;
            int c = 1;
            for (; c < pcounters[index]; ++c) {
                int stars = totalSum - c;
                int bars = pcounters.length - index;
                int bars_m1 = bars - 1;
                int bars_m2 = bars - 2;
                int subCount = binomial(stars - 1, bars_m2);
                if (finder && countedMask == 0) {
                    if (stars - bars_m1 >= bars_m1) {
                        subCount -= binomial(stars - bars, bars_m2);
                    }
                }
                if (bars_m1 > 1) {
                    int count2 = 0;
                    // Removes distributions where one remaining element would exceed
                    // possibleWordsMax, once for each of the remaining positions.
                    for (int star = stars - bars_m2; star > possibleWordsMax; --star) {
                        count2 += binomial(stars - star - 1, bars - 3);
                    }
                    subCount -= count2 * (pcounters.length - 1 - index);
                } else if (stars > possibleWordsMax) {
                    --subCount;
                }
                count += subCount;
                countedMask &= ~onBit;
            }
            // After the loop c is pcounters[index], or 1 if that element is below 2, and that
            // amount leaves the remaining total.
            totalSum -= c;
        }
        return count;
    }
}
