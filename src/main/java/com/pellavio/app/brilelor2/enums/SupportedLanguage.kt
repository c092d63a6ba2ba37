/*
 * Lists the supported languages, each with a code, an English name and a native-script name. `all`
 * keeps declaration order, and `nonEnglish` drops the entry whose code is "en".
 */
package com.pellavio.app.brilelor2.enums

enum class SupportedLanguage(val code: String, val languageName: String, val localisedName: String) {
    HINDI("hi", "Hindi", "हिंदी"),
    ENGLISH("en", "English", "English"),
    MARATHI("mr", "Marathi", "मराठी"),
    BENGALI("bn", "Bengali", "বাংলা"),
    GUJARATI("gu", "Gujarati", "ગુજરાતી");

    companion object {
        val all: List<SupportedLanguage> get() = entries.toList()
        val nonEnglish: List<SupportedLanguage> get() = entries.filter { it.code != "en" }.toList()
    }
}
