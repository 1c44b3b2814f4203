// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

/** The link between the client and the server for one player; here both ends live in one process. */
public class Connection {
    private final ServerPlayer player;
    private final List<Packet<?>> sent = new ArrayList<>();

    public Connection(ServerPlayer player) {
        this.player = player;
    }

    /** The player on the server side of this link. */
    public ServerPlayer getPlayer() {
        return this.player;
    }

    /** send: queues a game packet for the other end; the client acts on the effect and cooldown packets as they come */
    public synchronized void send(Packet<?> packet) {
        this.sent.add(packet);
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (client != null && packet instanceof net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket update) {
            client.m_91403_().handleUpdateMobEffect(update);
        } else if (client != null && packet instanceof net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket remove) {
            client.m_91403_().handleRemoveMobEffect(remove);
        } else if (client != null && packet instanceof net.minecraft.network.protocol.game.ClientboundCooldownPacket cooldown) {
            client.m_91403_().handleItemCooldown(cooldown);
        }
    }
}
