// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.chat;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Chat text: literal text or a translation key with arguments, plus appended siblings and a style. */
public interface Component extends FormattedText {
    /** Its own text, without siblings: the literal text, or the translation key with its arguments. */
    String contents();

    List<Component> getSiblings();

    /** getStyle */
    Style m_7383_();

    /** The text of this component and its siblings, in order. */
    default String getString() {
        StringBuilder out = new StringBuilder(contents());
        for (Component sibling : getSiblings()) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    /** getVisualOrderText */
    default net.minecraft.util.FormattedCharSequence m_7532_() {
        return net.minecraft.util.FormattedCharSequence.m_13714_(getString(), Style.f_131099_);
    }

    /** plainCopy: the contents alone, without style or siblings */
    default MutableComponent m_6879_() {
        return new MutableComponent(contents());
    }

    /** copy */
    default MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(contents());
        copy.setStyle(m_7383_());
        getSiblings().forEach(sibling -> copy.m_7220_(sibling.m_6881_()));
        return copy;
    }

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent literal(String text) {
        return m_237113_(text);
    }

    static MutableComponent translatable(String key) {
        return m_237115_(key);
    }

    /** translatable: without a loaded language the key stands for the text */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    /** translatable, with arguments shown after the key */
    static MutableComponent m_237110_(String key, Object... args) {
        StringBuilder text = new StringBuilder(key);
        for (Object arg : args) {
            text.append(' ').append(arg instanceof Component component ? component.getString() : String.valueOf(arg));
        }
        return new MutableComponent(text.toString());
    }

    /** empty */
    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    /** Writes components as JSON text and reads them back: text, color and siblings. */
    class Serializer {
        private Serializer() {
        }

        private static JsonObject toJsonTree(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.contents());
            TextColor color = component.m_7383_().m_131135_();
            if (color != null) {
                json.addProperty("color", color.m_131265_());
            }
            if (!component.getSiblings().isEmpty()) {
                JsonArray extra = new JsonArray();
                component.getSiblings().forEach(sibling -> extra.add(toJsonTree(sibling)));
                json.add("extra", extra);
            }
            return json;
        }

        private static MutableComponent fromJsonTree(JsonObject json) {
            MutableComponent component = Component.m_237113_(json.get("text").getAsString());
            if (json.has("color")) {
                component.setStyle(Style.f_131099_.m_178520_(json.get("color").getAsInt()));
            }
            if (json.has("extra")) {
                json.getAsJsonArray("extra").forEach(sibling -> component.m_7220_(fromJsonTree(sibling.getAsJsonObject())));
            }
            return component;
        }

        /** toJson */
        public static String m_130703_(Component component) {
            return toJsonTree(component).toString();
        }

        public static MutableComponent fromJson(String json) {
            return fromJsonTree(JsonParser.parseString(json).getAsJsonObject());
        }
    }
}
