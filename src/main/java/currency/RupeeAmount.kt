package currency

import app.format.formatRupee

/**
 * The amount as rupee text, as the app's other rupee amounts read (app.format.formatRupee).
 */
fun String?.formatRupeeAmount(): String = formatRupee(this)
