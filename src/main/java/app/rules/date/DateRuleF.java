/*
 * Date rule evaluator bound to a time zone, using only the inherited filter logic.
 */
package app.rules.date;

import java.util.TimeZone;

public class DateRuleF extends DateRuleEvaluator {

  // constructor
  public DateRuleF(TimeZone timeZone) {
    super(timeZone);
  }
}
