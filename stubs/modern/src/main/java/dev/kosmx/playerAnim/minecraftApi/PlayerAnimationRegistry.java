// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The library's animation helpers for resource files. */
public final class PlayerAnimationRegistry {
    private PlayerAnimationRegistry() {
    }

    /** The plain text of a name that may be written as a JSON string or text object; other text as it is. */
    public static String serializeTextToString(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
            if (element.isJsonObject() && element.getAsJsonObject().has("text")) {
                return element.getAsJsonObject().get("text").getAsString();
            }
        } catch (RuntimeException notJson) {
            // Not JSON: the text stands as written.
        }
        return text;
    }
}
