/*
 * Date rule evaluator bound to a time zone, using only the inherited filter logic.
 */
package app.rules.date;

import java.util.TimeZone;

public class DateRuleC extends DateRuleEvaluator {

  // constructor
  public DateRuleC(TimeZone timeZone) {
    super(timeZone);
  }
}
