/*
 * Turns a sort key into its display label through getSortLabel; any key other than the three
 * listed, such as "newest", gives "N.A.".
 */
package com.pellavio.app.brilelor2.features.farmersales;

public abstract class SortLabels {

    public static final String getSortLabel(String value) {
        return SortLabels.mapSortKey(value);
    }

    // Maps a sort key to its display label
    private static final String mapSortKey(String value) {
        // A null key throws NullPointerException at hashCode, before any comparison is made.
        int hashCode = value.hashCode();
        if (hashCode != -1840616313) {
            if (hashCode != 96284) {
                if (hashCode == 1739890327 && value.equals("most_recent")) {
                    return "Most Recent";
                }
            } else if (value.equals("a_z")) {
                return "A-Z";
            }
        } else if (value.equals("credit_high_to_low")) {
            return "Credit High to Low";
        }
        return "N.A.";
    }
}
