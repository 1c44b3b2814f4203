/*
 * Points the voice lexicon at a local port with nothing listening, enables it and waits for its
 * check to settle on unavailable. It then shows a translation failing and leaving the status at
 * error.
 */
package com.ralnonia.legends.superheroes.client.systems.lexicon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconService.EngineStatus;

/** The voice lexicon when no translation service answers at its host. */
class VoiceLexiconServiceTest {

    @Test
    void withNothingAnsweringAtItsHostTheLexiconIsUnavailableAndTranslationsFail() throws Exception {
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("legends_superheroes.lexicon.host", "http://127.0.0.1:" + port);
        String workingDir = System.getProperty("user.dir");
        // user.dir points at a fresh temporary directory only while the lexicon is obtained and
        // enabled; the finally block restores it even if either call throws.
        System.setProperty("user.dir", Files.createTempDirectory("game").toString());
        VoiceLexiconService lexicon;
        try {
            lexicon = VoiceLexiconService.get();
            lexicon.setEnabled(true);
        } finally {
            System.setProperty("user.dir", workingDir);
        }
        // Polls every 20 ms while the status is CHECKING, for at most 10,000 ms, which is about
        // 500 polls.
        for (int waited = 0; lexicon.getStatus() == EngineStatus.CHECKING && waited < 10_000; waited += 20) {
            Thread.sleep(20);
        }
        assertEquals(EngineStatus.UNAVAILABLE, lexicon.getStatus());

        // The translation future fails within 10 seconds, wrapped in ExecutionException, and the
        // status then moves to ERROR.
        assertThrows(ExecutionException.class, () -> lexicon.translate("hello", VoiceLexiconLanguage.SPANISH, "TRANSLATING").get(10, TimeUnit.SECONDS));
        assertEquals(EngineStatus.ERROR, lexicon.getStatus());
    }
}
