package app.rules.date;

import app.rules.TimeZoneEvaluator;

import com.moengage.datatype.h_2;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Base for date rules; subclasses only forward a time zone, so every operator here is shared by
 * all of them.
 */
public abstract class DateRuleEvaluator extends TimeZoneEvaluator {

  // constructor (uses TimeZone)
  public DateRuleEvaluator(TimeZone timeZone) {
    super(timeZone);
  }

  // helper method to check if a value is within a range
  private boolean isWithinRange(
      Object attributeValue, Object startValue, Object endValue, String valueType) {

    // cast attribute value and range values to apt data type
    int attributeIntValue = (int) attributeValue;
    int startIntValue = (int) startValue;
    int endIntValue = (int) endValue;

    // check valueType in case it is relative past
    if ("relative_past".equals(valueType)) {
      int temp = startIntValue;
      startIntValue = endIntValue;
      endIntValue = temp;
    }

    // the range wraps around when the start is greater than the end
    if (startIntValue <= endIntValue) {
      return startIntValue <= attributeIntValue && attributeIntValue <= endIntValue;
    } else {
      return attributeIntValue >= startIntValue || attributeIntValue <= endIntValue;
    }
  }

  // main entry point for evaluating date rules
  public boolean evaluate(
      String filterOp,
      h_2 attrDto,
      h_2 slotOneDto,
      h_2 nullableSlotTwoDto)
      throws JSONException {

    // evaluate date rules based on the filterOp
    switch (filterOp) {
      // An unknown filterOp returns false, and a null filterOp throws NullPointerException.
      case "inTheLast":
        return isInTheLast(attrDto, slotOneDto);
      case "inTheNext":
        return isInTheNext(attrDto, slotOneDto);
      case "is":
        return isEqual(attrDto, slotOneDto);
      case "between":
        return isBetween(attrDto, slotOneDto, nullableSlotTwoDto);
      case "in":
        return isIn(attrDto, slotOneDto);
      case "today":
        return isToday(attrDto, slotOneDto);
      default:
        return false;
    }
  }

  // checks if the value is between a start and end value
  public boolean isBetween(h_2 attrDto, h_2 slotOneDto, h_2 nullableSlotTwoDto)
      throws JSONException {

    // The second slot must not be null here, because m() is called on it.
    return isWithinRange(
        attrDto.q(),
        slotOneDto.m(),
        nullableSlotTwoDto.m(),
        slotOneDto.valueType);
  }

  // checks if the value is in a specific set of values
  public boolean isIn(h_2 attrDto, h_2 slotTwoDto) throws JSONException {

    // get the list of values from slotTwoDto
    JSONArray filterList = (JSONArray) slotTwoDto.m();

    // check if the attribute value matches any value in the list
    for (int i = 0; i < filterList.length(); i++) {
      // getInt throws JSONException on a non-numeric element; an empty list returns false.
      if ((int) attrDto.q() == filterList.getInt(i)) {
        return true;
      }
    }

    // if no match found, return false
    return false;
  }

  // checks if the value is within the last X amount of time
  public boolean isInTheLast(h_2 attrDto, h_2 slotOneDto) throws JSONException {

    // Same call as isInTheNext; direction depends only on valueType.
    return isWithinRange(
          attrDto.q(),
          slotOneDto.n(),
          slotOneDto.m(),
          slotOneDto.valueType);
  }

  // checks if the value is within the next X amount of time
  public boolean isInTheNext(h_2 attrDto, h_2 slotOneDto) throws JSONException {

    return isWithinRange(
        attrDto.q(),
        slotOneDto.n(),
        slotOneDto.m(),
        slotOneDto.valueType);
  }

  // checks if the value is equal to the specified value
  public boolean isEqual(h_2 attrDto, h_2 slotOneDto) throws JSONException {

    // Uses equals, not numeric comparison, so an Integer never equals a Long of the same value.
    return attrDto.q().equals(slotOneDto.m());
  }

  // checks if the value is today
  public boolean isToday(h_2 attrDto, h_2 slotOneDto) throws JSONException {

    // today is compared as a slot value of 0
    slotOneDto.value = 0;
    return isEqual(attrDto, slotOneDto);
  }
}
