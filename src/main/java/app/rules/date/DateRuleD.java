/*
 * Date rule evaluator bound to a time zone, using only the inherited filter logic.
 */
package app.rules.date;

import java.util.TimeZone;

public class DateRuleD extends DateRuleEvaluator {

  // constructor
  public DateRuleD(TimeZone timeZone) {
    super(timeZone);
  }
}
