/*
 * Carries a willpower build input from the client to the server: action and mode bytes, a block
 * position, an entity id and a vertical flag. The server hands these to the `WILLPOWER_BUILD`
 * ability's `handleInput` for the sending player, on the server work queue. A null sender does
 * nothing.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketWillpowerBuildInput {
    private final byte action;
    private final byte mode;
    private final BlockPos target;
    private final int entityId;
    private final boolean vertical;

    public ServerPacketWillpowerBuildInput(byte action, byte mode, BlockPos target, int entityId, boolean vertical) {
        this.action = action;
        this.mode = mode;
        this.target = target;
        this.entityId = entityId;
        this.vertical = vertical;
    }

    /**
     * Fields are read in the same order `toBytes` writes them: byte, byte, position, entity id,
     * boolean. Changing one side alone breaks decoding.
     */
    public ServerPacketWillpowerBuildInput(FriendlyByteBuf buffer) {
        this.action = buffer.readByte();
        this.mode = buffer.readByte();
        this.target = buffer.m_130135_();
        this.entityId = buffer.m_130242_();
        this.vertical = buffer.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeByte(action);
        buffer.writeByte(mode);
        buffer.m_130064_(target);
        buffer.m_130130_(entityId);
        buffer.writeBoolean(vertical);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(()-> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                Object ability = SuperHeroesAbilities.WILLPOWER_BUILD.get();
                // If the registered ability is not a `WillpowerBuildAbility`, the input is
                // dropped; otherwise all five values pass through unchanged.
                if (ability instanceof WillpowerBuildAbility buildAbility) {
                    buildAbility.handleInput(player, action, mode, target, entityId, vertical);
                }
            }
        });
        context.setPacketHandled(true);
    }
}
