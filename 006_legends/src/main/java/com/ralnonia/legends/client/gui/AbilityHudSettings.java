/*
 * Keeps the HUD preferences in one shared, lazily read instance backed by a JSON file, and takes
 * values from an older TOML config when no JSON exists yet. Callers get a copy from load, edit it
 * and call save, which clamps the values, makes a copy the new shared instance and writes it; load
 * and save both lock on the class. normalize replaces bad values with defaults, and read and write
 * failures are logged rather than thrown.
 */
package com.ralnonia.legends.client.gui;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class AbilityHudSettings {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Set by read on the first load and replaced by save; it is never handed out directly.
	 */
	private static AbilityHudSettings current;

	public int displayScale = 5;
	public double x;
	public double y = 0.03D;
	public double scale = 1.0D;
	public double transparency = 0.50D;
	public boolean indicatorsLeft;
	public boolean showKeys;
	public double perceptionStrength = 1.0D;

	public static void initialize() {
		load();
	}

	public static synchronized AbilityHudSettings load() {
		if (current == null)
			current = read();
		return current.copy();
	}

	/**
	 * Every field must be copied here, or save, which stores a copy, would reset the missing one
	 * to its default.
	 */
	private AbilityHudSettings copy() {
		AbilityHudSettings copy = new AbilityHudSettings();
		copy.displayScale = displayScale;
		copy.x = x;
		copy.y = y;
		copy.scale = scale;
		copy.transparency = transparency;
		copy.indicatorsLeft = indicatorsLeft;
		copy.showKeys = showKeys;
		copy.perceptionStrength = perceptionStrength;
		return copy;
	}

	/**
	 * Only position, scale and transparency reset; label mode, icon side, displayScale and
	 * perceptionStrength are kept.
	 */
	public void resetLayout() {
		this.x = 0.0D;
		this.y = 0.03D;
		this.scale = 1.0D;
		this.transparency = 0.50D;
	}

	public boolean save() {
		synchronized (AbilityHudSettings.class) {
			normalize();
			// The shared instance changes before writing, so a failed write still keeps the new
			// values in memory.
			current = copy();
			return write(file(), current);
		}
	}

	private static Path file() {
		return FMLPaths.GAMEDIR.get().resolve("legends").resolve("ability-hud.json");
	}

	private static AbilityHudSettings read() {
		AbilityHudSettings settings = new AbilityHudSettings();
		try {
			if (Files.exists(file())) {
				try (BufferedReader reader = Files.newBufferedReader(file(), StandardCharsets.UTF_8)) {
					// Gson builds the object through the no-argument constructor, so keys missing
					// from the file keep their field defaults. An empty file yields null, and the
					// defaults stand.
					AbilityHudSettings saved = GSON.fromJson(reader, AbilityHudSettings.class);
					if (saved != null)
						settings = saved;
				}
			} else {
				Path legacyFile = FMLPaths.CONFIGDIR.get().resolve("legendsmod-client.toml");
				if (Files.exists(legacyFile)) {
					try (BufferedReader reader = Files.newBufferedReader(legacyFile, StandardCharsets.UTF_8)) {
						CommentedConfig legacy = new TomlParser().parse(reader);
						// Non-numeric or absent legacy values take the fallback, and the cast
						// truncates, so 5.7 becomes 5.
						settings.displayScale = (int) number(legacy, "Ability Display Scale", 5.0D);
						settings.x = number(legacy, "Ability HUD X", 0.0D);
						settings.y = number(legacy, "Ability HUD Y", 0.03D);
						settings.scale = number(legacy, "Ability HUD Scale", 1.0D);
						settings.transparency = number(legacy, "Ability HUD Background Transparency", 0.50D);
						settings.perceptionStrength = number(legacy, "Perception Visual Strength", 1.0D);
						settings.indicatorsLeft = Boolean.TRUE.equals(legacy.get(List.of("Configs for Legends Mod", "Ability HUD Indicators Left")));
						settings.showKeys = Boolean.TRUE.equals(legacy.get(List.of("Configs for Legends Mod", "Key Display")));
					}
					// The taken values are clamped and written as JSON at once, so later starts
					// read the JSON instead of the TOML.
					settings.normalize();
					write(file(), settings);
				}
			}
		} catch (IOException | RuntimeException exception) {
			// On failure, whatever values were built so far, defaults or a partly filled set, are
			// kept and still normalized below.
			LOGGER.warn("Could not read ability HUD preferences; using available defaults", exception);
		}
		settings.normalize();
		return settings;
	}

	private static double number(CommentedConfig legacy, String key, double fallback) {
		Object value = legacy.get(List.of("Configs for Legends Mod", key));
		return value instanceof Number number ? number.doubleValue() : fallback;
	}

	private void normalize() {
		// A non-finite double such as NaN takes the field's default, not a bound.
		this.displayScale = Math.max(1, Math.min(30, this.displayScale));
		this.x = bounded(this.x, 0.0D, 1.0D, 0.0D);
		this.y = bounded(this.y, 0.0D, 1.0D, 0.03D);
		this.scale = bounded(this.scale, 0.5D, 2.5D, 1.0D);
		this.transparency = bounded(this.transparency, 0.0D, 1.0D, 0.50D);
		this.perceptionStrength = bounded(this.perceptionStrength, 0.0D, 1.0D, 1.0D);
	}

	private static double bounded(double value, double min, double max, double fallback) {
		return Double.isFinite(value) ? Math.max(min, Math.min(max, value)) : fallback;
	}

	private static boolean write(Path target, AbilityHudSettings settings) {
		Path temporary = null;
		try {
			Files.createDirectories(target.getParent());
			// The temporary file is created in the target directory so one move can replace the
			// file; when an atomic move is unsupported, a plain replacing move is used.
			temporary = Files.createTempFile(target.getParent(), "ability-hud-", ".tmp");
			Files.writeString(temporary, GSON.toJson(settings), StandardCharsets.UTF_8);
			try {
				Files.move(temporary, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
			} catch (AtomicMoveNotSupportedException unsupported) {
				Files.move(temporary, target, StandardCopyOption.REPLACE_EXISTING);
			}
			return true;
		} catch (IOException | SecurityException exception) {
			LOGGER.warn("Could not save ability HUD preferences to {}; changes remain active for this session", target, exception);
			return false;
		} finally {
			// After a successful move this delete finds nothing; after a failure it removes the
			// partial file, and a failed delete is only logged at debug level.
			if (temporary != null) {
				try {
					Files.deleteIfExists(temporary);
				} catch (IOException | SecurityException exception) {
					LOGGER.debug("Could not remove HUD preferences temporary file", exception);
				}
			}
		}
	}
}
