// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

import java.util.List;
import java.util.function.Consumer;

import com.mojang.serialization.Codec;

import net.minecraft.network.chat.Component;

/** One setting shown in an options list: its caption, allowed values, current value and update action. */
public final class OptionInstance<T> {
    private final String caption;
    private final TooltipSupplier<T> tooltip;
    private final CaptionBasedToString<T> toString;
    private final ValueSet<T> values;
    private final Codec<T> codec;
    private final Consumer<T> onValueUpdate;
    private T value;

    public OptionInstance(String caption, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString, ValueSet<T> values, T initialValue, Consumer<T> onValueUpdate) {
        // The codec is left null here, while the game's constructor takes it from the value set.
        this(caption, tooltip, toString, values, null, initialValue, onValueUpdate);
    }

    public OptionInstance(String caption, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString, ValueSet<T> values, Codec<T> codec, T initialValue, Consumer<T> onValueUpdate) {
        this.caption = caption;
        this.tooltip = tooltip;
        this.toString = toString;
        this.values = values;
        this.codec = codec;
        this.value = initialValue;
        this.onValueUpdate = onValueUpdate;
    }

    /** noTooltip */
    public static <T> TooltipSupplier<T> m_231498_() {
        return value -> null;
    }

    /** cachedConstantTooltip */
    public static <T> TooltipSupplier<T> m_231535_(Component tooltip) {
        return value -> tooltip;
    }

    /** createBoolean */
    public static OptionInstance<Boolean> m_231528_(String caption, boolean initialValue, Consumer<Boolean> onValueUpdate) {
        // The true/false value set gets a null codec here, where the game pairs it with a boolean
        // codec.
        return new OptionInstance<>(caption, m_231498_(),
                (captionText, value) -> Component.m_237115_(value ? "options.on" : "options.off"),
                new Enum<>(List.of(Boolean.TRUE, Boolean.FALSE), null), initialValue, onValueUpdate);
    }

    /** get */
    public T m_231551_() {
        return this.value;
    }

    public interface TooltipSupplier<T> {
        Component apply(T value);
    }

    public interface CaptionBasedToString<T> {
        Component apply(Component caption, T value);
    }

    /** The values a setting allows. */
    public interface ValueSet<T> {
        boolean allows(T value);
    }

    /** Whole numbers from min to max, both included. */
    public record IntRange(int minInclusive, int maxInclusive) implements ValueSet<Integer> {
        @Override
        public boolean allows(Integer value) {
            return value != null && value >= minInclusive && value <= maxInclusive;
        }
    }

    /** Numbers from 0 to 1. */
    public enum UnitDouble implements ValueSet<Double> {
        INSTANCE;

        @Override
        public boolean allows(Double value) {
            return value != null && value >= 0.0D && value <= 1.0D;
        }
    }

    /** One of a listed set of values. */
    public record Enum<T>(List<T> values, Codec<T> codec) implements ValueSet<T> {
        @Override
        public boolean allows(T value) {
            return this.values.contains(value);
        }
    }
}
