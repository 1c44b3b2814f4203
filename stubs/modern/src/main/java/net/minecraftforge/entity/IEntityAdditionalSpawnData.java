// Stand-in for the mod loader's interface: only the members this project calls.
package net.minecraftforge.entity;

import net.minecraft.network.FriendlyByteBuf;

/** An entity that sends more of its state to the client when it is spawned there. */
public interface IEntityAdditionalSpawnData {
    void writeSpawnData(FriendlyByteBuf buffer);

    void readSpawnData(FriendlyByteBuf additionalData);
}
