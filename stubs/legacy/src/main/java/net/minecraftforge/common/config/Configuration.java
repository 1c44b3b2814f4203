// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A configuration file of categories holding typed values:
 * <pre>
 * category {
 *     # comment
 *     I:"name"=value
 * }
 * </pre>
 * load() reads the file (when there is one); get... returns the stored value, adding the default when
 * there is none; save() writes every value back.
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

    /**
     * Unlike the mod loader's Configuration, whose constructor already loads the file, this stub's
     * constructor only keeps the file and reads nothing, so every get call returns its default
     * until load() has been called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        if (!file.isFile()) {
            return;
        }
        try {
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.endsWith("{")) {
                    category = category(unquote(line.substring(0, line.length() - 1).trim()));
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    int eq = line.lastIndexOf('=');
                    if (line.charAt(2) == '"') {
                        eq = line.indexOf('=', line.indexOf('"', 3));
                    }
                    category.put(unquote(line.substring(2, eq)), new Property(line.charAt(0), line.substring(eq + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append('\n').append('"').append(category.getKey()).append("\" {\n");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                Property property = entry.getValue();
                if (property.comment != null) {
                    out.append("    # ").append(property.comment).append('\n');
                }
                out.append("    ").append(property.type).append(":\"").append(entry.getKey()).append("\"=").append(property.value).append('\n');
            }
            out.append("}\n");
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The string value of a key in a category; the default is stored when there is none. */
    public Property get(String category, String key, String defaultValue) {
        return property(category, key, 'S', defaultValue);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Property property = property(category, name, 'B', String.valueOf(defaultValue));
        property.comment = comment + " [default: " + defaultValue + "]";
        if (!property.value.equalsIgnoreCase("true") && !property.value.equalsIgnoreCase("false")) {
            property.value = String.valueOf(defaultValue);
        }
        return Boolean.parseBoolean(property.value);
    }

    /** The value, kept within [min, max]; a value that is no number gives the default. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property property = property(category, name, 'I', String.valueOf(defaultValue));
        property.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        int value;
        try {
            value = Integer.parseInt(property.value.trim());
        } catch (NumberFormatException e) {
            value = defaultValue;
            property.value = String.valueOf(defaultValue);
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private Property property(String category, String key, char type, String defaultValue) {
        return category(category).computeIfAbsent(key, k -> new Property(type, defaultValue));
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private static String unquote(String text) {
        text = text.trim();
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            return text.substring(1, text.length() - 1);
        }
        return text;
    }
}
