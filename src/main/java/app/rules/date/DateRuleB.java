/*
 * Date rule evaluator bound to a time zone, using only the inherited filter logic.
 */
package app.rules.date;

import java.util.TimeZone;

public class DateRuleB extends DateRuleEvaluator {

  // constructor
  public DateRuleB(TimeZone timeZone) {
    super(timeZone);
  }
}
