// Stand-in for the game's class: only the members this project's stand-ins call.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Writes a compound tag tree as bytes (type id, name, payload) and reads it back. */
public class NbtIo {

    /** writeCompressed: the tag, gzipped, as a file of a saved world */
    public static void writeCompressed(CompoundTag tag, java.io.File file) throws IOException {
        try (java.io.DataOutputStream output = new java.io.DataOutputStream(new java.io.BufferedOutputStream(
                new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(file))))) {
            write(tag, output);
        }
    }

    /** readCompressed: what writeCompressed wrote */
    public static CompoundTag readCompressed(java.io.File file) throws IOException {
        try (java.io.DataInputStream input = new java.io.DataInputStream(new java.io.BufferedInputStream(
                new java.util.zip.GZIPInputStream(new java.io.FileInputStream(file))))) {
            return read(input);
        }
    }

    public static void write(CompoundTag tag, DataOutput output) throws IOException {
        output.writeByte(Tag.TAG_COMPOUND);
        output.writeUTF("");
        writePayload(tag, output);
    }

    /** Returns null when the stream holds the end tag in place of a compound. */
    public static CompoundTag read(DataInput input) throws IOException {
        byte type = input.readByte();
        // An end tag gives null in this stub, unlike the game, whose read throws the same
        // IOException as for any other root that is not a compound.
        if (type == Tag.TAG_END) {
            return null;
        }
        if (type != Tag.TAG_COMPOUND) {
            throw new IOException("Root tag must be a named compound tag");
        }
        input.readUTF();
        return (CompoundTag) readPayload(type, input, 0);
    }

    private static void writePayload(Tag tag, DataOutput output) throws IOException {
        switch (tag.getId()) {
            case Tag.TAG_BYTE -> output.writeByte(((NumericTag) tag).getAsNumber().byteValue());
            case 2 -> output.writeShort(((NumericTag) tag).getAsNumber().shortValue());
            case Tag.TAG_INT -> output.writeInt(((NumericTag) tag).getAsNumber().intValue());
            case Tag.TAG_LONG -> output.writeLong(((NumericTag) tag).getAsNumber().longValue());
            case Tag.TAG_FLOAT -> output.writeFloat(((NumericTag) tag).getAsNumber().floatValue());
            case Tag.TAG_DOUBLE -> output.writeDouble(((NumericTag) tag).getAsNumber().doubleValue());
            case Tag.TAG_STRING -> output.writeUTF(tag.m_7916_());
            case Tag.TAG_LIST -> {
                ListTag list = (ListTag) tag;
                output.writeByte(list.isEmpty() ? Tag.TAG_END : list.getElementType());
                output.writeInt(list.size());
                for (Tag element : list) {
                    writePayload(element, output);
                }
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag compound = (CompoundTag) tag;
                for (String key : compound.m_128431_()) {
                    Tag value = compound.m_128423_(key);
                    output.writeByte(value.getId());
                    output.writeUTF(key);
                    writePayload(value, output);
                }
                output.writeByte(Tag.TAG_END);
            }
            case Tag.TAG_INT_ARRAY -> {
                int[] values = ((IntArrayTag) tag).getAsIntArray();
                output.writeInt(values.length);
                for (int value : values) {
                    output.writeInt(value);
                }
            }
            // Byte-array and long-array tags, which the game's format also carries, end here with
            // an IOException in this stub.
            default -> throw new IOException("Unknown tag type " + tag.getId());
        }
    }

    private static Tag readPayload(byte type, DataInput input, int depth) throws IOException {
        if (depth > 512) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        switch (type) {
            case Tag.TAG_BYTE: return new NumericTag(type, input.readByte());
            case 2: return new NumericTag(type, input.readShort());
            case Tag.TAG_INT: return new NumericTag(type, input.readInt());
            case Tag.TAG_LONG: return new NumericTag(type, input.readLong());
            case Tag.TAG_FLOAT: return new NumericTag(type, input.readFloat());
            case Tag.TAG_DOUBLE: return new NumericTag(type, input.readDouble());
            case Tag.TAG_STRING: return StringTag.m_129297_(input.readUTF());
            case Tag.TAG_LIST: {
                byte elementType = input.readByte();
                int size = input.readInt();
                if (elementType == Tag.TAG_END && size > 0) {
                    throw new IOException("Missing type on ListTag");
                }
                ListTag list = new ListTag();
                for (int i = 0; i < size; i++) {
                    list.add(readPayload(elementType, input, depth + 1));
                }
                return list;
            }
            case Tag.TAG_COMPOUND: {
                CompoundTag compound = new CompoundTag();
                byte entryType;
                while ((entryType = input.readByte()) != Tag.TAG_END) {
                    String key = input.readUTF();
                    compound.m_128365_(key, readPayload(entryType, input, depth + 1));
                }
                return compound;
            }
            case Tag.TAG_INT_ARRAY: {
                int[] values = new int[input.readInt()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = input.readInt();
                }
                return new IntArrayTag(values);
            }
            // Type ids the game reads but this stub lacks, such as byte and long arrays, fail here
            // with an IOException.
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
