/*
 * Evaluates hour-of-day conditions as integers 0 to 23. isValidHourOfDay rejects the "today"
 * operator and otherwise checks a single Integer, or each entry of an "in" JSONArray, against that
 * range. m() returns an absolute value unchanged or shifts the time from b(r()) by value hours.
 * n() and q() read the hour of LocalDateTime values.
 */
package app.moengage.datetype;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;

public class HourOfDayDataType extends com.moengage.datatype.h_2 {
    private static final int HOUR_OF_THE_DAY_MIN = 0;
    private static final int HOUR_OF_THE_DAY_MAX = 23;

    public HourOfDayDataType(Object value, String operator, String conditionValueType, TimeZone tz) {
        super(value, operator, conditionValueType, tz);
    }

    public static boolean isValidHourOfDay(Object value, String operator) {
        // This check runs before the type checks, so "today" is refused whatever the value.
        if ("today".equals(operator)) {
            return false;
        }

        try {
            boolean validHour = false;

            if ("in".equals(operator)) {
                JSONArray valueArr = (JSONArray) value;
                validHour = true;
                for (int index = 0; index < valueArr.length(); index++) {
                    int valueInt = valueArr.getInt(index);
                    validHour = validHour && valueInt >= HOUR_OF_THE_DAY_MIN && valueInt <= HOUR_OF_THE_DAY_MAX;
                }
            } else {
                Integer valueInt = (Integer) value;
                validHour = valueInt >= HOUR_OF_THE_DAY_MIN && valueInt <= HOUR_OF_THE_DAY_MAX;
            }

            return validHour;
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
        // Shifting can cross midnight, for example relative_past 3 from hour 1 gives 22; any type
        // other than relative_past adds the hours.
        zonedDateTime = ("relative_past".equals(valueType))
            ? zonedDateTime.minusHours((Integer) value)
            : zonedDateTime.plusHours((Integer) value);
        return zonedDateTime.getHour();
    }

    @Override
    public Object n() {
        LocalDateTime lastHourTime = h(new com.moengage.util.h_2().a());
        return lastHourTime.getHour();
    }

    @Override
    public Object q() {
        // super.q() must return a LocalDateTime, or this cast throws ClassCastException.
        LocalDateTime eventTime = h((LocalDateTime) super.q());
        return eventTime.getHour();
    }

    public HourOfDayDataType(Object value, String operator, String conditionValueType, TimeZone tz, Boolean flag) {
        super(value, operator, conditionValueType, tz, flag);
    }
}
