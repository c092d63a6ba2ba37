/*
 * Compares calendar dates within a year as MMdd integers, so numeric order follows the calendar;
 * for example, 3 March becomes 303 and 31 December becomes 1231. m() builds that number from an
 * absolute "MM-dd" string, or from the date b(r()) shifted by value days. n() and q() build it
 * from LocalDateTime values. isValidDayOfYear accepts a single Integer from 0 to 365 or an MM-dd
 * string, and never an "in" list.
 */
package app.moengage.datetype;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

public class DayOfYearDataType extends com.moengage.datatype.h_2 {
    private static final int DAY_OF_YEAR_MIN = 0;
    private static final int DAY_OF_YEAR_MAX = 365;

    public DayOfYearDataType(Object attributeValue, String operator, String conditionValueType, TimeZone tz) {
        super(attributeValue, operator, conditionValueType, tz);
    }

    // Formats month and day as MMdd for comparison
    private Object formatDayAndMonth(int dayOfMonth, int monthOfYear) {
        // The "00" pattern pads to two digits, so month 3 and day 7 give "03" + "07", parsed as
        // 307.
        NumberFormat formatter = new DecimalFormat("00");
        return Integer.parseInt(formatter.format(monthOfYear) + formatter.format(dayOfMonth));
    }

    public static boolean isValidDayOfYear(Object value, String operator) {
        if ("in".equals(operator)) {
            return false;
        }

        try {
            // A String value fails this cast and falls to the MM-dd check below. A null passes the
            // cast but fails on unboxing, then fails again on toString() below, giving false.
            Integer valueInt = (Integer) value;
            if (valueInt < DAY_OF_YEAR_MIN || valueInt > DAY_OF_YEAR_MAX) {
                return false;
            }
        } catch (Exception e) {
            // Not a day number; check it as an MM-dd value
            try {
                String valueStr = value.toString();
                // Reads characters 0-1 as the month and 3-4 as the day, skipping index 2, so
                // "03-15" gives month 3 and day 15; a shorter string throws and returns false.
                Integer month = Integer.parseInt(valueStr.substring(0, 2));
                Integer day = Integer.parseInt(valueStr.substring(3, 5));

                if (!MonthOfYearDataType.isValidMonthOfYear(month, operator)) {
                    return false;
                }
                if (!DayOfMonthDataType.isValidDayOfMonth(day, operator)) {
                    return false;
                }
            } catch (NumberFormatException | IndexOutOfBoundsException | NullPointerException ne) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object m() {
        if ("absolute".equals(valueType)) {
            String valueStr = value.toString();
            int month = Integer.parseInt(valueStr.substring(0, 2));
            int day = Integer.parseInt(valueStr.substring(3, 5));
            return formatDayAndMonth(day, month);
        }

        ZonedDateTime zonedDateTime = new com.moengage.util.h_2().b(r());
        zonedDateTime = ("relative_past".equals(valueType))
            ? zonedDateTime.minusDays((Integer) value)
            : zonedDateTime.plusDays((Integer) value);
        return formatDayAndMonth(zonedDateTime.getDayOfMonth(), zonedDateTime.getMonthValue());
    }

    @Override
    public Object n() {
        LocalDateTime lastDayTime = h(new com.moengage.util.h_2().a());
        return formatDayAndMonth(lastDayTime.getDayOfMonth(), lastDayTime.getMonthValue());
    }

    @Override
    public Object q() {
        LocalDateTime eventTime = h((LocalDateTime) super.q());
        return formatDayAndMonth(eventTime.getDayOfMonth(), eventTime.getMonthValue());
    }

    public DayOfYearDataType(Object attributeValue, String operator, String conditionValueType, TimeZone tz, Boolean flag) {
        super(attributeValue, operator, conditionValueType, tz, flag);
    }
}
