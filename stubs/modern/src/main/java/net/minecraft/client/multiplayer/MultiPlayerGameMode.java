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
     * useItem: unless the loader's right-click event is canceled, the client's player uses its held item, then the
     * server's player its own, as the game's use packet tells it
     */
    public net.minecraft.world.InteractionResult m_233721_(Player player, net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack held = player.m_21120_(hand);
        net.minecraft.world.InteractionResult result = net.minecraft.world.InteractionResult.PASS;
        if (!held.m_41619_() && !net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand))) {
            result = held.m_41720_().m_7203_(player.m_9236_(), player, hand).m_19089_();
        }
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        if (serverPlayer != null) {
            serverPlayer.f_8941_.m_6261_(serverPlayer, serverPlayer.m_9236_(), serverPlayer.m_21120_(hand), hand);
        }
        return result;
    }

    /** releaseUsingItem: the server's player lets go of the item it uses (as the game's packet tells it), and the client's player */
    public void m_105277_(Player player) {
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        if (serverPlayer != null) {
            serverPlayer.m_21253_();
        }
        player.m_21253_();
    }

    /**
     * interact: but for a spectator, the client's player interacts with the target (interactOn), and, as the game's
     * interact packet tells it, the server's player with the server's entity of the target's id; the client's result
     */
    public net.minecraft.world.InteractionResult m_105226_(Player player, net.minecraft.world.entity.Entity target, net.minecraft.world.InteractionHand hand) {
        if (player.m_5833_()) {
            return net.minecraft.world.InteractionResult.PASS;
        }
        net.minecraft.world.InteractionResult result = player.m_36157_(target, hand);
        net.minecraft.server.level.ServerPlayer serverPlayer = serverPlayer(player);
        net.minecraft.world.entity.Entity serverTarget = serverPlayer == null ? null : serverPlayer.m_9236_().m_6815_(target.m_19879_());
        if (serverTarget != null && serverTarget != serverPlayer) {
            serverPlayer.m_36157_(serverTarget, hand);
        }
        return result;
    }

    /**
     * ensureHasSentCarriedItem: as the game's carried item packet tells it, the server's player holds the hotbar slot the
     * client's player holds (one that changes lets go of an item used in the main hand)
     */
    public void m_105297_() {
        Player local = this.minecraft.f_91074_;
        net.minecraft.server.level.ServerPlayer serverPlayer = local == null ? null : serverPlayer(local);
        int slot = local == null ? -1 : local.m_150109_().f_35977_;
        if (serverPlayer != null && slot >= 0 && slot < 9 && serverPlayer.m_150109_().f_35977_ != slot) {
            if (serverPlayer.m_6117_() && serverPlayer.m_7655_() == net.minecraft.world.InteractionHand.MAIN_HAND) {
                serverPlayer.m_5810_();
            }
            serverPlayer.m_150109_().f_35977_ = slot;
        }
    }

    /** The server's player of the client's player, or null. */
    private static net.minecraft.server.level.ServerPlayer serverPlayer(Player player) {
        net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
        return server == null ? null : server.m_6846_().m_11259_(player.m_20148_());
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
