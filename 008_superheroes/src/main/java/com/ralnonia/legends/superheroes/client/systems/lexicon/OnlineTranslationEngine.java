package com.ralnonia.legends.superheroes.client.systems.lexicon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;

/**
 * Translates through a translation service over HTTP: GET /languages answers when the service is
 * up, and POST /translate takes {q, source: "auto", target, format: "text"} and answers
 * {translatedText, detectedLanguage: {language}}. The service is reached at the host named by the
 * system property legends_superheroes.lexicon.host, by default one on this machine; when nothing
 * answers there, checkAvailable completes with false and translate fails.
 */
public class OnlineTranslationEngine implements TranslationEngine {
    private static final String DEFAULT_HOST = "http://127.0.0.1:5000";
    private static final Duration TIMEOUT = Duration.ofSeconds(5);

    private final String host = System.getProperty("legends_superheroes.lexicon.host", DEFAULT_HOST);
    private final HttpClient client = HttpClient.newBuilder().connectTimeout(TIMEOUT).build();

    @Override
    public CompletableFuture<Boolean> checkAvailable() {
        HttpRequest request = HttpRequest.newBuilder(URI.create(this.host + "/languages")).timeout(TIMEOUT).GET().build();
        return this.client.sendAsync(request, HttpResponse.BodyHandlers.discarding())
                .thenApply(response -> response.statusCode() == 200)
                .exceptionally(throwable -> false);
    }

    @Override
    public CompletableFuture<TranslationResult> translate(String text, VoiceLexiconLanguage targetLanguage) {
        JsonObject body = new JsonObject();
        body.addProperty("q", text);
        body.addProperty("source", "auto");
        body.addProperty("target", targetLanguage.code());
        body.addProperty("format", "text");
        HttpRequest request = HttpRequest.newBuilder(URI.create(this.host + "/translate"))
                .timeout(TIMEOUT)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()))
                .build();
        return this.client.sendAsync(request, HttpResponse.BodyHandlers.ofString()).thenApply(response -> {
            if (response.statusCode() != 200) {
                throw new IllegalStateException("Translation service answered " + response.statusCode());
            }
            JsonObject answer = JsonParser.parseString(response.body()).getAsJsonObject();
            JsonElement translated = answer.get("translatedText");
            if (translated == null || translated.isJsonNull()) {
                return null;
            }
            String detected = null;
            JsonElement detection = answer.get("detectedLanguage");
            if (detection != null && detection.isJsonObject() && detection.getAsJsonObject().has("language")) {
                detected = detection.getAsJsonObject().get("language").getAsString();
            }
            return new TranslationResult(translated.getAsString(), detected);
        });
    }
}
