/*
 * Declares a getter and setter pair for a language code string.
 */
package dev.valrenia.creoapi.impl.event.util;

public interface LocaleAwareLanguage {
    String creo$getLangCode();
    void creo$setLangCode(String langCode);
}
