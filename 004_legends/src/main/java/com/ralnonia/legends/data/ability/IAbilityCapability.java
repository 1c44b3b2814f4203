package com.ralnonia.legends.data.ability;

import com.ralnonia.legends.data.LegendsDataManager;
import com.ralnonia.legends.network.AbilitySyncCodec;

import io.netty.buffer.Unpooled;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

public interface IAbilityCapability extends INBTSerializable<CompoundTag> {

    LegendsDataManager getDataManager();

    void registerData(LivingEntity living);

    IAbilityCapability copy(IAbilityCapability abilityData);

    IAbilityCapability sync();

    IAbilityCapability syncToAll();

    /**
     * Returns the encoded wire payload for this cap. Default is "serialize + encode each call";
     * {@link com.ralnonia.legends.data.ability.AbilityCapability} overrides with a version-keyed cache
     * to skip both serialization and encoding when no state changed.
     */
    default byte[] getEncodedSyncPayload() {
        // Serializes and encodes on every call. Implementations may cache the result instead.
        return encodeSyncPayload(this.serializeNBT());
    }

    /**
     * Encode a snapshot tag into the raw sync wire bytes via {@link AbilitySyncCodec}.
     */
    static byte[] encodeSyncPayload(CompoundTag snapshot) {
        // The buffer is released in finally even if write throws. The bytes are copied out first,
        // so the returned array stays valid after release.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        try {
            AbilitySyncCodec.write(buf, snapshot);
            // Nothing has been read yet, so readableBytes equals everything the codec wrote.
            byte[] bytes = new byte[buf.readableBytes()];
            buf.readBytes(bytes);
            return bytes;
        } finally {
            buf.release();
        }
    }
}
