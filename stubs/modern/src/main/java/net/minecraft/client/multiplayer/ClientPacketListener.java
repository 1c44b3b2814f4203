// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The client's end of the connection; here only its player list. */
public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> playerInfo = new ConcurrentHashMap<>();

    /** handleUpdateMobEffect: the entity of the client's level takes the effect as sent */
    public void handleUpdateMobEffect(net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket packet) {
        net.minecraft.client.multiplayer.ClientLevel level = net.minecraft.client.Minecraft.m_91087_().f_91073_;
        if (level != null && level.m_6815_(packet.getEntityId()) instanceof net.minecraft.world.entity.LivingEntity entity) {
            entity.forceAddEffect(packet.getEffect(), null);
        }
    }

    public void handleRemoveMobEffect(net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket packet) {
        net.minecraft.client.multiplayer.ClientLevel level = net.minecraft.client.Minecraft.m_91087_().f_91073_;
        if (level != null && level.m_6815_(packet.getEntityId()) instanceof net.minecraft.world.entity.LivingEntity entity) {
            entity.removeEffectNoUpdate(packet.getEffect());
        }
    }

    /** handleItemCooldown: the client's player's item cools down for the ticks sent, or no longer for 0 */
    public void handleItemCooldown(net.minecraft.network.protocol.game.ClientboundCooldownPacket packet) {
        net.minecraft.client.player.LocalPlayer player = net.minecraft.client.Minecraft.m_91087_().f_91074_;
        if (player != null && packet.getDuration() == 0) {
            player.m_36335_().m_41527_(packet.getItem());
        } else if (player != null) {
            player.m_36335_().m_41524_(packet.getItem(), packet.getDuration());
        }
    }

    /** getPlayerInfo: the list entry of the player, or null when the player is not listed */
    public PlayerInfo m_104949_(UUID id) {
        return this.playerInfo.get(id);
    }

    /**
     * sendChat: the line goes to the integrated server in this process, which posts the chat event
     * for the sending player and, unless a subscriber cancels it, shows it to every player.
     */
    public void m_246175_(String message) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        net.minecraft.client.player.LocalPlayer local = net.minecraft.client.Minecraft.m_91087_().f_91074_;
        if (server == null || local == null) {
            return;
        }
        net.minecraft.server.level.ServerPlayer sender = server.m_6846_().m_11259_(local.m_20148_());
        if (sender == null) {
            return;
        }
        net.minecraftforge.event.ServerChatEvent event = new net.minecraftforge.event.ServerChatEvent(sender,
                net.minecraft.network.chat.Component.m_237113_(message));
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        net.minecraft.network.chat.Component line = net.minecraft.network.chat.Component.m_237113_(
                "<" + sender.m_5446_().getString() + "> " + event.getMessage().getString());
        for (net.minecraft.server.level.ServerPlayer player : server.m_6846_().m_11314_()) {
            player.m_240418_(line, false);
        }
    }
}
