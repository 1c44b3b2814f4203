// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonObject;

/** Reads typed members of JSON objects, with a fallback when a member is missing. */
public class GsonHelper {
    private GsonHelper() {
    }

    private static JsonElement member(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // A member that is present but JSON null counts as missing here, so the fallback methods
        // return the fallback, whereas the game's helper throws for a null member.
        return element == null || element.isJsonNull() ? null : element;
    }

    public static String getAsString(JsonObject json, String key, String fallback) {
        JsonElement element = member(json, key);
        return element == null ? fallback : element.getAsString();
    }

    public static String m_13851_(JsonObject json, String key, String fallback) {
        return getAsString(json, key, fallback);
    }

    public static boolean getAsBoolean(JsonObject json, String key, boolean fallback) {
        JsonElement element = member(json, key);
        return element == null ? fallback : element.getAsBoolean();
    }

    public static boolean m_13855_(JsonObject json, String key, boolean fallback) {
        return getAsBoolean(json, key, fallback);
    }

    public static int getAsInt(JsonObject json, String key, int fallback) {
        JsonElement element = member(json, key);
        // A quoted number such as "5" is read as 5 here, whereas the game's helper accepts only a
        // JSON number and throws otherwise.
        return element == null ? fallback : element.getAsInt();
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return getAsInt(json, key, fallback);
    }

    private static JsonElement required(JsonObject json, String key) {
        JsonElement element = member(json, key);
        if (element == null) {
            throw new JsonParseException("Missing " + key);
        }
        return element;
    }

    /** getAsString, of a member that must be there */
    public static String m_13906_(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonPrimitive()) {
            throw new JsonParseException("Expected " + key + " to be a string");
        }
        return element.getAsString();
    }

    /** getAsJsonArray, of a member that must be there */
    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonArray()) {
            throw new JsonParseException("Expected " + key + " to be an array");
        }
        return element.getAsJsonArray();
    }

    /** getAsJsonObject, of a member that must be there */
    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonObject()) {
            throw new JsonParseException("Expected " + key + " to be an object");
        }
        return element.getAsJsonObject();
    }
}
