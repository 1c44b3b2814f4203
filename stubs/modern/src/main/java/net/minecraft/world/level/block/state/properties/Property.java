// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/** A named property a block state carries, with the values it may take. */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    /** getName */
    public String m_61708_() {
        return this.name;
    }

    public Class<T> getValueClass() {
        return this.clazz;
    }

    /** getPossibleValues, in order; the first is a new state's value */
    public abstract Collection<T> getPossibleValues();

    @Override
    public String toString() {
        return "Property{name=" + this.name + ", clazz=" + this.clazz + ", values=" + getPossibleValues() + "}";
    }

    /** getName: how the value is written in saves; enum values by their lower-case name */
    public String m_6940_(T value) {
        return value instanceof Enum<?> constant ? constant.name().toLowerCase(java.util.Locale.ROOT) : value.toString();
    }

    /** getValue: the possible value written under the name, if any */
    public java.util.Optional<T> m_6215_(String name) {
        for (T value : getPossibleValues()) {
            if (m_6940_(value).equals(name)) {
                return java.util.Optional.of(value);
            }
        }
        return java.util.Optional.empty();
    }
}
