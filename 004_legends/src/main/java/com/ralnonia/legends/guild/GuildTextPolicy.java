/*
 * Decides whether a piece of text contains a blocked word. One built-in list applies in any mode
 * except OFF, a second is added only in STRICT, and caller-supplied extra words join either mode.
 * The text and every listed word go through the same normalization, so case, accents and lookalike
 * digits or symbols collapse before matching. Each word becomes a pattern that still matches when
 * spaces or punctuation sit between its letters.
 */
package com.ralnonia.legends.guild;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class GuildTextPolicy {
   public enum Mode { OFF, SLURS_ONLY, STRICT }

   private static final List<String> SLURS = List.of("nigger","niggers","nigga","niggas","faggot","faggots","kike","kikes","chink","chinks","spic","spics","wetback","wetbacks","tranny","trannies","heil hitler","white power");
   private static final List<String> PROFANITY = List.of("fuck","fucking","fucker","motherfucker","shit","bullshit","bitch","cunt","damn","hell","asshole");

   public static boolean blocked(String text, Mode mode, List<? extends String> extra, List<? extends String> exceptions) {
      if (mode == Mode.OFF) return false;
      String value = normalize(text);
      Stream<String> words = java.util.stream.Stream.concat(SLURS.stream(), mode == Mode.STRICT ? PROFANITY.stream() : java.util.stream.Stream.empty());
      // An exception removes a listed word only when the two are exactly equal after
      // normalization. The lookarounds stop a word from matching inside a longer run of letters or
      // digits.
      return java.util.stream.Stream.concat(words, extra.stream()).map(GuildTextPolicy::normalize).filter(word -> !word.isBlank()).filter(word -> exceptions.stream().map(GuildTextPolicy::normalize).noneMatch(word::equals)).anyMatch(word -> Pattern.compile("(?<![\\p{L}\\p{N}])" + separated(word) + "(?![\\p{L}\\p{N}])").matcher(value).find());
   }

   private static String separated(String word) {
      return word.codePoints().mapToObj(point -> Pattern.quote(new String(Character.toChars(point)))).collect(java.util.stream.Collectors.joining("[\\s\\p{Punct}]*"));
   }

   private static String normalize(String text) {
      return Normalizer.normalize(text, Normalizer.Form.NFKD).toLowerCase(Locale.ROOT).replaceAll("[\\p{M}\\p{Cf}]", "")
         .replace('0', 'o').replace('1', 'i').replace('3', 'e').replace('4', 'a').replace('5', 's').replace('7', 't').replace('@', 'a').replace('$', 's');
   }

   private GuildTextPolicy() {}
}
