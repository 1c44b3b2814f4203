package com.ralnonia.legends.superheroes.client.systems.lexicon;

/**
 * The languages the Voice Lexicon can send and read in: a display name and the language code the
 * translation service takes and reports (compared without case).
 */
public enum VoiceLexiconLanguage {
    ENGLISH("English", "en"),
    SPANISH("Spanish", "es"),
    FRENCH("French", "fr"),
    GERMAN("German", "de"),
    ITALIAN("Italian", "it"),
    PORTUGUESE("Portuguese", "pt"),
    DUTCH("Dutch", "nl"),
    POLISH("Polish", "pl"),
    RUSSIAN("Russian", "ru"),
    TURKISH("Turkish", "tr"),
    ARABIC("Arabic", "ar"),
    HINDI("Hindi", "hi"),
    CHINESE("Chinese", "zh"),
    JAPANESE("Japanese", "ja"),
    KOREAN("Korean", "ko");

    private final String displayName;
    private final String code;

    VoiceLexiconLanguage(String displayName, String code) {
        this.displayName = displayName;
        this.code = code;
    }

    public String displayName() {
        return this.displayName;
    }

    public String code() {
        return this.code;
    }
}
