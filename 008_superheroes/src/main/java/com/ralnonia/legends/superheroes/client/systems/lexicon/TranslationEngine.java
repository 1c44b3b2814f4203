/*
 * Asynchronous contract for checking that a translation backend is reachable and translating text
 * into a target language.
 */
package com.ralnonia.legends.superheroes.client.systems.lexicon;

import java.util.concurrent.CompletableFuture;

public interface TranslationEngine {
    record TranslationResult(String text, String detectedLanguage) { }

    CompletableFuture<Boolean> checkAvailable();

    CompletableFuture<TranslationResult> translate(String text, VoiceLexiconLanguage targetLanguage);
}
