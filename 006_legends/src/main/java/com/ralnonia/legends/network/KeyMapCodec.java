/*
 * Round-trips a KeyMap. write packs the pressed state of keys 1 to 24 into a 24-bit medium, then
 * sends a count followed by key-state pairs for all other keys. read expects that same order.
 */
package com.ralnonia.legends.network;

import com.ralnonia.legends.utils.KeyMap;

import io.netty.handler.codec.DecoderException;

import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;

/** Packs keys 1 to 24 into a bitmask and sends any other keys individually. */
public final class KeyMapCodec {
    private static final int STANDARD_KEYS = 24;

    private KeyMapCodec() {}

    public static void write(FriendlyByteBuf buffer, KeyMap keys) {
        int pressed = 0, extraKeys = 0;
        for (Map.Entry<Integer, Boolean> entry : keys.entrySet()) {
            int key = entry.getKey();
            if (key < 1 || key > STANDARD_KEYS) { extraKeys++; continue; }
            // Key n sets bit n-1, so pressing keys 1 and 3 gives 0b101 = 5; a null value counts as
            // not pressed.
            if (Boolean.TRUE.equals(entry.getValue())) pressed |= 1 << (key - 1);
        }
        buffer.writeMedium(pressed);
        // The extra count is written before the pairs so that read knows how many pairs to
        // consume.
        buffer.m_130130_(extraKeys);
        for (Map.Entry<Integer, Boolean> entry : keys.entrySet()) {
            int key = entry.getKey();
            if (key >= 1 && key <= STANDARD_KEYS) continue;
            buffer.m_130130_(key);
            buffer.writeBoolean(Boolean.TRUE.equals(entry.getValue()));
        }
    }

    public static KeyMap read(FriendlyByteBuf buffer) {
        int pressed = buffer.readUnsignedMedium();
        KeyMap keys = new KeyMap();
        // All 24 standard keys are put first, so a standard key missing from the written map reads
        // back as false.
        for (int key = 1; key <= STANDARD_KEYS; key++) keys.put(key, (pressed & 1 << (key - 1)) != 0);
        int extraKeys = buffer.m_130242_();
        // Each extra key takes at least two bytes
        if (extraKeys < 0 || extraKeys > buffer.readableBytes() / 2) throw new DecoderException("Invalid extra key count");
        for (int i = 0; i < extraKeys; i++) keys.put(buffer.m_130242_(), buffer.readBoolean());
        return keys;
    }
}
