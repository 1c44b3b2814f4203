// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** A built set of config values, each addressed by its dotted path. */
public class ForgeConfigSpec {

    private final Map<String, ConfigValue<?>> values;
    private Path file;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = Collections.unmodifiableMap(values);
        values.values().forEach(value -> value.spec = this);
    }

    /** Writes every value, with its comment, to the bound file; does nothing before a file is bound. */
    public void save() {
        if (this.file == null) {
            return;
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(this.file, TomlFormat.instance()).sync().build()) {
            this.values.forEach((path, value) -> {
                Object current = value.get();
                config.set(path, current instanceof Enum<?> constant ? constant.name() : current);
                if (value.comment.length > 0) {
                    config.setComment(path, String.join("\n", value.comment));
                }
            });
            config.save();
        }
    }

    public Map<String, ConfigValue<?>> getValues() {
        return this.values;
    }

    /** Binds the spec to its config file, as the loader does when it loads the file. */
    public void bindFile(Path file) {
        this.file = file;
    }

    /** Whether the spec is bound to its config file yet. */
    public boolean isLoaded() {
        return this.file != null;
    }

    /** Sets a value read from a config file; one its validator refuses falls back to the default. */
    public void load(String path, Object value) {
        ConfigValue<?> entry = this.values.get(path);
        if (entry != null) {
            entry.load(value);
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private String[] comment = new String[0];

        public Builder comment(String... comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            this.section.add(name);
            return this;
        }

        public Builder pop() {
            this.section.remove(this.section.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            List<String> path = new ArrayList<>(this.section);
            path.add(name);
            value.path = String.join(".", path);
            value.comment = this.comment;
            this.comment = new String[0];
            this.values.put(value.path, value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(name, new BooleanValue(defaultValue));
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return define(name, defaultValue, value -> defaultValue.getClass().isInstance(value));
        }

        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) {
            return add(name, new ConfigValue<>(defaultValue, validator));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(name, new IntValue(defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(name, new DoubleValue(defaultValue, min, max));
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) {
            return add(name, new EnumValue<>(defaultValue));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(name, new ConfigValue<>(defaultValue, value -> value instanceof List<?> list && !list.isEmpty()
                    && list.stream().allMatch(elementValidator)));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(name, new ConfigValue<>(defaultValue, value -> value instanceof List<?> list
                    && list.stream().allMatch(elementValidator)));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new LinkedHashMap<>(this.values));
        }
    }

    public static class ConfigValue<T> {
        private final T defaultValue;
        private final Predicate<Object> validator;
        private T value;
        String path;
        String[] comment;
        ForgeConfigSpec spec;

        ConfigValue(T defaultValue, Predicate<Object> validator) {
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.value = defaultValue;
        }

        public String getPath() {
            return this.path;
        }

        /**
         * Before loading this gives the default; Forge throws IllegalStateException when the
         * config is not loaded yet.
         */
        public T get() {
            return this.value;
        }

        public T getDefault() {
            return this.defaultValue;
        }

        /**
         * Only stores the value, at any time; Forge writes it into the loaded config and throws
         * when none is loaded.
         */
        public void set(T value) {
            this.value = value;
        }

        public void save() {
            if (this.spec != null) {
                this.spec.save();
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void load(Object value) {
            // A file keeps enums as names and numbers in its own widths: turn them back into the default's type
            // (a decimal stays a double, as the game reads it, so a float default takes none from the file).
            if (this.defaultValue instanceof Enum<?> constant && value instanceof String name) {
                try {
                    // Names must match exactly here, while Forge by default matches enum names
                    // ignoring case; an unknown name becomes null, which the validator refuses, so
                    // the default is used.
                    value = Enum.valueOf((Class) constant.getDeclaringClass(), name);
                } catch (IllegalArgumentException unknown) {
                    value = null;
                }
            } else if (value instanceof Number number) {
                if (this.defaultValue instanceof Integer) {
                    value = number.intValue();
                } else if (this.defaultValue instanceof Long) {
                    value = number.longValue();
                } else if (this.defaultValue instanceof Double) {
                    value = number.doubleValue();
                }
            }
            this.value = this.validator.test(value) ? (T) value : this.defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue, value -> value instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, int min, int max) {
            // A number outside min..max gives the default here, whereas Forge clamps it to the
            // nearer bound; with range 1 to 10 and default 5, a file value of 12 gives 5 here and
            // 10 in Forge.
            super(defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, double min, double max) {
            // As with IntValue, an out-of-range double falls back to the default here instead of
            // being clamped as Forge does.
            super(defaultValue, value -> value instanceof Double d && d >= min && d <= max);
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(T defaultValue) {
            super(defaultValue, value -> defaultValue.getDeclaringClass().isInstance(value));
        }
    }
}
