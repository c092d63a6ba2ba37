/*
 * Evaluates day-of-week conditions as ISO numbers, 1 for Monday through 7 for Sunday.
 * isValidDayOfWeek accepts 0 to 7 for a single Integer or for each entry of an "in" JSONArray. m()
 * brings an absolute value or list onto that scale by mapping 0 to 7, or else shifts the date from
 * b(r()) by value days. n() and q() read the weekday of LocalDateTime values, so all sides compare
 * on the same numbers.
 */
package app.moengage.datetype;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class DayOfWeekDataType extends com.moengage.datatype.h_2 {
    private static final int DAY_OF_WEEK_MIN = 0;
    private static final int DAY_OF_WEEK_MAX = 7;
    private static final int DATETIME_SUNDAY_INDEX = 7;

    public DayOfWeekDataType(Object value, String operator, String conditionValueType, TimeZone tz) {
        super(value, operator, conditionValueType, tz);
    }

    // Sunday may arrive as 0; map it to 7
    private int mapSundayToSeven(Integer value) {
        // Values 1 to 7 pass through unchanged; unboxing a null Integer here throws.
        return value == 0 ? 7 : value;
    }

    /**
     * Returns false instead of throwing for a wrong type, a null value or a non-numeric array
     * entry; an empty "in" array is valid.
     */
    public static boolean isValidDayOfWeek(Object value, String operator) {
        try {
            boolean validDay = false;
            if ("in".equals(operator)) {
                JSONArray valueArr = (JSONArray) value;
                validDay = true;
                for (int index = 0; index < valueArr.length(); index++) {
                    int valueInt = valueArr.getInt(index);
                    validDay = validDay && valueInt >= DAY_OF_WEEK_MIN && valueInt <= DAY_OF_WEEK_MAX;
                }
            } else {
                Integer valueInt = (Integer) value;
                validDay = valueInt >= DAY_OF_WEEK_MIN && valueInt <= DAY_OF_WEEK_MAX;
            }

            return validDay;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Object m() throws JSONException {
        if ("absolute".equals(valueType)) {
            if ("in".equals(operator)) {
                JSONArray valueArr = (JSONArray) value;
                // Builds a new array and leaves value untouched, for example [0, 3] becomes [7,
                // 3].
                JSONArray tempValue = new JSONArray();
                for (int index = 0; index < valueArr.length(); index++) {
                    tempValue.put(index, mapSundayToSeven(valueArr.getInt(index)));
                }
                return tempValue;
            }
            return mapSundayToSeven((Integer) value);
        }

        ZonedDateTime zonedDateTime = new com.moengage.util.h_2().b(r());
        zonedDateTime = ("relative_past".equals(valueType))
            ? zonedDateTime.minusDays((Integer) value)
            : zonedDateTime.plusDays((Integer) value);
        // getValue() is already 1 to 7, so no Sunday mapping is needed here.
        return zonedDateTime.getDayOfWeek().getValue();
    }

    @Override
    public Object n() {
        LocalDateTime lastDayTime = h(new com.moengage.util.h_2().a());
        return lastDayTime.getDayOfWeek().getValue();
    }

    @Override
    public Object q() {
        LocalDateTime eventTime = h((LocalDateTime) super.q());
        return eventTime.getDayOfWeek().getValue();
    }

    public DayOfWeekDataType(Object value, String operator, String conditionValueType, TimeZone tz, Boolean flag) {
        super(value, operator, conditionValueType, tz, flag);
    }
}
