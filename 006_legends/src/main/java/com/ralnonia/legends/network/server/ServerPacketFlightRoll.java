/*
 * Sends the player's flight roll angle to the server, which stores it and rebroadcasts it to every
 * player tracking the sender. The handler ignores NaN or infinite rolls and players without the
 * FLIGHT ability.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketFlightRoll;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketFlightRoll {

    private final float roll;

    public ServerPacketFlightRoll(float roll) {
        this.roll = roll;
    }

    public ServerPacketFlightRoll(FriendlyByteBuf buffer) {
        this.roll = buffer.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(roll);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) return;
            // Checked before the ability lookup so a NaN or infinite value reaches neither the
            // stored state nor other clients.
            if (!Float.isFinite(roll)) return;
            if (EntityHelper.hasAbility(player, LegendsAbilities.FLIGHT.get())) {
                // The roll passes through Mth.m_14177_ once, and that single result is both stored
                // and broadcast, so the server and the watching clients hold the same number.
                float syncedRoll = Mth.m_14177_(roll);
                FlightAbility.setSyncedFlightRoll(player, syncedRoll);
                LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(new ClientPacketFlightRoll(player.m_19879_(), syncedRoll), player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
