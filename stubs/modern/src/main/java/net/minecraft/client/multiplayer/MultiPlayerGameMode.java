// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/** What the client's player does in the world, handed to the server. */
public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * attack: the server's player attacks the server's entity of the target's id, as the game's interact packet tells
     * it, then the client's player attacks the target and its attack recharges anew
     */
    public void m_105223_(Player player, net.minecraft.world.entity.Entity target) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        net.minecraft.server.level.ServerPlayer serverPlayer = server == null ? null : server.m_6846_().m_11259_(player.m_20148_());
        net.minecraft.world.entity.Entity serverTarget = serverPlayer == null ? null : serverPlayer.m_9236_().m_6815_(target.m_19879_());
        if (serverTarget != null && serverTarget != serverPlayer) {
            serverPlayer.m_5706_(serverTarget);
        }
        player.m_5706_(target);
        player.m_36334_();
    }

    /**
     * handleInventoryButtonClick: the server's player, if its open menu has that id and is still valid, has the button
     * clicked, and the menu then sends what changed, as the game's button click packet does
     */
    public void m_105208_(int containerId, int buttonId) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        Player local = this.minecraft.f_91074_;
        Player player = server == null || local == null ? null : server.m_6846_().m_11259_(local.m_20148_());
        if (player != null && player.f_36096_ != null && player.f_36096_.f_38840_ == containerId && !player.m_5833_()
                && player.f_36096_.m_6875_(player) && player.f_36096_.m_6366_(player, buttonId)) {
            player.f_36096_.m_38946_();
        }
    }
}
