/*
 * Forwards the client's full KeyMap to the server on each send. handle first copies three of the
 * map's entries into boolean flags in the player's persistent data. It then passes the whole map
 * to the player's ILegendsPlayer capability, unless the player is held or busy with hyper
 * movement.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.network.KeyMapCodec;
import com.ralnonia.legends.utils.KeyMap;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketKeyInput {
    private final KeyMap map;


    public ServerPacketKeyInput(KeyMap map) {
        this.map = map;
    }

    public ServerPacketKeyInput(FriendlyByteBuf buffer) {
        this.map = KeyMapCodec.read(buffer);
    }

    public void toBytes(FriendlyByteBuf buffy){
        KeyMapCodec.write(buffy, this.map);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            if (player != null) {
                // Boolean.TRUE.equals turns a missing or null entry into false. These flags are
                // written before the held/busy check, so they stay current even while input is
                // otherwise ignored.
                player.getPersistentData().m_128379_("legends.power_input.grab", Boolean.TRUE.equals(map.get(10)));
                player.getPersistentData().m_128379_("legends.power_input.forward", Boolean.TRUE.equals(map.get(17)));
                player.getPersistentData().m_128379_("legends.power_input.sprint", Boolean.TRUE.equals(map.get(15)));
            }
            if (player == null || PowerCarry.held(player) || HyperMovement.busy(player)) {
                return;
            }
            // A player without the capability has their input dropped silently.
            ILegendsPlayer data = player.getCapability(LegendsPlayerProvider.CAPABILITY).orElse(null);
            if (data != null) {
                data.onKeyInput(map);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
