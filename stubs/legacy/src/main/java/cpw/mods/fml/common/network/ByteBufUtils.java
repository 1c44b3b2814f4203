// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/** Writes strings and item stacks to a packet's bytes and reads them back. */
public class ByteBufUtils {
    /**
     * Prefixes the UTF-8 bytes with a four-byte int length, where the loader's version writes the
     * length as a variable-length int.
     */
    public static void writeUTF8String(ByteBuf buf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The item's id (-1 for no stack), count, damage and tag. */
    public static void writeItemStack(ByteBuf buf, ItemStack stack) {
        if (stack == null) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(Item.func_150891_b(stack.func_77973_b()));
        buf.writeByte(stack.field_77994_a);
        buf.writeShort(stack.func_77960_j());
        // The stack's tag follows a boolean flag in this stub's own key-by-key encoding, not as
        // the compressed NBT the game's packet buffer writes.
        buf.writeBoolean(stack.field_77990_d != null);
        if (stack.field_77990_d != null) {
            writeCompound(buf, stack.field_77990_d);
        }
    }

    public static ItemStack readItemStack(ByteBuf buf) {
        short id = buf.readShort();
        if (id < 0) {
            return null;
        }
        ItemStack stack = new ItemStack(Item.func_150899_d(id), buf.readByte(), buf.readShort());
        if (buf.readBoolean()) {
            stack.field_77990_d = readCompound(buf);
        }
        return stack;
    }

    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        writeCompound(buf, tag);
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        return readCompound(buf);
    }

    /**
     * Only byte, short, int, long, float, double, string, compound and int-array tags and lists of
     * compounds or strings get through, and any other type throws; the loader's writeTag accepts
     * every tag type and also a null compound.
     */
    private static void writeCompound(ByteBuf buf, NBTTagCompound tag) {
        buf.writeInt(tag.getKeySet().size());
        for (String key : tag.getKeySet()) {
            byte type = tag.func_74781_a(key).getTypeId();
            writeUTF8String(buf, key);
            buf.writeByte(type);
            switch (type) {
                case 1: buf.writeByte(tag.func_74771_c(key)); break;
                case 2: buf.writeShort(tag.func_74765_d(key)); break;
                case 3: buf.writeInt(tag.func_74762_e(key)); break;
                case 4: buf.writeLong(tag.func_74763_f(key)); break;
                case 5: buf.writeFloat(tag.func_74760_g(key)); break;
                case 6: buf.writeDouble(tag.func_74769_h(key)); break;
                case 8: writeUTF8String(buf, tag.func_74779_i(key)); break;
                case 10: writeCompound(buf, tag.func_74775_l(key)); break;
                case 11:
                    int[] values = tag.func_74759_k(key);
                    buf.writeInt(values.length);
                    for (int value : values) {
                        buf.writeInt(value);
                    }
                    break;
                case 9:
                    NBTTagList list = (NBTTagList) tag.func_74781_a(key);
                    if (list.func_74745_c() > 0 && list.getTagType() != 10 && list.getTagType() != 8) {
                        throw new IllegalArgumentException("List of tag type " + list.getTagType() + " cannot be written");
                    }
                    buf.writeByte(list.getTagType());
                    buf.writeInt(list.func_74745_c());
                    for (int i = 0; i < list.func_74745_c(); i++) {
                        if (list.getTagType() == 10) {
                            writeCompound(buf, list.func_150305_b(i));
                        } else {
                            writeUTF8String(buf, list.func_150307_f(i));
                        }
                    }
                    break;
                default: throw new IllegalArgumentException("Tag type " + type + " cannot be written");
            }
        }
    }

    private static NBTTagCompound readCompound(ByteBuf buf) {
        NBTTagCompound tag = new NBTTagCompound();
        for (int n = buf.readInt(); n > 0; n--) {
            String key = readUTF8String(buf);
            byte type = buf.readByte();
            switch (type) {
                case 1: tag.func_74774_a(key, buf.readByte()); break;
                case 2: tag.func_74777_a(key, buf.readShort()); break;
                case 3: tag.func_74768_a(key, buf.readInt()); break;
                case 4: tag.func_74772_a(key, buf.readLong()); break;
                case 5: tag.func_74776_a(key, buf.readFloat()); break;
                case 6: tag.func_74780_a(key, buf.readDouble()); break;
                case 8: tag.func_74778_a(key, readUTF8String(buf)); break;
                case 10: tag.func_74782_a(key, readCompound(buf)); break;
                case 11:
                    int[] values = new int[buf.readInt()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = buf.readInt();
                    }
                    tag.func_74783_a(key, values);
                    break;
                default:
                    byte listType = buf.readByte();
                    NBTTagList list = new NBTTagList();
                    for (int i = buf.readInt(); i > 0; i--) {
                        list.func_74742_a(listType == 10 ? readCompound(buf) : new NBTTagString(readUTF8String(buf)));
                    }
                    tag.func_74782_a(key, list);
            }
        }
        return tag;
    }
}
