package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * The server's value of the rule that turns phasing off, for the client's own phasing checks.
 */
public record ClientPacketSyncPhasingGameRule(boolean disabled) {
    public ClientPacketSyncPhasingGameRule(FriendlyByteBuf buffer) {
        this(buffer.readBoolean());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeBoolean(this.disabled);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> PhasingGameRuleHelper.setClientPhasingDisabled(this.disabled));
        context.get().setPacketHandled(true);
    }
}
