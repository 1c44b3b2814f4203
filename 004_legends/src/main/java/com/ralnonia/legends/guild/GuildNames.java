/*
 * Validates and standardises guild names. create rejects control characters and '§', applies NFC
 * normalisation, trims and collapses spaces, checks the allowed pattern and then capitalises the
 * first character. matches compares two names after the same normalisation, ignoring case.
 */
package com.ralnonia.legends.guild;

import java.text.Normalizer;
import java.util.Locale;

public final class GuildNames {
  public static String create(String value) {
    // This early check uses the raw length, before trimming.
    if (value == null || value.length() > 32) throw new IllegalArgumentException("Guild names must contain 3-32 characters.");
    if (value.codePoints().anyMatch(Character::isISOControl) || value.indexOf('§') >= 0) throw new IllegalArgumentException("Control characters and formatting codes are not allowed.");
    String name = normalized(value);
    if (!name.matches("[\\p{L}][\\p{L}\\p{N} _'-]{2,31}")) throw new IllegalArgumentException("Use 3-32 characters, starting with a letter. Letters, numbers, spaces, apostrophes, underscores and hyphens are allowed.");
    // Finds where the second code point starts, so a first letter outside the Basic Multilingual
    // Plane is uppercased whole.
    int first = name.offsetByCodePoints(0, 1);
    name = name.substring(0, first).toUpperCase(Locale.ROOT) + name.substring(first);
    // Uppercasing can lengthen the name; for example a leading 'ß' becomes "SS", so a 32-character
    // name would grow to 33 and be rejected.
    if (name.length() > 32) throw new IllegalArgumentException("Guild names must contain 3-32 characters.");
    return name;
  }
  public static boolean matches(String a, String b) { return a != null && b != null && normalized(a).equalsIgnoreCase(normalized(b)); }
  /**
   * Runs of spaces become a single space, so " Iron   Fist " becomes "Iron Fist".
   */
  private static String normalized(String value) { return Normalizer.normalize(value.trim(), Normalizer.Form.NFC).replaceAll(" +", " "); }
  private GuildNames() {}
}
