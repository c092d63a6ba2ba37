/*
 * Holds one JavaScript switch and, unlike its sibling configs, carries no serialization
 * annotations.
 */
package config

class JavascriptConfig(val isJavaScriptEnabled: Boolean) {
    companion object {
        /**
         * Enabled by default.
         */
        fun defaultConfig(): JavascriptConfig {
            return JavascriptConfig(true)
        }
    }

    override fun toString(): String {
        return "JavascriptConfig(isJavascriptEnabled=$isJavaScriptEnabled)"
    }
}
