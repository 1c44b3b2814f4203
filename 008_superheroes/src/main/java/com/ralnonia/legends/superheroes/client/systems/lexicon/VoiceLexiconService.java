/*
 * Singleton that sits in front of a translation engine. It checks availability while the feature
 * is enabled, caches results, and exposes a status plus a short-lived activity label for display.
 * translate looks in an LRU cache keyed by language code and text, and otherwise calls the engine.
 * A pending counter keeps the status at TRANSLATING until every request in flight has finished.
 * Status and activity are volatile because engine callbacks run on whichever thread completes the
 * future.
 */
package com.ralnonia.legends.superheroes.client.systems.lexicon;

import com.ralnonia.legends.LegendsMod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public final class VoiceLexiconService {
    public enum EngineStatus { DISABLED, CHECKING, READY, TRANSLATING, UNAVAILABLE, ERROR }

    private static final VoiceLexiconService instance = new VoiceLexiconService();

    private final TranslationEngine engine = new OnlineTranslationEngine();
    private final AtomicInteger pendingTranslations = new AtomicInteger();
    /**
     * An access-ordered LinkedHashMap with removeEldestEntry acts as an LRU cache capped at 256
     * entries. The map itself is not thread-safe, so every access locks on it.
     */
    private final Map<String, TranslationEngine.TranslationResult> cache =
            new LinkedHashMap<>(64, 0.75F, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, TranslationEngine.TranslationResult> eldest) {
                    return size() > 256;
                }
            };
    private volatile EngineStatus status = EngineStatus.DISABLED;
    private volatile String activity = "";
    private volatile long activityExpiresAt;

    /**
     * The instance is created eagerly, so this check runs when the class first loads, and only if
     * settings already say enabled.
     */
    private VoiceLexiconService() {
        if (VoiceLexiconSettings.get().isEnabled()) {
            refreshAvailability();
        }
    }

    public static VoiceLexiconService get() { return instance; }

    public void setEnabled(boolean enabled) {
        VoiceLexiconSettings settings = VoiceLexiconSettings.get();
        // The flag is saved before the availability check, because refreshAvailability reads it
        // back from settings.
        settings.setEnabled(enabled);
        settings.save();
        if (enabled) {
            showActivity("LEXICON LINK // INITIALIZING", 2400L);
            refreshAvailability();
        } else {
            status = EngineStatus.DISABLED;
            showActivity("VOICE LEXICON // DISARMED", 1800L);
        }
    }

    public void refreshAvailability() {
        if (!VoiceLexiconSettings.get().isEnabled()) {
            status = EngineStatus.DISABLED;
            return;
        }
        status = EngineStatus.CHECKING;
        engine.checkAvailable().whenComplete((result, throwable) -> {
            // An exception or any result other than TRUE is treated as unavailable.
            boolean available = throwable == null && Boolean.TRUE.equals(result);
            status = available ? EngineStatus.READY : EngineStatus.UNAVAILABLE;
            showActivity(available ? "LEXICON LINK // SYNCHRONIZED" : "LANGUAGE NETWORK // OFFLINE", 3200L);
        });
    }

    public CompletableFuture<TranslationEngine.TranslationResult> translate(String text, VoiceLexiconLanguage targetLanguage, String activityLabel) {
        // A newline separates the language code from the text, so the same text cached for
        // different languages never collides.
        String cacheKey = targetLanguage.code() + "\n" + text;
        synchronized (cache) {
            TranslationEngine.TranslationResult cached = cache.get(cacheKey);
            // A cache hit returns at once without touching the pending counter or the status.
            if (cached != null) {
                showActivity(activityLabel, 2200L);
                return CompletableFuture.completedFuture(cached);
            }
        }
        // The increment and status change share a lock with the completion callback. Without it, a
        // finishing request could set READY just after another one started.
        synchronized (pendingTranslations) {
            pendingTranslations.incrementAndGet();
            status = EngineStatus.TRANSLATING;
        }
        showActivity(activityLabel, 3000L);
        // The future from whenComplete carries the engine's result or exception through to
        // callers. Failures are not cached, so the next call retries.
        return engine.translate(text, targetLanguage).whenComplete((result, throwable) -> {
            synchronized (pendingTranslations) {
                int remaining = pendingTranslations.decrementAndGet();
                if (throwable == null && result != null) {
                    synchronized (cache) {
                        cache.put(cacheKey, result);
                    }
                    // Only the last outstanding request picks READY or ERROR. Until then the
                    // status stays TRANSLATING.
                    status = remaining > 0 ? EngineStatus.TRANSLATING : EngineStatus.READY;
                } else {
                    status = remaining > 0 ? EngineStatus.TRANSLATING : EngineStatus.ERROR;
                    showActivity("TRANSLATION LINK // FAILED", 3400L);
                    LegendsMod.LOGGER.debug("Voice Lexicon translation failed", throwable);
                }
            }
        });
    }

    public EngineStatus getStatus() {
        // Disabled overrides the stored value, which an earlier callback may have left as READY.
        if (!VoiceLexiconSettings.get().isEnabled()) return EngineStatus.DISABLED;
        return status;
    }

    public String getActivity() {
        // The label reads as blank once its wall-clock expiry passes.
        return System.currentTimeMillis() <= activityExpiresAt ? activity : "";
    }

    public void showActivity(String activity, long durationMillis) {
        this.activity = activity == null ? "" : activity;
        this.activityExpiresAt = System.currentTimeMillis() + durationMillis;
    }
}
