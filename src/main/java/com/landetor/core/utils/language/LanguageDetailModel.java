/*
 * An immutable pair of a language code and its native name. Both fields are set once in the
 * constructor and only read afterwards.
 */
package com.landetor.core.utils.language;

/**
 * A language the app offers: its code as the feeds and Android resources name it, and its name in
 * that language.
 */
public class LanguageDetailModel {
    private final String shortName;
    private final String name;

    public LanguageDetailModel(String shortName, String name) {
        this.shortName = shortName;
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }
}
