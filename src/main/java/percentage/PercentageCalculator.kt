package percentage

import kotlin.math.roundToInt

/**
 * The share of currentValue in totalValue as whole-number percentage text: 3 of 4 gives "75%".
 * A total of 0 gives "0%".
 */
class PercentageCalculator {

    fun calculatePercentage(currentValue: Int, totalValue: Int): String {
        if (totalValue == 0) return "0%"
        return "${(currentValue * 100.0 / totalValue).roundToInt()}%"
    }
}
