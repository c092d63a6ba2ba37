/*
 * Evaluates month-of-year conditions as month numbers, with getMonthValue() giving 1 for January
 * to 12 for December. isValidMonthOfYear checks a single Integer, or each entry of an "in"
 * JSONArray, against 0 to 12, and also serves the MM-dd check in DayOfYearDataType. m() returns an
 * absolute value unchanged or shifts the date from b(r()) by value months. n() and q() read the
 * month of LocalDateTime values.
 */
package app.moengage.datetype;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

public class MonthOfYearDataType extends com.moengage.datatype.h_2 {
    private static final int MONTH_OF_YEAR_MIN = 0;
    private static final int MONTH_OF_YEAR_MAX = 12;

    public MonthOfYearDataType(Object value, String operator, String conditionValueType, TimeZone tz) {
        super(value, operator, conditionValueType, tz);
    }

    /**
     * A wrong type, a null or a non-numeric entry makes this return false; an empty "in" array
     * counts as valid.
     */
    public static boolean isValidMonthOfYear(Object value, String operator) {
        try {
            boolean validMonth = false;

            if ("in".equals(operator)) {
                JSONArray valueArr = (JSONArray) value;
                validMonth = true;
                for (int index = 0; index < valueArr.length(); index++) {
                    int valueInt = valueArr.getInt(index);
                    validMonth = validMonth && valueInt >= MONTH_OF_YEAR_MIN && valueInt <= MONTH_OF_YEAR_MAX;
                }
            } else {
                Integer valueInt = (Integer) value;
                validMonth = valueInt >= MONTH_OF_YEAR_MIN && valueInt <= MONTH_OF_YEAR_MAX;
            }

            return validMonth;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object m() {
        if ("absolute".equals(valueType)) {
            return value;
        }

        ZonedDateTime zonedDateTime = new com.moengage.util.h_2().b(r());
        // Month shifts wrap the year, for example plus 3 from November gives 2.
        zonedDateTime = ("relative_past".equals(valueType))
            ? zonedDateTime.minusMonths((Integer) value)
            : zonedDateTime.plusMonths((Integer) value);
        return zonedDateTime.getMonthValue();
    }

    @Override
    public Object n() {
        LocalDateTime lastDayTime = h(new com.moengage.util.h_2().a());
        return lastDayTime.getMonthValue();
    }

    @Override
    public Object q() {
        LocalDateTime eventTime = h((LocalDateTime) super.q());
        return eventTime.getMonthValue();
    }

    public MonthOfYearDataType(Object value, String operator, String conditionValueType, TimeZone tz, Boolean flag) {
        super(value, operator, conditionValueType, tz, flag);
    }
}
