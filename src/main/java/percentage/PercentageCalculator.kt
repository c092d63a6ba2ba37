package percentage

import kotlin.math.roundToInt

class PercentageCalculator {

    /**
     * The share of currentValue in totalValue as whole-number text such as "75%"; a total of 0
     * gives "0%".
     */
    fun calculatePercentage(currentValue: Int, totalValue: Int): String {
        if (totalValue == 0) return "0%"
        return "${(currentValue * 100.0 / totalValue).roundToInt()}%"
    }
}
