/*
 * Turns a day-of-month condition into comparable integers. isValidDayOfMonth accepts 0 to 31 for a
 * single Integer or for each entry of an "in" JSONArray. m() yields the condition's day: either
 * the value as given, or the day of the date from b(r()) shifted by value days. n() and q() reduce
 * LocalDateTime values to their day of month, so all three compare on one scale.
 */
package app.moengage.datetype;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

public class DayOfMonthDataType extends com.moengage.datatype.h_2 {
    private static final int DAY_OF_MONTH_MIN = 0;
    private static final int DAY_OF_MONTH_MAX = 31;

    public DayOfMonthDataType(Object value, String operator, String conditionValueType, TimeZone tz) {
        super(value, operator, conditionValueType, tz);
    }

    /**
     * Any cast or JSON failure, such as a non-integer entry or a null value, lands in the catch
     * and yields false; an empty "in" array stays true.
     */
    public static boolean isValidDayOfMonth(Object value, String operator) {
        try {
            boolean validDay = false;

            if ("in".equals(operator)) {
                JSONArray valueArr = (JSONArray) value;
                validDay = true;
                for (int index = 0; index < valueArr.length(); index++) {
                    int valueInt = valueArr.getInt(index);
                    validDay = validDay && valueInt >= DAY_OF_MONTH_MIN && valueInt <= DAY_OF_MONTH_MAX;
                }
            } else {
                Integer valueInt = (Integer) value;
                validDay = valueInt >= DAY_OF_MONTH_MIN && valueInt <= DAY_OF_MONTH_MAX;
            }

            return validDay;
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
        // For example, relative_past 3 from the 2nd gives a day at the end of the prior month; any
        // other non-absolute type moves forward.
        zonedDateTime = ("relative_past".equals(valueType))
            ? zonedDateTime.minusDays((Integer) value)
            : zonedDateTime.plusDays((Integer) value);
        return zonedDateTime.getDayOfMonth();
    }

    @Override
    public Object n() {
        LocalDateTime lastDayTime = h(new com.moengage.util.h_2().a());
        return lastDayTime.getDayOfMonth();
    }

    @Override
    public Object q() {
        LocalDateTime eventTime = h((LocalDateTime) super.q());
        return eventTime.getDayOfMonth();
    }

    public DayOfMonthDataType(Object value, String operator, String conditionValueType, TimeZone tz, Boolean flag) {
        super(value, operator, conditionValueType, tz, flag);
    }
}
