/*
 * Date rule evaluator bound to a time zone, using only the inherited filter logic.
 */
package app.rules.date;

import java.util.TimeZone;

public class DateRuleE extends DateRuleEvaluator {

  // constructor
  public DateRuleE(TimeZone timeZone) {
    super(timeZone);
  }
}
