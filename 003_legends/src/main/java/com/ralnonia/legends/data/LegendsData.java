/*
 * Holds one named, typed value with a fallback default, and writes it to or reads it from a
 * CompoundTag under its key. The CompoundTag method used is chosen by runtime type among Integer,
 * Double, Float, Long, Boolean, String and UUID.
 */
package com.ralnonia.legends.data;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class LegendsData<T> {
    protected final String key;
    private final T defaultValue;
    private T value;

    public LegendsData(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T valueIn) {
        this.value = valueIn;
    }

    public CompoundTag serializeNBT(T value) {
        return this.serializeNBT(new CompoundTag(), value);
    }

    /**
     * Adds to the given tag and returns that same tag. A value of any other type, or a null value,
     * leaves the tag unchanged.
     */
    public CompoundTag serializeNBT(CompoundTag nbt, T value) {
        if (value instanceof Integer) nbt.m_128405_(key, ((Integer) value));
        else if (value instanceof Double) nbt.m_128347_(key, ((Double) value));
        else if (value instanceof Float) nbt.m_128350_(key, ((Float) value));
        else if (value instanceof Long) nbt.m_128356_(key, ((Long) value));
        else if (value instanceof Boolean) nbt.m_128379_(key, ((Boolean) value));
        else if (value instanceof String) nbt.m_128359_(key, ((String) value));
        else if (value instanceof UUID) nbt.m_128362_(key, ((UUID) value));
        return nbt;
    }

    public Object deserializeNBT(CompoundTag nbt) {
        // A missing key falls back to the default. The type is taken from defaultValue, not from
        // the stored value, so a null default always yields null.
        if (!nbt.m_128441_(key)) return this.defaultValue;
        if (defaultValue instanceof Integer) return nbt.m_128451_(key);
        if (defaultValue instanceof Double) return nbt.m_128459_(key);
        if (defaultValue instanceof Float) return nbt.m_128457_(key);
        if (defaultValue instanceof Long) return nbt.m_128454_(key);
        if (defaultValue instanceof Boolean) return nbt.m_128471_(key);
        if (defaultValue instanceof String) return nbt.m_128461_(key);
        if (defaultValue instanceof UUID) return nbt.m_128342_(key);
        return this.defaultValue;
    }
}
