package currency

import app.format2.formatRupee

/**
 * The amount as rupee text, as the app's other rupee amounts read (app.format2.formatRupee).
 */
fun String?.formatRupeeAmount(): String = formatRupee(this)
