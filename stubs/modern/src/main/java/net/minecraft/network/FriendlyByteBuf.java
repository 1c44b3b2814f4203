// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Packet bytes: the plain buffer operations plus var-ints, strings, ids, enums and uuids. */
public class FriendlyByteBuf {
    public static final int MAX_STRING_LENGTH = 32767;

    private final ByteBuf source;

    /**
     * The game's class extends Netty's ByteBuf, but this stub only wraps one, so just the buffer
     * methods written out in this class exist.
     */
    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    // Plain buffer operations.
    public FriendlyByteBuf writeByte(int value) { this.source.writeByte(value); return this; }
    public byte readByte() { return this.source.readByte(); }
    public short readUnsignedByte() { return this.source.readUnsignedByte(); }
    public FriendlyByteBuf writeMedium(int value) { this.source.writeMedium(value); return this; }
    public FriendlyByteBuf writeInt(int value) { this.source.writeInt(value); return this; }
    public int readInt() { return this.source.readInt(); }
    public FriendlyByteBuf writeLong(long value) { this.source.writeLong(value); return this; }
    public long readLong() { return this.source.readLong(); }
    public FriendlyByteBuf writeFloat(float value) { this.source.writeFloat(value); return this; }
    public float readFloat() { return this.source.readFloat(); }
    public FriendlyByteBuf writeDouble(double value) { this.source.writeDouble(value); return this; }
    public double readDouble() { return this.source.readDouble(); }
    public FriendlyByteBuf writeBoolean(boolean value) { this.source.writeBoolean(value); return this; }
    public boolean readBoolean() { return this.source.readBoolean(); }
    public FriendlyByteBuf writeBytes(byte[] bytes) { this.source.writeBytes(bytes); return this; }
    public int writeCharSequence(CharSequence text, Charset charset) { return this.source.writeCharSequence(text, charset); }
    public CharSequence readCharSequence(int length, Charset charset) { return this.source.readCharSequence(length, charset); }
    /** writeBlockPos: the position packed into one long */
    public FriendlyByteBuf m_130064_(net.minecraft.core.BlockPos pos) { this.source.writeLong(pos.m_121878_()); return this; }
    /** readBlockPos */
    public net.minecraft.core.BlockPos m_130135_() { return net.minecraft.core.BlockPos.m_122022_(this.source.readLong()); }
    public int readableBytes() { return this.source.readableBytes(); }

    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & -128) != 0) {
            this.source.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        this.source.writeByte(value);
        return this;
    }

    public FriendlyByteBuf m_130130_(int value) {
        return writeVarInt(value);
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte next;
        do {
            next = this.source.readByte();
            value |= (next & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((next & 128) == 128);
        return value;
    }

    public int m_130242_() {
        return readVarInt();
    }

    public FriendlyByteBuf writeUtf(String text) {
        return writeUtf(text, MAX_STRING_LENGTH);
    }

    public FriendlyByteBuf m_130070_(String text) {
        return writeUtf(text);
    }

    public FriendlyByteBuf writeUtf(String text, int maxLength) {
        // Text that is too long throws IllegalArgumentException here, where the game's class
        // throws EncoderException; the game also rejects text whose UTF-8 bytes exceed three times
        // maxLength, a check this stub does not make.
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        this.source.writeBytes(bytes);
        return this;
    }

    public FriendlyByteBuf m_130072_(String text, int maxLength) {
        return writeUtf(text, maxLength);
    }

    public String readUtf() {
        return readUtf(MAX_STRING_LENGTH);
    }

    /** writeComponent, as JSON text */
    public FriendlyByteBuf m_130083_(Component component) {
        return writeUtf(Component.Serializer.m_130703_(component), 262144);
    }

    /** readComponent */
    public Component m_130238_() {
        return Component.Serializer.fromJson(readUtf(262144));
    }

    public String m_130277_() {
        return readUtf();
    }

    public String readUtf(int maxLength) {
        int length = readVarInt();
        // Out-of-range lengths throw IllegalArgumentException here, where the game's class throws
        // Netty's DecoderException.
        if (length > maxLength * 3 || length < 0) {
            throw new IllegalArgumentException("The received string length is out of range: " + length);
        }
        byte[] bytes = new byte[length];
        this.source.readBytes(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("The received string is longer than allowed: " + text.length());
        }
        return text;
    }

    public String m_130136_(int maxLength) {
        return readUtf(maxLength);
    }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation location) {
        return writeUtf(location.toString());
    }

    public FriendlyByteBuf m_130085_(ResourceLocation location) {
        return writeResourceLocation(location);
    }

    public ResourceLocation readResourceLocation() {
        return ResourceLocation.parse(readUtf());
    }

    public ResourceLocation m_130281_() {
        return readResourceLocation();
    }

    public FriendlyByteBuf writeUUID(UUID id) {
        this.source.writeLong(id.getMostSignificantBits());
        this.source.writeLong(id.getLeastSignificantBits());
        return this;
    }

    public FriendlyByteBuf m_130077_(UUID id) {
        return writeUUID(id);
    }

    public UUID readUUID() {
        return new UUID(this.source.readLong(), this.source.readLong());
    }

    public UUID m_130259_() {
        return readUUID();
    }

    public FriendlyByteBuf writeEnum(Enum<?> value) {
        return writeVarInt(value.ordinal());
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) {
        return writeEnum(value);
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        return type.getEnumConstants()[readVarInt()];
    }

    public <T extends Enum<T>> T m_130066_(Class<T> type) {
        return readEnum(type);
    }

    /** A flag byte, then the value when it is not null. */
    public <T> void writeNullable(T value, BiConsumer<FriendlyByteBuf, T> writer) {
        writeBoolean(value != null);
        if (value != null) {
            writer.accept(this, value);
        }
    }

    public <T> void m_236821_(T value, BiConsumer<FriendlyByteBuf, T> writer) {
        writeNullable(value, writer);
    }

    public <T> T readNullable(Function<FriendlyByteBuf, T> reader) {
        return readBoolean() ? reader.apply(this) : null;
    }

    public <T> T m_236868_(Function<FriendlyByteBuf, T> reader) {
        return readNullable(reader);
    }

    /** A null tag is written as the end tag alone. */
    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        try {
            if (tag == null) {
                this.source.writeByte(0);
            } else {
                NbtIo.write(tag, new ByteBufOutputStream(this.source));
            }
        } catch (IOException e) {
            throw new EncoderException(e);
        }
        return this;
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        return writeNbt(tag);
    }

    public CompoundTag readNbt() {
        try {
            return NbtIo.read(new ByteBufInputStream(this.source));
        } catch (IOException e) {
            throw new DecoderException(e);
        }
    }

    public CompoundTag m_130260_() {
        return readNbt();
    }

    public int readUnsignedMedium() {
        return this.source.readUnsignedMedium();
    }

    public FriendlyByteBuf readBytes(byte[] bytes) { this.source.readBytes(bytes); return this; }

    public boolean release() { return this.source.release(); }

    /** writeItem: empty, or the item's registry name, the count and the tag */
    public FriendlyByteBuf m_130055_(net.minecraft.world.item.ItemStack stack) {
        // The game's method writes the item's numeric registry id as a var-int, but this stub
        // writes its registry name as a string and always sends the stack's full tag.
        ResourceLocation id = stack.m_41619_() ? null : net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) {
            writeBoolean(false);
            return this;
        }
        writeBoolean(true);
        m_130085_(id);
        writeByte(stack.m_41613_());
        m_130079_(stack.m_41783_());
        return this;
    }

    /** writeItemStack (the mod loader's): the item, with its tag unless only the share tag is wanted */
    public FriendlyByteBuf writeItemStack(net.minecraft.world.item.ItemStack stack, boolean limitedTag) {
        // limitedTag is ignored here; the mod loader's method sends the item's share tag instead
        // of its full tag when it is true.
        return m_130055_(stack);
    }

    /** readItem */
    public net.minecraft.world.item.ItemStack m_130267_() {
        if (!readBoolean()) {
            return net.minecraft.world.item.ItemStack.f_41583_;
        }
        net.minecraft.world.item.Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(m_130281_());
        net.minecraft.world.item.ItemStack stack = new net.minecraft.world.item.ItemStack(item, readByte());
        stack.m_41751_(m_130260_());
        return stack;
    }
}
