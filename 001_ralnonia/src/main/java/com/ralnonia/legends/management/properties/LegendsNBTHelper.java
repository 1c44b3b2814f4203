/*
 * Converts property values to and from NBT tags and network bytes. Writing picks the format from
 * the value's runtime class, while reading picks it from the DataClassType's declared class, so
 * both sides must agree on the type for a value to come back intact. INBTObject values write
 * themselves.
 */
package com.ralnonia.legends.management.properties;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagString;

/**
 * Writes a LegendsProperties value as NBT and as bytes, and reads it back as the type the property
 * was declared with (Integer, Boolean, Byte, Float or String).
 */
public class LegendsNBTHelper {

    /** Null for a value of no known type, which is then not saved. */
    public static NBTBase writeToNBT(Object value) {
        if (value instanceof Integer) {
            return new NBTTagInt((Integer) value);
        } else if (value instanceof Boolean) {
            // Booleans become a byte tag of 1 or 0, and readFromNBT turns any nonzero byte back
            // into true.
            return new NBTTagByte((byte) ((Boolean) value ? 1 : 0));
        } else if (value instanceof Byte) {
            return new NBTTagByte((Byte) value);
        } else if (value instanceof Float) {
            return new NBTTagFloat((Float) value);
        } else if (value instanceof String) {
            return new NBTTagString((String) value);
        } else if (value instanceof INBTObject) {
            return ((INBTObject) value).writeToNBT();
        }
        return null;
    }

    /** Null when the tag does not hold the declared type. */
    public static Object readFromNBT(NBTBase tag, DataClassType type) {
        Class<?> clazz = type.getType();
        // Any numeric tag fits any numeric declared type and is converted through the primitive's
        // accessors, so an int tag read as Float gives a float rather than null.
        if (tag instanceof NBTBase.NBTPrimitive) {
            NBTBase.NBTPrimitive primitive = (NBTBase.NBTPrimitive) tag;
            if (clazz == Integer.class) {
                return primitive.func_150287_d();
            } else if (clazz == Boolean.class) {
                return primitive.func_150290_f() != 0;
            } else if (clazz == Byte.class) {
                return primitive.func_150290_f();
            } else if (clazz == Float.class) {
                return primitive.func_150288_h();
            }
        } else if (tag instanceof NBTTagString && clazz == String.class) {
            return ((NBTTagString) tag).func_150285_a_();
        }
        return null;
    }

    public static void toBytes(ByteBuf buf, Object value) {
        // The bytes carry no type marker, so fromBytes must be called with the same declared types
        // in the same order as the writes, or every later value in the buffer is misread.
        if (value instanceof Integer) {
            buf.writeInt((Integer) value);
        } else if (value instanceof Boolean) {
            buf.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            buf.writeByte((Byte) value);
        } else if (value instanceof Float) {
            buf.writeFloat((Float) value);
        } else if (value instanceof String) {
            ByteBufUtils.writeUTF8String(buf, (String) value);
        } else if (value instanceof INBTObject) {
            ((INBTObject) value).toBytes(buf);
        } else {
            // Throwing rather than writing nothing keeps the reader from silently drifting out of
            // step with the buffer.
            throw new IllegalArgumentException("Cannot write " + value + " to bytes");
        }
    }

    public static Object fromBytes(ByteBuf buf, DataClassType type) {
        Class<?> clazz = type.getType();
        if (clazz == Integer.class) {
            return buf.readInt();
        } else if (clazz == Boolean.class) {
            return buf.readBoolean();
        } else if (clazz == Byte.class) {
            return buf.readByte();
        } else if (clazz == Float.class) {
            return buf.readFloat();
        } else if (clazz == String.class) {
            return ByteBufUtils.readUTF8String(buf);
        }
        throw new IllegalArgumentException("Cannot read " + type + " from bytes");
    }
}
