/*
 * Encodes ability snapshot compounds for the network and rebuilds them on read. write either sends
 * the whole compound behind a false flag, or sends the non-ability keys followed by each ability
 * entry. Each entry's ID goes as a string, and its ID-prefixed keys are sent with the prefix
 * stripped. read must consume exactly the same sequence of flags, counts and compounds that write
 * produced.
 */
package com.ralnonia.legends.network;

import io.netty.handler.codec.DecoderException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;

/** Serializes ability snapshots with each ability's ID and its ID-prefixed fields sent separately. */
public final class AbilitySyncCodec {
    private static final String ABILITIES = "ActiveAbilities";
    private static final String ID = "AbilityId";

    private AbilitySyncCodec() {}

    public static void write(FriendlyByteBuf buffer, CompoundTag snapshot) {
        // Only a list of compounds (or an empty list) takes the compact form
        if (snapshot == null || !(snapshot.m_128423_(ABILITIES) instanceof ListTag list)
                || list.m_7264_() != (list.isEmpty() ? 0 : 10)) {
            // This fallback sends the snapshot as one compound, so read returns it as it was, with
            // no ability list rebuilt.
            buffer.writeBoolean(false);
            buffer.m_130079_(snapshot);
            return;
        }
        buffer.writeBoolean(true);
        CompoundTag extra = new CompoundTag();
        for (String key : snapshot.m_128431_()) if (!key.equals(ABILITIES)) extra.m_128365_(key, snapshot.m_128423_(key));
        buffer.m_130079_(extra);
        buffer.m_130130_(list.size());
        for (Tag value : list) {
            CompoundTag ability = (CompoundTag) value;
            // Entries without a string ID, or with an ID longer than 0x7fff characters, are sent
            // whole behind a false flag.
            if (!(ability.m_128423_(ID) instanceof StringTag) || ability.m_128461_(ID).length() > 0x7fff) {
                buffer.writeBoolean(false);
                buffer.m_130079_(ability);
                continue;
            }
            buffer.writeBoolean(true);
            String identifier = ability.m_128461_(ID);
            buffer.m_130070_(identifier);
            String prefix = identifier + "_";
            CompoundTag fields = new CompoundTag(), other = new CompoundTag();
            for (String key : ability.m_128431_()) {
                if (key.equals(ID)) continue;
                // For the ID "Mage", the key "Mage_power" is sent as "power" in fields; any other
                // key, such as "Cooldown", goes into other unchanged.
                if (key.startsWith(prefix)) fields.m_128365_(key.substring(prefix.length()), ability.m_128423_(key));
                else other.m_128365_(key, ability.m_128423_(key));
            }
            buffer.m_130079_(fields);
            buffer.m_130079_(other);
        }
    }

    public static CompoundTag read(FriendlyByteBuf buffer) {
        if (!buffer.readBoolean()) return buffer.m_130260_();
        CompoundTag snapshot = readCompound(buffer);
        int count = buffer.m_130242_();
        // Each entry takes at least one byte for its flag, so a count above the readable bytes
        // cannot be valid.
        if (count < 0 || count > buffer.readableBytes()) throw new DecoderException("Invalid ability snapshot count");
        ListTag abilities = new ListTag();
        for (int i = 0; i < count; i++) {
            if (!buffer.readBoolean()) { abilities.add(readCompound(buffer)); continue; }
            String id = buffer.m_130277_();
            CompoundTag fields = readCompound(buffer), ability = readCompound(buffer);
            ability.m_128359_(ID, id);
            // Fields get their ID prefix back, so "power" under "Mage" is restored as
            // "Mage_power".
            for (String key : fields.m_128431_()) ability.m_128365_(id + "_" + key, fields.m_128423_(key));
            abilities.add(ability);
        }
        snapshot.m_128365_(ABILITIES, abilities);
        return snapshot;
    }

    private static CompoundTag readCompound(FriendlyByteBuf buffer) {
        CompoundTag tag = buffer.m_130260_();
        if (tag == null) throw new DecoderException("Missing ability snapshot compound");
        return tag;
    }
}
