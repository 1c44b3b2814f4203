package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.HeroMotionEffects;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Thunder control seen by the clients tracking a player: a pulse draws an arc from the player (or
 * a thrown hammer) to the target; otherwise the player's grip on the target, or the hammer recall
 * pose for recallTicks, is shown. Ids are entity ids; -1 means no target.
 */
public record ClientPacketThunderControl(int player, int target, int recallTicks, boolean pulse) {
    public ClientPacketThunderControl(FriendlyByteBuf buffer) {
        this(buffer.m_130242_(), buffer.readInt(), buffer.m_130242_(), buffer.readBoolean());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(this.player);
        buffer.writeInt(this.target);
        buffer.m_130130_(this.recallTicks);
        buffer.writeBoolean(this.pulse);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> HeroMotionEffects.receiveThunderControl(this));
        context.get().setPacketHandled(true);
    }
}
