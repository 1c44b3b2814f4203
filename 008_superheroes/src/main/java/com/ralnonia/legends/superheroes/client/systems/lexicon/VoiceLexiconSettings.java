/*
 * Stores Voice Lexicon options as pretty-printed JSON in the Forge config directory. get loads
 * them lazily once, and save writes them back. The defaults are: feature off, transmission,
 * reception and original text on, and English for both languages. Loading falls back to defaults
 * if the file is missing, unreadable or empty. Gson maps private fields by name, so renaming a
 * field changes its JSON key and drops stored values.
 */
package com.ralnonia.legends.superheroes.client.systems.lexicon;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnonia.legends.LegendsMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public final class VoiceLexiconSettings {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private static final Path settingsPath = FMLPaths.CONFIGDIR.get()
            .resolve("legends_superheroes_voice_lexicon.json");
    /**
     * Set once, under the class lock, inside get.
     */
    private static VoiceLexiconSettings instance;

    private boolean enabled;
    private boolean transmissionEnabled = true;
    private boolean receptionEnabled = true;
    private boolean showOriginal = true;
    private VoiceLexiconLanguage transmissionLanguage = VoiceLexiconLanguage.ENGLISH;
    private VoiceLexiconLanguage receptionLanguage = VoiceLexiconLanguage.ENGLISH;

    /**
     * Gson uses this no-arg constructor, so the field initializers supply defaults for keys the
     * file lacks.
     */
    private VoiceLexiconSettings() { }

    public static synchronized VoiceLexiconSettings get() {
        if (instance == null) instance = load();
        return instance;
    }

    private static VoiceLexiconSettings load() {
        if (Files.isRegularFile(settingsPath)) {
            try (Reader reader = Files.newBufferedReader(settingsPath)) {
                // Gson returns null for an empty file, and that case falls through to defaults.
                VoiceLexiconSettings loaded = gson.fromJson(reader, VoiceLexiconSettings.class);
                if (loaded != null) {
                    // A JSON null or an unknown enum name can leave a language null, so it is
                    // reset to English.
                    if (loaded.transmissionLanguage == null) loaded.transmissionLanguage = VoiceLexiconLanguage.ENGLISH;
                    if (loaded.receptionLanguage == null) loaded.receptionLanguage = VoiceLexiconLanguage.ENGLISH;
                    return loaded;
                }
            } catch (Exception e) {
                LegendsMod.LOGGER.warn("Could not read Voice Lexicon settings; using defaults.", e);
            }
        }
        return new VoiceLexiconSettings();
    }

    public synchronized void save() {
        try {
            // The directory is created first in case the config folder does not exist yet. An
            // IOException is only logged, so callers are not told the save failed.
            Files.createDirectories(settingsPath.getParent());
            try (Writer writer = Files.newBufferedWriter(settingsPath)) {
                gson.toJson(this, writer);
            }
        } catch (IOException e) {
            LegendsMod.LOGGER.warn("Could not save Voice Lexicon settings.", e);
        }
    }

    /**
     * Setters change memory only, so callers must call save to persist, as
     * VoiceLexiconService.setEnabled does.
     */
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isTransmissionEnabled() { return transmissionEnabled; }
    public void setTransmissionEnabled(boolean transmissionEnabled) { this.transmissionEnabled = transmissionEnabled; }
    public boolean isReceptionEnabled() { return receptionEnabled; }
    public void setReceptionEnabled(boolean receptionEnabled) { this.receptionEnabled = receptionEnabled; }
    public boolean isShowOriginal() { return showOriginal; }
    public void setShowOriginal(boolean showOriginal) { this.showOriginal = showOriginal; }
    public VoiceLexiconLanguage getTransmissionLanguage() { return transmissionLanguage; }
    public void setTransmissionLanguage(VoiceLexiconLanguage transmissionLanguage) { this.transmissionLanguage = transmissionLanguage; }
    public VoiceLexiconLanguage getReceptionLanguage() { return receptionLanguage; }
    public void setReceptionLanguage(VoiceLexiconLanguage receptionLanguage) { this.receptionLanguage = receptionLanguage; }
}
